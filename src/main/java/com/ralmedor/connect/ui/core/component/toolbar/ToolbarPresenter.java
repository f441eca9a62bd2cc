/*
 * Relays toolbar commands from screens to whichever ToolbarPresenter.View is currently attached,
 * through Mortar's Presenter base. Every ToolbarService call first checks for a view and is
 * silently dropped when none is present. A Config bundles the title, subtitle, menus and
 * navigation action. setConfig stores it and applies it at once, and onLoad applies the stored one
 * again when a view attaches, so a config set before attachment still reaches the toolbar.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import android.os.Bundle;
import android.view.animation.Interpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mortar.MortarScope;
import mortar.Presenter;
import mortar.bundler.BundleService;

import rx.functions.Action0;

/**
 * Extend this presenter to override some methods, like setting the title.
 */
public abstract class ToolbarPresenter extends Presenter<ToolbarPresenter.View> implements ToolbarService {

  /**
   * Last config given to setConfig. It stays null until then, and onLoad skips applying while it
   * is null.
   */
  private Config config;

  public Config getConfig() {
    return config;
  }

  /**
   * Mortar calls this when a view is taken, to register the presenter with the BundleService of
   * that view's scope. That service then drives onLoad.
   */
  @Override public BundleService extractBundleService(View view) {
    return BundleService.getBundleService(view.getMortarScope());
  }

  /**
   * Identifies the attached view by its hashCode, or returns 0 when no view is attached.
   */
  public int currentViewId() {
    return hasView() ? getView().hashCode() : 0;
  }

  // ToolbarService
  // Be careful, the presenter may not have a view yet, so every call checks for it first

  @Override public void setTitle(@StringRes int titleId) {
    if (getView() == null) return;
    getView().setTitle(titleId);
  }

  @Override public void setTitle(@StringRes int titleId, Object... args) {
    if (getView() == null) return;
    getView().setTitle(titleId, args);
  }

  @Override public void setTitle(CharSequence title) {
    if (getView() == null) return;
    getView().setTitle(title);
  }

  @Override public void setTextColor(@ColorRes int titleColorId) {
    if (getView() == null) return;
    getView().setTextColor(titleColorId);
  }

  @Override public void setTextColor(@ColorRes int titleColorId, boolean animate) {
    if (getView() == null) return;
    getView().setTextColor(titleColorId, animate);
  }

  @Override public void setIconColor(@ColorRes int colorId) {
    if (getView() == null) return;
    getView().setIconColor(colorId);
  }

  @Override public void setIconState(MaterialMenuDrawable.IconState state) {
    if (getView() == null) return;
    getView().setIconState(state);
  }

  @Override public void setIconState(MaterialMenuDrawable.IconState state, boolean animate) {
    if (getView() == null) return;
    getView().setIconState(state, animate);
  }

  @Override public void setSubtitle(@StringRes int subtitleId) {
    if (getView() == null) return;
    getView().setSubtitle(subtitleId);
  }

  @Override public void setSubtitle(CharSequence subtitle) {
    if (getView() == null) return;
    getView().setSubtitle(subtitle);
  }

  @Override public void setMenu(List<MenuAction> menuItems) {
    if (getView() == null) return;
    getView().setMenu(menuItems);
  }

  @Override public void setLogoEnabled(boolean enabled) {
    if (getView() == null) return;
    getView().setLogoEnabled(enabled);
  }

  @Override public void setNavigationAction(Action0 navigationAction) {
    if (getView() == null) return;
    getView().setNavigationAction(navigationAction);
  }

  @Override public void hide() {
    if (getView() == null) return;
    getView().hide();
  }

  @Override public void show() {
    if (getView() == null) return;
    getView().show();
  }

  @Override public void hide(Interpolator interpolator) {
    if (getView() == null) return;
    getView().hide(interpolator);
  }

  @Override public void show(Interpolator interpolator) {
    if (getView() == null) return;
    getView().show(interpolator);
  }

  @Override public void lockMode(boolean lock) {
    if (getView() == null) return;
    getView().lockMode(lock);
  }

  @Override public void setMode(ToolbarContainer.Mode mode) {
    if (getView() == null) return;
    getView().setMode(mode);
  }

  @Override public void removeWidgets() {
    if (getView() == null) return;
    getView().removeWidgets();
  }

  @Override public void showProgress(boolean show) {
    if (getView() == null) return;
    getView().showProgress(show);
  }

  @Override public void setCustomViewLeft(@Nullable android.view.View view) {
    if (getView() == null) return;
    getView().setCustomViewLeft(view);
  }

