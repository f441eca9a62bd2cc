/*
 * Hosts the app's toolbar inside a RelativeLayout and carries out each ToolbarPresenter.View and
 * DateSwitcherPresenter.View call on its bound child views: the main and secondary Toolbar, two
 * logos, a widget strip holding the date switcher, a progress bar, and left and right custom-view
 * slots. A presenter drives it. Most setters forward to the child Toolbar, while this class keeps
 * its own state for the mode, the mode lock, the widget list and the last applied toolbar and
 * status-bar colors. Color changes run through one AnimatorSet that also repaints every registered
 * widget. hide and show slide the whole container vertically once it has been measured.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.util.Views;
import com.ralmedor.connect.R;
import com.ralmedor.connect.tracking.TrackerDateSwitcherForCalendar;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction;
import com.ralmedor.connect.ui.util.TypefaceSpan;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager;
import com.ralmedor.connect.util.Tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mortar.MortarScope;

import org.joda.time.DateTime;

import rx.functions.Action0;

import timber.log.Timber;

public class ToolbarContainer extends RelativeLayout implements ToolbarPresenter.View, DateSwitcherPresenter.View {

  /**
   * Shared by both color animators. Without it, ValueAnimator would interpolate the packed ARGB
   * ints as plain integers and blend the channels wrongly.
   */
  public static final TypeEvaluator argbEvaluator = new ArgbEvaluator();

  /**
   * REGULAR and COMPOSABLE keep the container visible with different backgrounds, and GONE hides
   * it (see applyMode).
   */
  public enum Mode {REGULAR, COMPOSABLE, GONE}

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.zenrito_logo) ImageView zenritoLogo;
  @BindView(R.id.connect_logo) ImageView connectLogo;
  @BindView(R.id.toolbar_widget_container) ViewGroup widgetContainer;
  @BindView(R.id.toolbar_secondary) Toolbar secondaryToolbar;
  @BindView(R.id.date_switcher) DateSwitcher2 dateSwitcher;
  @BindView(R.id.toolbar_progress_indicator) ButteryProgressBar progressIndicator;
  @BindView(R.id.left_container) LinearLayout containerLeft;
  @BindView(R.id.right_container) LinearLayout containerRight;

  /**
   * Receives the status-bar color frames. While it is null, setBackgroundTint skips the status-bar
   * animation entirely and statusBarColor stays unchanged.
   */
  public HandlesStatusBarColor statusBarColorHandler;

  /**
   * When true, toolbar background changes are applied at once instead of animated. The status-bar
   * color still animates.
   */
  public boolean animationsDisabled;

  /**
   * Last colors applied, or reached mid-animation, which setBackgroundTint compares new targets
   * against. Both start at 0, so the first tint call counts as a change unless its target is also
   * 0.
   */
  public int toolbarColor;
  public int statusBarColor;
  /**
   * Kept so that a new tint request can end the previous one first.
   */
  public AnimatorSet colorAnimatorSet;

  public Mode mode = Mode.REGULAR;
  /**
   * Set through lockMode. While it is true, applyMode logs a warning and leaves the mode and
   * visibility untouched.
   */
  public boolean modeLocked = false;
  /**
   * Views currently shown in the widget strip, raw-typed and cast to View when iterated. They are
   * repainted with the toolbar color and hidden by removeWidgets.
   */
  public List widgets = new ArrayList<>();

  public ToolbarContainer(Context context) {
    super(context);
  }

  public ToolbarContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ToolbarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    // Must run before the lines below, which all use the bound fields that
    // ToolbarContainer_ViewBinding looks up.
    ButterKnife.bind(this);

    dateSwitcher.setTracker(new TrackerDateSwitcherForCalendar(Tracker.get()));
    // Disable default features
    secondaryToolbar.setLogoEnabled(false);
    secondaryToolbar.setNavigationIcon(null);
    // Empties and hides the left slot so it takes no space until a view is supplied.
    setCustomViewLeft(null);

    // Applies the field's initial REGULAR mode (visibility and background) unless the mode is
    // locked.
    applyMode(mode);
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  // ToolbarPresenter.View

  @Override public MortarScope getMortarScope() {
    return MortarScope.getScope(getContext());
  }

  @Override public void lockMode(boolean locked) {
    this.modeLocked = locked;
  }

  @Override public void setTitle(@StringRes int titleId) {
    setTitle(getContext().getString(titleId));
  }

  @Override public void setTitle(@StringRes int titleId, Object... args) {
    setTitle(getContext().getString(titleId, args));
  }

  @Override public void setTitle(CharSequence title) {
    // The span covers the whole text, 0 to len, so the entire title uses the TypefaceSpan's font.
    // Setting any title also hides both logos.
    SpannableString typefaceTitle = new SpannableString(title);
    final int len = title.length();
    typefaceTitle.setSpan(new TypefaceSpan(getContext(), 2132017916), 0, len, 0);
    zenritoLogo.setVisibility(View.GONE);
    connectLogo.setVisibility(View.GONE);
    this.toolbar.setTitle(typefaceTitle);
  }

  @Override public void setTextColor(@ColorRes int colorId) {
    this.toolbar.setTitleColor(colorId, false);
  }

  @Override public void setTextColor(@ColorRes int colorId, boolean animate) {
    this.toolbar.setTitleColor(colorId, animate);
  }

  @Override public void setIconColor(@ColorRes int colorId) {
    this.toolbar.setIconColor(colorId);
  }

  @Override public void setIconState(MaterialMenuDrawable.IconState state) {
    this.toolbar.setNavigationIconState(state, true);
  }

  /**
   * Unlike the one-argument overload, this one hides both logos before changing the navigation
   * icon.
   */
  @Override public void setIconState(MaterialMenuDrawable.IconState state, boolean animate) {
    zenritoLogo.setVisibility(View.GONE);
    connectLogo.setVisibility(View.GONE);
    this.toolbar.setNavigationIconState(state, animate);
  }

  @Override public void setSubtitle(@StringRes int subtitleId) {
    this.toolbar.setSubtitle(subtitleId);
  }

  @Override public void setSubtitle(CharSequence subtitle) {
    this.toolbar.setSubtitle(subtitle);
  }

  @Override public void setMenu(List<MenuAction> menuItems) {
    this.toolbar.setMenu(menuItems);
  }

  @Override public void setLogoEnabled(boolean enabled) {
    zenritoLogo.setVisibility(enabled ? VISIBLE : GONE);
    connectLogo.setVisibility(enabled ? VISIBLE : GONE);
    this.toolbar.setLogoEnabled(enabled);
  }

  @Override public void setNavigationAction(Action0 navigationAction) {
    this.toolbar.setNavigationAction(navigationAction);
  }

  @Override public void addDateSwitcher(DateTime targetDate) {
    widgetContainer.setVisibility(View.VISIBLE);
    // The contains check keeps the date switcher from being listed twice when this is called
    // repeatedly. The date itself is updated on every call.
    if (!widgets.contains(dateSwitcher)) {
      dateSwitcher.setVisibility(View.VISIBLE);
      widgets.add(dateSwitcher);
    }
    dateSwitcher.changeDate(targetDate.toLocalDate());
  }

  /**
   * Hides every registered widget and forgets it, so later color changes no longer repaint it.
   * widgetContainer itself keeps its visibility.
   */
  @Override public void removeWidgets() {
    for (Object widget : widgets) {
      ((View) widget).setVisibility(GONE);
    }
    widgets.clear();
  }

  @Override public void showProgress(boolean show) {
    if (show) {
      progressIndicator.start();
      progressIndicator.setVisibility(View.VISIBLE);
    } else {
      progressIndicator.stop();
      progressIndicator.setVisibility(View.GONE);
    }
  }

  @Override public void setCustomViewLeft(@Nullable View view) {
    // A null view empties the slot and hides it. A non-null view replaces any previous child,
    // filling the width and aligned right.
    if (view == null) {
      containerLeft.removeAllViews();
      containerLeft.setVisibility(GONE);
    } else {
      containerLeft.setVisibility(VISIBLE);
      containerLeft.removeAllViews();
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT);
      layoutParams.gravity = Gravity.RIGHT;
      containerLeft.addView(view, layoutParams);
    }
  }

  @Override public void setCustomViewRight(@Nullable View view) {
    if (view == null) {
      // Unlike the left slot, clearing the right slot removes its children but leaves its
      // visibility as it was.
      containerRight.removeAllViews();
    } else {
      containerRight.removeAllViews();
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT);
      layoutParams.gravity = Gravity.RIGHT;
      containerRight.addView(view, layoutParams);
    }
  }

  @Override public void setSecondaryMenu(List<MenuAction> menuItems) {
    // The strip stays visible while it holds widgets or the new menu has entries. For an empty
    // list with no widgets, both the strip and the secondary toolbar are hidden.
    widgetContainer.setVisibility(widgets.size() > 0 || menuItems.size() > 0 ? VISIBLE : GONE);
    secondaryToolbar.setMenu(menuItems);
    secondaryToolbar.setVisibility(menuItems.size() > 0 ? VISIBLE : GONE);
  }

  @Override public void setStyle(Toolbar.Style style) {
    this.toolbar.setStyle(style);
  }

  @Override public void setMode(Mode mode) {
    applyMode(mode);
  }

  @Override public void hide() {
    // animateHide reads getHeight(), which is 0 before layout, so the slide is deferred through
    // Views.runAfterMeasure.
    Views.runAfterMeasure(this, () -> animateHide());
  }

  @Override public void show() {
    Views.runAfterMeasure(this, () -> animateShow());
  }

  @Override public void hide(Interpolator interpolator) {
    Views.runAfterMeasure(this, () -> animateHideInterpolated(interpolator));
  }

  @Override public void show(Interpolator interpolator) {
    Views.runAfterMeasure(this, () -> animateShowInterpolated(interpolator));
  }

  /**
   * Stored inverted because setBackgroundTint checks animationsDisabled. The child Toolbar gets
   * the same switch for its own animations.
   */
  public void setAnimationsEnabled(boolean enabled) {
    animationsDisabled = !enabled;
    toolbar.setAnimationsEnabled(enabled);
  }

  public void setStatusBarColorHandler(HandlesStatusBarColor handler) {
    this.statusBarColorHandler = handler;
  }

  @Override public void setBackgroundTint(@ColorRes int colorToolbar, @ColorRes int colorStatusbar) {
    // end() jumps the running animators to their final values, and their update listeners write
    // toolbarColor and statusBarColor. The comparisons below therefore start from the previous
    // target rather than from a mid-fade color.
    if (colorAnimatorSet != null) {
      colorAnimatorSet.end();
    }

    // getColor resolves the resource IDs to packed ARGB ints, the same form the stored fields
    // hold.
    int wantedToolbarColor = getResources().getColor(colorToolbar);
    int wantedStatusBarColor = getResources().getColor(colorStatusbar);

    boolean isToolbarColorDifferent = wantedToolbarColor != toolbarColor;
    boolean isStatusBarColorDifferent = wantedStatusBarColor != statusBarColor;

    colorAnimatorSet = new AnimatorSet();

    List<Animator> animators = new ArrayList<>();

    // Example: the toolbar is red, the new target is blue and animations are on. One animator
    // fades red to blue over 400 ms, and each frame repaints the toolbar and widgets through
    // updateToolbarColor. With animations off, blue is set at once.
    if (isToolbarColorDifferent) {
      if (!animationsDisabled) {
        ValueAnimator toolbarColorChangeAnim = new ValueAnimator();
        toolbarColorChangeAnim.setObjectValues(toolbarColor, wantedToolbarColor);
        toolbarColorChangeAnim.addUpdateListener(animator -> updateToolbarColor(animator));
        toolbarColorChangeAnim.setEvaluator(argbEvaluator);
        animators.add(toolbarColorChangeAnim);
      } else {
        toolbarColor = wantedToolbarColor;
        toolbar.setBackgroundColor(wantedToolbarColor);
        for (Object widget : widgets) {
          ((View) widget).setBackgroundColor(wantedToolbarColor);
        }
      }
    }

    if (isStatusBarColorDifferent && statusBarColorHandler != null) {
      ValueAnimator statusBarColorChangeAnim = new ValueAnimator();
      statusBarColorChangeAnim.setObjectValues(statusBarColor, wantedStatusBarColor);
      statusBarColorChangeAnim.addUpdateListener(animator -> updateStatusBarColor(animator));
      statusBarColorChangeAnim.setEvaluator(argbEvaluator);
      animators.add(statusBarColorChangeAnim);
    }

    // When neither color changed, the list is empty and the set still starts, finishing without
    // effect.
    colorAnimatorSet.playTogether(animators);
    // The 400 ms applies to every animator in the set.
    colorAnimatorSet.setDuration(400);
    colorAnimatorSet.start();
  }

  @Override public void setDateSwitcherEnabled(boolean enabled) {
    dateSwitcher.setEnabled(enabled);
  }

  @Override public void setDateSwitcherWeekModeEnabled(boolean enabled) {
    // true switches the date switcher to weekly ranges, and false switches it back to daily.
    if (enabled) {
      dateSwitcher.changeDateRangeType(DateSwitcherManager.DateRangeType.WEEKLY);
    } else {
      dateSwitcher.changeDateRangeType(DateSwitcherManager.DateRangeType.DAILY);
    }
  }

  public DateSwitcher2 getDateSwitcher() {
    return dateSwitcher;
  }

  /**
   * Restores the baseline look step by step. If the mode is locked, applyMode returns early, but
   * the colors, style, slots, widgets and menu are still reset.
   */
  @Override public void resetToDefault() {
    applyMode(Mode.REGULAR);
    // Reset color.
    setBackgroundTint(2131100752, 2131099694);
    setTextColor(2131099817);
    setIconColor(2131099818);
    setStyle(Toolbar.Style.REGULAR);

    setCustomViewRight(null);
    setCustomViewLeft(null);

    // removeWidgets does not hide the strip, so it is hidden here. The empty secondary menu below
    // keeps it hidden, because the widget list is empty by then.
    widgetContainer.setVisibility(GONE);
    removeWidgets();

    setSecondaryMenu(Collections.emptyList());
    showProgress(false);

    // Slides the container back to translationY 0 in case it was hidden.
    show();
  }

  // region Private methods

  private void updateToolbarColor(ValueAnimator animator) {
    // getAnimatedValue returns an Object, and the Integer cast and unboxing recover the ARGB int.
    // It is stored so the next tint call compares against the color on screen.
    toolbarColor = (int) (Integer) animator.getAnimatedValue();
    toolbar.setBackgroundColor(toolbarColor);
    for (Object widget : widgets) {
      ((View) widget).setBackgroundColor(toolbarColor);
    }
  }

  private void updateStatusBarColor(ValueAnimator animator) {
    // Animators that call this are only created while statusBarColorHandler is non-null.
    statusBarColor = (int) (Integer) animator.getAnimatedValue();
    statusBarColorHandler.setStatusBarBackgroundColor(statusBarColor);
  }

  /**
   * Records dest as the current mode, then sets visibility and background. The final branch throws
   * IllegalStateException for any value not matched above, such as null.
   */
  public final void applyMode(Mode dest) {
    if (modeLocked) {
      Timber.w("Can't change toolbar mode because its state is locked in!");
      return;
    }

    this.mode = dest;
    if (mode == Mode.REGULAR) {
      setVisibility(VISIBLE);
      setBackgroundResource(lib.com.ralmedor.connect.R.drawable.ab_background);
    } else if (mode == Mode.COMPOSABLE) {
      setVisibility(VISIBLE);
      setBackgroundResource(2131100752);
    } else if (mode == Mode.GONE) {
      setVisibility(View.GONE);
    } else {
      throw new IllegalStateException("Toolbar mode is not supported");
    }
  }

  private void animateHide() {
    // Moving up by the full height places the container entirely above its laid-out position. The
    // 200 ms matches animateShow.
    animate().translationY(-getHeight())
        .setDuration(200)
        .start();
  }

  private void animateHideInterpolated(Interpolator interpolator) {
    // No duration is set here, so the interpolator shapes whatever duration the view's animator
    // already holds.
    animate().translationY(-getHeight())
        .setInterpolator(interpolator)
        .start();
  }

  private void animateShow() {
    // translationY 0 returns the container to its laid-out position.
    animate().translationY(0).setDuration(200).start();
  }

  private void animateShowInterpolated(Interpolator interpolator) {
    animate().translationY(0).setInterpolator(interpolator).start();
  }

  // endregion

  public interface HandlesStatusBarColor {
    /**
     * Called once per status-bar animation frame with the interpolated ARGB color.
     */
    void setStatusBarBackgroundColor(int color);
  }
}
