/*
 * Describes one toolbar menu entry as a fixed value: a string-resource title, an optional icon,
 * MenuItem show-as-action flags, a click callback, whether it renders as an action view, and child
 * entries that turn it into a submenu. Every constructor delegates to the six-argument one.
 * Entries meant for the bar get SHOW_AS_ACTION_ALWAYS and plain overflow entries get
 * SHOW_AS_ACTION_NEVER. Subclasses add search and enabled-state data on top of these fields.
 */
package com.ralmedor.connect.ui.core.component.toolbar.menu;

import android.view.MenuItem;

import androidx.annotation.StringRes;

import java.util.Collections;
import java.util.List;

import rx.functions.Action0;

public class MenuAction {

	public final int titleId;
	public final MenuActionDrawable drawable;
	public final int showAsActionFlags;
	public final Action0 action;
	public final boolean asActionView;
	public final List<MenuAction> subItems;

	public MenuAction(@StringRes int titleId, MenuActionDrawable drawable, int showAsActionFlags, Action0 itemAction) {
		this(titleId, drawable, showAsActionFlags, itemAction, false, Collections.<MenuAction>emptyList());
	}

	public MenuAction(@StringRes int titleId, MenuActionDrawable drawable, int showAsActionFlags, Action0 itemAction, boolean asActionView, List<MenuAction> subItems) {
		this.titleId = titleId;
		this.drawable = drawable;
		this.showAsActionFlags = showAsActionFlags;
		this.action = itemAction;
		this.asActionView = asActionView;
		// Wrapped read-only so the child tree can't change after construction; the list must not
		// be null, since unmodifiableList rejects null and isSubMenu calls size on it.
		this.subItems = Collections.unmodifiableList(subItems);
	}

	public MenuAction(@StringRes int titleId, Action0 itemAction, boolean asActionView) {
		this(titleId, null, MenuItem.SHOW_AS_ACTION_ALWAYS, itemAction, asActionView, Collections.<MenuAction>emptyList());
	}

	public MenuAction(@StringRes int titleId, Action0 itemAction) {
		this(titleId, null, MenuItem.SHOW_AS_ACTION_NEVER, itemAction, false, Collections.<MenuAction>emptyList());
	}

	public MenuAction(@StringRes int titleId, MenuActionDrawable drawable, List<MenuAction> subItems) {
		// A submenu parent has no click callback of its own and is always placed in the bar.
		this(titleId, drawable, MenuItem.SHOW_AS_ACTION_ALWAYS, null, false, subItems);
	}

	public static MenuAction actionWithTitleAndSubmenus(@StringRes int titleId, List<MenuAction> subItems) {
		// Uses a no-op action instead of null, with asActionView true, so the entry exists only to
		// open its children.
		return new MenuAction(titleId, null, MenuItem.SHOW_AS_ACTION_ALWAYS, () -> {}, true, subItems);
	}

	public boolean isShownWithIcon() {
		// Both conditions must hold; for example, an entry with a drawable but
		// SHOW_AS_ACTION_NEVER returns false.
		return showAsActionFlags == MenuItem.SHOW_AS_ACTION_ALWAYS && drawable != null;
	}

	public boolean isSubMenu() {
		// An entry built with an empty list counts as a plain item.
		return subItems.size() > 0;
	}

}
