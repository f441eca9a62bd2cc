/*
 * Contract for screens to drive the toolbar date switcher and register SwitchesDate listeners for
 * its changes.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import com.ralmedor.core.component.ScopeRegistrar;

import org.joda.time.DateTime;

public interface DateSwitcherService extends ScopeRegistrar<DateSwitcherPresenter.SwitchesDate> {

    void setDate(DateTime from);

    void setEnabled(boolean enabled);

    void setWeekModeEnabled(boolean enabled);
}