  @Override public void setCustomViewRight(@Nullable android.view.View view) {
    if (getView() == null) return;
    getView().setCustomViewRight(view);
  }

  @Override public void setSecondaryMenu(List<MenuAction> menuItems) {
    if (getView() == null) return;
    getView().setSecondaryMenu(menuItems);
  }

  @Override public void setStyle(Toolbar.Style style) {
    if (getView() == null) return;
    getView().setStyle(style);
  }

  /**
   * Applies the config at once. Without a view every forwarded call returns early, and onLoad
   * repeats the work later.
   */
  public void setConfig(Config config) {
    this.config = config;
    applyConfig();
  }

  @Override public void setBackgroundTint(@ColorRes int titleColorId, @ColorRes int statusBarColorId) {
    if (getView() == null) return;
    getView().setBackgroundTint(titleColorId, statusBarColorId);
  }

  /**
   * Runs after a view is attached and re-sends the stored config to that view.
   */
  @Override public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    if (config != null) {
      applyConfig();
    }
  }

  @Override public void resetToDefault() {
    if (getView() == null) return;
    getView().resetToDefault();
  }

  public final void applyConfig() {
    // A nonzero resource ID wins over text. Config(int) sets the title from the resource, while
    // Config(CharSequence) leaves titleRes at 0 and uses the text. The subtitle follows the same
    // rule.
    if (Config.getTitleRes(config) != 0) {
      setTitle(Config.getTitleRes(config));
    } else {
      setTitle(Config.getTitleText(config));
    }
    if (Config.getSubtitleRes(config) != 0) {
      setSubtitle(Config.getSubtitleRes(config));
    } else {
      setSubtitle(Config.getSubtitleText(config));
    }
    // menuItems and navigationAction are passed on even when null. The secondary menu is only sent
    // when set, so a Config without one leaves the toolbar's current secondary menu in place.
    setMenu(Config.getMenuItems(config));
    if (config.secondaryMenuItems != null) {
      setSecondaryMenu(config.secondaryMenuItems);
    }
    setNavigationAction(Config.getNavigationAction(config));
  }

  /**
   * Fluent settings for one screen's toolbar. Start from a title resource or text, then chain the
   * setters, each of which returns this.
   */
  public static class Config {

    @StringRes public int titleRes;
    @Nullable public CharSequence titleText;
    @StringRes public int subtitleRes;
    @Nullable public CharSequence subtitleText;
    @Nullable public List menuItems;
    @Nullable public Action0 navigationAction;
    public List secondaryMenuItems;

    public Config(@StringRes int titleRes) {
      this.titleRes = titleRes;
    }

    public Config(CharSequence titleText) {
      this.titleText = titleText;
    }

    public Config subtitle(@StringRes int subtitleRes) {
      this.subtitleRes = subtitleRes;
      return this;
    }

    public Config subtitle(CharSequence subtitleText) {
      this.subtitleText = subtitleText;
      return this;
    }

    public Config menu(List<MenuAction> menuActions) {
      // unmodifiableList wraps the caller's list rather than copying it. Later changes to that
      // list show through, but writes through menuItems are rejected.
      this.menuItems = Collections.unmodifiableList(menuActions);
      return this;
    }

    public Config menu(MenuAction menuAction) {
      // Arrays.asList gives a fixed-size one-element list.
      this.menuItems = Arrays.asList(menuAction);
      return this;
    }

    public Config navigationAction(Action0 navigationAction) {
      this.navigationAction = navigationAction;
      return this;
    }

    public Config secondaryMenu(List<MenuAction> menuActions) {
      this.secondaryMenuItems = Collections.unmodifiableList(menuActions);
      return this;
    }

    /**
     * These static getters read the fields directly and need a non-null config.
     */
    public static int getTitleRes(Config config) {
      return config.titleRes;
    }

    public static CharSequence getTitleText(Config config) {
      return config.titleText;
    }

    public static int getSubtitleRes(Config config) {
      return config.subtitleRes;
    }

    public static CharSequence getSubtitleText(Config config) {
      return config.subtitleText;
    }

    @Nullable public static List getMenuItems(Config config) {
      return config.menuItems;
    }

    @Nullable public static Action0 getNavigationAction(Config config) {
      return config.navigationAction;
    }
  }

  /**
   * Adds the Mortar scope lookup used by extractBundleService to the toolbar commands a view must
   * carry out.
   */
  public interface View extends ToolbarService {

    MortarScope getMortarScope();

  }
}
