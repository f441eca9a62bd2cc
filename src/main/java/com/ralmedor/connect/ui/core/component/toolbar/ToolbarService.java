/*
 * Declares the toolbar commands shared by ToolbarPresenter, which forwards them, and
 * ToolbarContainer, which carries them out.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction;

import java.util.List;

import rx.functions.Action0;

public interface ToolbarService {

  void setTitle(@StringRes int title);

  void setTitle(@StringRes int titleId, Object... args);

  void setTitle(final CharSequence title);

  void setTextColor(final @ColorRes int colorId);

  void setTextColor(final @ColorRes int colorId, boolean animate);

  void setIconColor(final @ColorRes int colorId);

  void setIconState(MaterialMenuDrawable.IconState state);

  void setIconState(MaterialMenuDrawable.IconState state, boolean animate);

  void setSubtitle(@StringRes int subtitle);

  void setSubtitle(CharSequence subtitle);

  /**
   * The first ID tints the toolbar and its widgets, and the second tints the status bar.
   */
  void setBackgroundTint(final @ColorRes int colorToolbar, final @ColorRes int colorStatusbar);

  void resetToDefault();

  void setMenu(List<MenuAction> menuItems);

  void setLogoEnabled(boolean enabled);

  void setNavigationAction(Action0 navigationAction);

  void hide();

  void show();

  void hide(Interpolator interpolator);

  void show(Interpolator interpolator);

  /**
   * Marked deprecated. While the lock is on, ToolbarContainer ignores setMode and the mode step of
   * resetToDefault.
   */
  @Deprecated void lockMode(boolean lock);

  void setMode(ToolbarContainer.Mode mode);

  void removeWidgets();

  void showProgress(boolean show);

  /**
   * Passing null clears the slot.
   */
  void setCustomViewLeft(@Nullable View view);

  void setCustomViewRight(@Nullable View view);

  void setSecondaryMenu(List<MenuAction> menuItems);

  void setStyle(Toolbar.Style style);
}
