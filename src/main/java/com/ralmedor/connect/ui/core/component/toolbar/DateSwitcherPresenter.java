/*
 * Connects the toolbar date switcher view with scoped components that want date changes. The
 * setters forward to the attached view and are silently dropped when none is attached. Date
 * changes reported by DateSwitcherManager are fanned out to every current registrant as a
 * start-of-day DateTime.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import com.ralmedor.connect.ui.views.widget.DateSwitcherManager;
import com.ralmedor.core.component.ScopeRegistrant;
import com.ralmedor.core.component.ScopedComponentPresenter;

import mortar.MortarScope;
import mortar.bundler.BundleService;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DateSwitcherPresenter
    extends ScopedComponentPresenter<DateSwitcherPresenter.View, DateSwitcherPresenter.SwitchesDate>
    implements DateSwitcherService, DateSwitcherManager.Listener {

    @Override
    public BundleService extractBundleService(View view) {
        return BundleService.getBundleService(view.getMortarScope());
    }

    @Override
    public void setDate(DateTime from) {
        if (getView() == null) {
            return;
        }
        getView().addDateSwitcher(from);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (getView() == null) {
            return;
        }
        getView().setDateSwitcherEnabled(enabled);
    }

    @Override
    public void setWeekModeEnabled(boolean enabled) {
        if (getView() == null) {
            return;
        }
        getView().setDateSwitcherWeekModeEnabled(enabled);
    }

    /**
     * Registrants receive nothing on registration, so they only learn about dates from later
     * switcher changes.
     */
    @Override
    public void onScopeRegistered(boolean replaced, MortarScope scope, SwitchesDate registrant) {
        //NOOP
    }

    @Override
    public void onDateChange(LocalDate date, String text) {
        for (SwitchesDate switchesDate : getRegistrants()) {
            // The display text is ignored; Joda converts the local date to midnight in the default
            // time zone, e.g. a selected date becomes that day at 00:00.
            switchesDate.onDateChange(date.toDateTimeAtStartOfDay());
        }
    }

    /**
     * Implemented by components that register with the presenter's scope to receive date changes.
     */
    public interface SwitchesDate extends ScopeRegistrant {

        void onDateChange(DateTime date);
    }

    public interface View {

        void addDateSwitcher(DateTime from);

        void setDateSwitcherEnabled(boolean enabled);

        void setDateSwitcherWeekModeEnabled(boolean enabled);

        MortarScope getMortarScope();
    }
}
