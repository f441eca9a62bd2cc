/*
 * Extends the AppCompat toolbar with a morphing navigation icon, animated title and icon colors,
 * per-style height changes, and a menu rebuilt from a list of MenuAction descriptions. setMenu is
 * the central path: it first drops the previous plain items, then adds or reuses items for each
 * action, and finally removes any earlier icon items and submenus that were not reused. A search
 * action gets a custom SearchView whose maximum width is set on the next pre-draw pass. The color
 * and height animators are kept in fields so that each new request can end or cancel the running
 * one before starting its own.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.animation.Glider;
import com.zenrito.connect.ui.animation.Skill;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.zenrito.connect.ui.util.Views;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction;
import com.ralmedor.connect.ui.core.component.toolbar.menu.SearchMenuAction;
import com.ralmedor.connect.ui.core.component.toolbar.menu.StateMenuAction;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.util.TintUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.com.ralmedor.connect.R;

import rx.functions.Action0;

import unnamed.ToolbarReflection;

/**
 * Custom {@link androidx.appcompat.widget.Toolbar} implementation for the app
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {

    /**
     * ArgbEvaluator interpolates each ARGB channel separately and keeps no state, so one static
     * instance serves both the title and the icon color animators.
     */
    public static final TypeEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Filled lazily by tintLogo from ToolbarReflection.getOverflowButton; if that returns null the
     * lookup is simply retried on the next call.
     */
    public ImageView logoView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers have already run once super(...) returns, so menuDrawable and
        // overflowIcon exist by this point.
        setNavigationIcon(menuDrawable);
        setOverflowIcon(overflowIcon);
    }

    /**
     * Style of the toolbar with all elements it displays
     */
    public enum Style {
        SMALL(56),
        REGULAR(56),
        DOUBLE(112),
        LARGE(138);

        /**
         * Converted to pixels in setStyle; SMALL and REGULAR share 56dp and differ only in title
         * text appearance.
         */
        public final int heightDp;

        Style(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    /**
     * Icon items from the last setMenu call; the next call reuses them from the front and removes
     * the ones left over.
     */
    public final List<MenuItem> iconMenuItems = new ArrayList<>();
    /**
     * Text-only and action-view items, removed wholesale at the start of every non-null setMenu
     * call and never reused.
     */
    public final List<MenuItem> plainMenuItems = new ArrayList<>();

    /**
     * Submenus from the last setMenu call, reused in order like iconMenuItems.
     */
    public final List<SubMenu> subMenus = new ArrayList<>();

    @ColorInt
    public int iconColor = getResources().getColor(2131099818);

    @ColorInt
    public int titleColor = getResources().getColor(2131099817);

    public final Drawable overflowIcon = getResources().getDrawable(R.drawable.abc_ic_menu_moreoverflow_mtrl_alpha);
    /**
     * Declared after iconColor, so the drawable starts out with that color already resolved.
     */
    public final MaterialMenuDrawable menuDrawable = new MaterialMenuDrawable(getContext(), iconColor, MaterialMenuDrawable.Stroke.THIN);

    public Action0 navigationAction;
    public boolean animationsDisabled;

    public ValueAnimator heightAnimator;
    public ValueAnimator titleColorAnimator;
    public ValueAnimator iconColorAnimator;

    public MaterialMenuDrawable getMaterialMenu() {
        return menuDrawable;
    }

    /**
     * Returns false when no action is set, so the caller can fall back to its own handling.
     */
    public boolean invokeNavigationAction() {
        if (navigationAction != null) {
            navigationAction.call();
            return true;
        }
        return false;
    }

    public final MenuItem addMenuItem(Menu menu, MenuAction action, int groupId) {
        // The action's title resource doubles as the item id, and the groupId argument lands in
        // the order slot of Menu.add, so passing position + 1 keeps items in list order.
        return menu.add(Menu.NONE, action.titleId, groupId, action.titleId);
    }

    public void setAnimationsEnabled(boolean enabled) {
        animationsDisabled = !enabled;
    }

    /**
     * Sets the icon color on the toolbar
     *
     * @param color color resource from {@link R.color}
     */
    public void setIconColor(@ColorRes int color) {
        // Ending the running animator snaps iconColor to that animator's target, so the comparison
        // below uses the last requested color rather than a mid-way one.
        if (iconColorAnimator != null) {
            iconColorAnimator.end();
        }

        int newColor = getResources().getColor(color);
        if (newColor != iconColor) {
            // tintLogo takes the resource id while animateIconColor takes the resolved color
            // value.
            tintLogo(color);
            animateIconColor(newColor);
        }
    }

    /**
     * Sets the state of the navigation menu icon
     *
     * @param state the state the icon should be set to
     * @param animate if true the state will be animated, otherwise set
     */
    public void setNavigationIconState(MaterialMenuDrawable.IconState state, boolean animate) {
        // Restores the drawable first, in case setLogoEnabled(true) removed it; otherwise the
        // state change would go to a drawable that is not shown.
        ensureNavigationIcon();

        if (animate) {
            menuDrawable.animateIconState(state);
        } else {
            menuDrawable.setIconState(state);
        }
    }

    /**
     * Animate title color to a specific color
     *
     * @param titleColorRes a resource of the color
     */
    public void setTitleColor(@ColorRes int titleColorRes, boolean animate) {
        // Ending the previous animation first makes titleColor hold its final target before it
        // becomes the start of the next one.
        if (titleColorAnimator != null) {
            titleColorAnimator.end();
        }

        int newColor = getResources().getColor(titleColorRes);
        // For example, with animate true and a different color, the title fades over 400ms; an
        // equal color, a false animate, or disabled animations all take the else branch and apply
        // the color at once.
        if (animate && !animationsDisabled && newColor != titleColor) {
            titleColorAnimator = new ValueAnimator();
            titleColorAnimator.setObjectValues(titleColor, newColor);

            titleColorAnimator.addUpdateListener(this::updateTitleColorFromAnimator);
            titleColorAnimator.setEvaluator(colorEvaluator);
            titleColorAnimator.setDuration(400L);
            titleColorAnimator.start();
        } else {
            titleColor = newColor;
            setTitleTextColor(titleColor);
            setSubtitleTextColor(titleColor);
        }
    }

    /**
     * When enabled, clears the title, the menu and the navigation icon;
     * otherwise makes sure the navigation icon is shown
     *
     * @param enabled if the logo should be enabled
     */
    public void setLogoEnabled(boolean enabled) {
        if (enabled) {
            setTitle("");

            // An empty list, unlike null, goes through the rebuild branch; with nothing to reuse,
            // every previous icon item and submenu is removed at its end.
            setMenu(Collections.emptyList());
            // Remove a previously set navigation icon
            if (getNavigationIcon() != null) {
                setNavigationIcon(null);
            }
        } else {
            ensureNavigationIcon();
        }
    }

    public final void ensureNavigationIcon() {
        if (getNavigationIcon() == null) {
            setNavigationIcon(menuDrawable);
        }
    }

    /**
     * Sets action that will be triggered when user clicks on navigation icon menu.
     * Set <code>null</code> to disable the action
     */
    public void setNavigationAction(Action0 action) {
        navigationAction = action;
    }

    /**
     * Null clears the whole menu, including items this class did not add. Otherwise old icon items
     * and submenus are removed only after the loop, so that new actions can take them from the
     * front of the old lists; for example, three old icon items and one new icon action reuse the
     * first and remove the other two.
     */
    public void setMenu(List<MenuAction> actions) {
        Menu menu = getMenu();

        if (actions == null) {
            iconMenuItems.clear();
            plainMenuItems.clear();
            subMenus.clear();
            menu.clear();
        } else {
            for (MenuItem menuItem : plainMenuItems) {
                menu.removeItem(menuItem.getItemId());
            }
            plainMenuItems.clear();

            List<MenuItem> newIconMenuItems = new ArrayList<>();
            List<SubMenu> allSubMenus = new ArrayList<>();
            for (int position = 0; position < actions.size(); position++) {
                final MenuAction action = actions.get(position);
                if (action.isSubMenu()) {
                    SubMenu subMenu;
                    // Taking the submenu out of the old list keeps it from being removed in the
                    // cleanup loop further down.
                    if (subMenus.size() > 0) {
                        // Reused submenus get a new header title and their menu item a new
                        // title.
                        subMenu = subMenus.remove(0);
                        subMenu.setHeaderTitle(action.titleId);
                        subMenu.getItem().setTitle(action.titleId);
                    } else {
                        // A fresh id from View.generateViewId; the order value position + 1 keeps
                        // list order.
                        subMenu = menu.addSubMenu(Menu.NONE, View.generateViewId(), position + 1, action.titleId);
                    }
                    subMenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    showIcon(subMenu.getItem(), action.drawable.get(getContext()));

                    // Cleared on every call because a reused submenu still holds the previous sub
                    // items.
                    subMenu.clear();
                    for (MenuAction subMenuItem : action.subItems) {
                        MenuItem menuItem = subMenu.add(subMenuItem.titleId);
                        if (subMenuItem.action != null) {
                            // The lambda captures subMenuItem, so each sub item runs its own
                            // action, and returning true consumes the click.
                            menuItem.setOnMenuItemClickListener(item -> runMenuItemAction(subMenuItem, item));
                        }
                    }

                    allSubMenus.add(subMenu);
                } else {
                    MenuItem newMenuItem;
                    if (action.asActionView) {
                        newMenuItem = addMenuItem(menu, action, position + 1);
                        newMenuItem.setActionView(com.ralmedor.connect.R.layout.toolbar_primary_action);
                        ViewGroup actionView = (ViewGroup) newMenuItem.getActionView();
                        // The first child of the inflated toolbar_primary_action layout is
                        // expected to be this TextView.
                        com.ralmedor.connect.ui.views.widget.TextView description = (com.ralmedor.connect.ui.views.widget.TextView) actionView.getChildAt(0);
                        description.setText(action.titleId);
                        // Plain actions are always clickable; a StateMenuAction is clickable only
                        // when isClickable() says so.
                        if (!(action instanceof StateMenuAction) || ((StateMenuAction) action).isClickable()) {
                            actionView.setOnClickListener(v -> runViewAction(action, v));
                        }

                        if (action instanceof StateMenuAction && !((StateMenuAction) action).isEnabled()) {
                            // Disabled state actions get a different text color; the click
                            // listener above is set or skipped independently of this.
                            description.setTextColor(getContext().getResources().getColor(2131099820));
                        }

                        // Action-view items go into plainMenuItems, so the next setMenu call
                        // removes them instead of reusing them.
                        plainMenuItems.add(newMenuItem);
                    } else if (action.isShownWithIcon()) {
                        if (iconMenuItems.size() > 0) {
                            // The reused item keeps its previous item id; its action view is
                            // cleared so that a SearchView left from earlier use does not remain.
                            newMenuItem = iconMenuItems.remove(0);
                            newMenuItem.setActionView(null);
                            newMenuItem.setTitle(action.titleId);
                        } else {
                            newMenuItem = addMenuItem(menu, action, position + 1);
                        }

                        showIcon(newMenuItem, action.drawable.get(getContext()));
                        newIconMenuItems.add(newMenuItem);
                    } else {
                        newMenuItem = addMenuItem(menu, action, position + 1);
                        plainMenuItems.add(newMenuItem);
                    }

                    // A search action's SearchView replaces whichever action view the branches
                    // above set, including the primary-action layout.
                    if (action instanceof SearchMenuAction) {
                        SearchMenuAction searchAction = (SearchMenuAction) action;

                        SearchView searchView = createSearchView(searchAction);
                        newMenuItem.setActionView(searchView);

                        if (searchAction.showSoftKeyboard) {
                            // Focus and the keyboard are requested 200ms later rather than
                            // immediately.
                            postDelayed(() -> focusSearchView(searchView), 200);
                        }
                    }
                    // Applied after every branch, so the action's flags override any
                    // show-as-action value set earlier on this item.
                    newMenuItem.setShowAsAction(action.showAsActionFlags);
                    if (action.action != null) {
                        // Only set when an action exists, which is why runMenuAction can call it
                        // without a null check.
                        newMenuItem.setOnMenuItemClickListener(item -> runMenuAction(action, item));
                    }
                }
            }


            // Scheduled on every non-null call; when no SearchView is present, the adjustment
            // finds none and changes nothing.
            scheduleSearchWidthAdjust();

            // By now these lists hold only the previous entries that were not reused.
            for (MenuItem menuItem : iconMenuItems) {
                menu.removeItem(menuItem.getItemId());
            }
            iconMenuItems.clear();
            iconMenuItems.addAll(newIconMenuItems);

            for (SubMenu subMenu : subMenus) {
                menu.removeItem(subMenu.getItem().getItemId());
            }
            subMenus.clear();
            subMenus.addAll(allSubMenus);
        }
    }

    /**
     * Shows the icon, which carries its word beside its shape, as the item's text: as an icon
     * ActionMenuItemView would scale it down to 32dp and the word with it.
     */
    private static void showIcon(MenuItem item, Drawable icon) {
        SpannableStringBuilder shown = null;
        // With a null icon the condensed title becomes null, so the item shows its plain title.
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            // The single space is covered by an ImageSpan drawn at the icon's intrinsic size.
            shown = new SpannableStringBuilder(" ");
            shown.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        item.setTitleCondensed(shown);
        // Copying the title keeps the readable word for accessibility, since the condensed title
        // is only an image span.
        item.setContentDescription(item.getTitle());
    }

    /**
     * Adjusts the search view width once the toolbar has been measured
     */
    public final void scheduleSearchWidthAdjust() {
        // The menu view is measured anew for the search view before the next draw; until then its
        // width is the previous menu's, so the adjustment waits for that pass.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes it run once per scheduling; returning true
                // lets the pending draw go ahead.
                getViewTreeObserver().removeOnPreDrawListener(this);
                adjustSearchViewWidth();
                return true;
            }
        });
    }

    /**
     * Adjusts the width of the search view in toolbar to take all the
     * available space
     */
    private void adjustSearchViewWidth() {
        // Each non-search child is assumed to take 48dp. For example, a 400px menu view at density
        // 2 with two other children gives 400 - 2 * 96 = 208px as the search view's maximum width.
        ActionMenuView menuView = ToolbarReflection.getMenuView(this);
        // All other views do not expand
        int nonSearchViewsCount = 0;
        SearchView searchView = null;
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View view = menuView.getChildAt(i);
            if (view instanceof SearchView) {
                searchView = (SearchView) view;
            } else {
                nonSearchViewsCount++;
            }
        }

        if (searchView != null) {
            int menuViewWidth = menuView.getWidth();
            int iconWidth = ScreenHelper.dpToPx(getContext(), 48);
            menuViewWidth -= nonSearchViewsCount * iconWidth;
            searchView.setMaxWidth(menuViewWidth);
        }
    }

    public final SearchView createSearchView(SearchMenuAction searchMenuAction) {
        // Search view gets its own theme wrapper
        SearchView searchView = new SearchView(new ContextThemeWrapper(getContext(), R.style.Theme_Ralmedor_SearchView));

        // Not iconified, so the text field shows expanded right away instead of as a search
        // button.
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(false);
        searchView.setOnQueryTextListener(searchMenuAction.listener);

        // The 24dp size is the size of the hint icon set below.
        int size = ScreenHelper.dpToPx(getContext(), 24);

        Drawable icon = TintUtils.tintDrawable(getContext(), R.drawable.abc_ic_search_api_mtrl_alpha, 2131099820);
        icon.setBounds(0, 0, size, size);

        String hintString = getResources().getString(searchMenuAction.hint);

        // Passing false restores the action's query text without submitting it.
        searchView.setQuery(searchMenuAction.queryText, false);

        // The first of the two spaces is replaced by the icon span and the second leaves a gap
        // before the hint text.
        SpannableStringBuilder builder = new SpannableStringBuilder("  ");
        builder.append(hintString);
        builder.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchView.setQueryHint(builder);

        // Hide the default search icon
        View searchIcon = searchView.findViewById(zendesk.chat.R.id.search_mag_icon);
        // The width is changed before the new view is first laid out, so it takes effect on its
        // first measure.
        ViewGroup.LayoutParams params = searchIcon.getLayoutParams();
        params.width = 0;

        // Clear the left padding of the text field
        EditText editText = (EditText) searchView.findViewById(zendesk.chat.R.id.search_src_text);
        // Only the left padding is cleared; the top, right and bottom paddings are kept.
        editText.setPadding(0, editText.getPaddingTop(), editText.getPaddingRight(), editText.getPaddingBottom());

        // Select all text on focus
        editText.setSelectAllOnFocus(true);
        return searchView;
    }

    public static void focusSearchView(SearchView searchView) {
        // Null-tolerant because it also runs from a delayed post.
        if (searchView != null) {
            searchView.requestFocus();
            SoftKeyboardUtils.showSoftKeyboard(searchView);
        }
    }

    public static boolean runMenuAction(MenuAction menuAction, MenuItem item) {
        // Returning true consumes the click; this is only attached when action is non-null.
        menuAction.action.call();
        return true;
    }

    public static void runViewAction(MenuAction menuAction, View v) {
        // The null check is needed because the action-view click listener is attached whether or
        // not an action exists.
        if (menuAction.action != null) {
            menuAction.action.call();
        }
    }

    public static boolean runMenuItemAction(MenuAction menuAction, MenuItem item) {
        // Used for submenu entries, attached only when the sub item has an action.
        menuAction.action.call();
        return true;
    }

    /**
     * Updates the toolbar style with appropriate text size and gravity to ensure
     * it fits into required height
     *
     * @param style style of the toolbar to display
     */
    public void setStyle(Style style) {
        if (heightAnimator != null) {
            // Cancelling, unlike ending, leaves the height where the animation stopped, so
            // getHeight below is that intermediate value and the new animation continues from
            // there.
            heightAnimator.cancel();
        }

        switch (style) {
            case SMALL:
                setTitleMarginTop(0);
                ToolbarReflection.setGravity(this, Gravity.CENTER_VERTICAL);
                setTitleTextAppearance(getContext(), R.style.TextAppearance_Widget_Ralmedor_Toolbar_Title_Small);
                setSubtitleTextAppearance(getContext(), R.style.TextAppearance_Widget_Ralmedor_Toolbar_Subtitle_Regular);
                break;
            case REGULAR:
                setTitleMarginTop(0);
                ToolbarReflection.setGravity(this, Gravity.CENTER_VERTICAL);
                setTitleTextAppearance(getContext(), R.style.TextAppearance_Widget_Ralmedor_Toolbar_Title_Regular);
                setSubtitleTextAppearance(getContext(), R.style.TextAppearance_Widget_Ralmedor_Toolbar_Subtitle_Regular);
                break;
            case DOUBLE:
                int offsetTop = ScreenHelper.dpToPx(getContext(), 14);
                setTitleMarginTop(offsetTop);
                ToolbarReflection.setGravity(this, Gravity.TOP);
                setTitleTextAppearance(getContext(), R.style.TextAppearance_Widget_Ralmedor_Toolbar_Title_Regular);
                setSubtitleTextAppearance(getContext(), R.style.TextAppearance_Widget_Ralmedor_Toolbar_Subtitle_Regular);
                break;
            case LARGE:
                // offsetTop is declared in the DOUBLE case, but case labels share one switch block
                // scope, so it can be reassigned here.
                offsetTop = ScreenHelper.dpToPx(getContext(), 10);
                setTitleMarginTop(offsetTop);
                ToolbarReflection.setGravity(this, Gravity.TOP);
                setTitleTextAppearance(getContext(), R.style.TextAppearance_Widget_Ralmedor_Toolbar_Title_Large);
                setSubtitleTextAppearance(getContext(), R.style.TextAppearance_Widget_Ralmedor_Toolbar_Subtitle_Large);
                break;
        }

        // Before the first layout getHeight is 0, so an animated change would then start from zero
        // height.
        int currentHeight = getHeight();
        int newHeight = ScreenHelper.dpToPx(getContext(), style.heightDp);

        // With animations disabled the height is applied directly, even when it already matches.
        if (animationsDisabled) {
            Views.updateLayoutHeight(this, newHeight);
        } else if (currentHeight != newHeight) {
            // For example, going from REGULAR to LARGE at density 3 animates from 168px to 414px
            // over 400ms.
            heightAnimator = ValueAnimator.ofInt(currentHeight, newHeight);
            Glider.glide(Skill.ExpoEaseOut, 400.0F, heightAnimator);
            heightAnimator.addUpdateListener(this::updateHeightFromAnimator);
            // The 400ms duration matches the value given to Glider.glide.
            heightAnimator.setDuration(400L);
            heightAnimator.start();
        }
    }

    //region Animations and tinting
    private void updateHeightFromAnimator(ValueAnimator animator) {
        // The value is an int because the animator was built with ofInt.
        int value = (int) animator.getAnimatedValue();
        Views.updateLayoutHeight(this, value);
    }

    private void updateTitleColorFromAnimator(ValueAnimator animator) {
        // titleColor is stored on each frame, so a call made mid-animation starts from the color
        // that is actually visible.
        titleColor = (int) animator.getAnimatedValue();
        setTitleTextColor(titleColor);
        setSubtitleTextColor(titleColor);
    }

    private void updateIconColor(ValueAnimator animator) {
        // Only the navigation drawable is recolored frame by frame; the overflow icon is tinted
        // once, in tintLogo.
        iconColor = (int) animator.getAnimatedValue();
        menuDrawable.setColor(iconColor);
    }

    public final void animateIconColor(@ColorInt int newColor) {
        // A new animator is created on every call; setIconColor ends the previous one before
        // calling here.
        iconColorAnimator = new ValueAnimator();
        iconColorAnimator.setObjectValues(iconColor, newColor);
        iconColorAnimator.addUpdateListener(this::updateIconColor);
        iconColorAnimator.setEvaluator(colorEvaluator);
        iconColorAnimator.setDuration(400L);
        iconColorAnimator.start();
    }

    public final void tintLogo(@ColorRes int color) {
        if (logoView == null) {
            // The overflow button from the reflection helper is cached as the view that shows the
            // tinted overflow icon.
            logoView = ToolbarReflection.getOverflowButton(this);
        }

        if (logoView != null) {
            TintUtils.tintDrawable(overflowIcon, getResources().getColor(color));
            // Resolves the color resource and applies the tinted overflow drawable to that button.
            logoView.setImageDrawable(TintUtils.tintDrawable(overflowIcon, getResources().getColor(color)));
        }
    }
    //endregion
}
