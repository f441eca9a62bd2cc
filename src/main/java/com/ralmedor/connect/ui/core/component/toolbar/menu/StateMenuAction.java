/*
 * Bar entry shown as an action view that keeps a mutable enabled flag and can stay clickable while
 * it looks disabled.
 */
package com.ralmedor.connect.ui.core.component.toolbar.menu;

import androidx.annotation.StringRes;

import rx.functions.Action0;

public class StateMenuAction extends MenuAction {

	public boolean enabled;
	public boolean clickableWhenDisabled;

	public StateMenuAction(@StringRes int titleId, boolean enabled, Action0 itemAction) {
		this(titleId, enabled, false, itemAction);
	}

	public StateMenuAction(@StringRes int titleId, boolean enabled, boolean clickableWhenDisabled, Action0 itemAction) {
		// The three-argument MenuAction constructor gives no icon, SHOW_AS_ACTION_ALWAYS and
		// asActionView true.
		super(titleId, itemAction, true);
		this.enabled = enabled;
		this.clickableWhenDisabled = clickableWhenDisabled;
	}

	public boolean isClickable() {
		// Example: enabled false with clickableWhenDisabled true gives isClickable true but
		// isEnabled false.
		return enabled || clickableWhenDisabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
