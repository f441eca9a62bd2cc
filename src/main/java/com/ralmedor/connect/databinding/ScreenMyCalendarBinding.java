/*
 * Collects typed references to the calendar screen's views: venue and week calendar wrappers
 * inside a container, a swipe-refresh layout, a progress overlay, a connection alert block, a
 * hide-non-working toggle, a floating add button, a masquerade indicator, and an included bottom
 * menu wrapped in its own BottomMenuActionsBinding. inflate expands screen_my_calendar and passes
 * the tree to bind. bind resolves the children in a fixed order, casts the root partway through,
 * and throws with the resource name of the first missing child. The root is held twice, as
 * rootView and as myCalendarLayout.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.zenrito.calendar.ui.views.calendar.CalendarLayoutWrapper;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarLayout;
import com.ralmedor.connect.ui.views.widget.CalendarSwipeRefreshLayout;

public final class ScreenMyCalendarBinding implements ViewBinding {
    @NonNull
    public final MyCalendarLayout rootView;

    /**
     * A nested binding rather than a View: bind finds the included view by id and wraps it with
     * BottomMenuActionsBinding.bind, so the menu's own children are reached through this object.
     */
    @NonNull
    public final BottomMenuActionsBinding myCalendarBottomMenuBar;

    @NonNull
    public final RelativeLayout myCalendarConnectionAlertContainer;

    @NonNull
    public final ImageView myCalendarConnectionAlertImage;

    @NonNull
    public final TextView myCalendarConnectionAlertLabel;

    /**
     * The alert label above is android.widget.TextView, while this title and the masquerade
     * indicator use the app's widget class, written with its full name to avoid a clash with that
     * import.
     */
    @NonNull
    public final com.ralmedor.connect.ui.views.widget.TextView myCalendarConnectionAlertTitle;

    @NonNull
    public final AddFloatingActionButton myCalendarFab;

    @NonNull
    public final ImageView myCalendarHideNonWorkingButton;

    @NonNull
    public final RelativeLayout myCalendarHideNonWorkingContainer;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final MyCalendarLayout myCalendarLayout;

    /**
     * Declared as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View myCalendarProgressOverlay;

    @NonNull
    public final CalendarSwipeRefreshLayout myCalendarSwipeRefresh;

    @NonNull
    public final FrameLayout myCalendarsContainer;

    @NonNull
    public final CalendarLayoutWrapper myVenueCalendar;

    @NonNull
    public final CalendarLayoutWrapper myWeekCalendar;

    @NonNull
    public final com.ralmedor.connect.ui.views.widget.TextView viewMasqueradeIndicator;

    public ScreenMyCalendarBinding(@NonNull MyCalendarLayout rootView,
            @NonNull BottomMenuActionsBinding myCalendarBottomMenuBar,
            @NonNull RelativeLayout myCalendarConnectionAlertContainer,
            @NonNull ImageView myCalendarConnectionAlertImage,
            @NonNull TextView myCalendarConnectionAlertLabel,
            @NonNull com.ralmedor.connect.ui.views.widget.TextView myCalendarConnectionAlertTitle,
            @NonNull AddFloatingActionButton myCalendarFab,
            @NonNull ImageView myCalendarHideNonWorkingButton,
            @NonNull RelativeLayout myCalendarHideNonWorkingContainer,
            @NonNull MyCalendarLayout myCalendarLayout, @NonNull View myCalendarProgressOverlay,
            @NonNull CalendarSwipeRefreshLayout myCalendarSwipeRefresh,
            @NonNull FrameLayout myCalendarsContainer, @NonNull CalendarLayoutWrapper myVenueCalendar,
            @NonNull CalendarLayoutWrapper myWeekCalendar,
            @NonNull com.ralmedor.connect.ui.views.widget.TextView viewMasqueradeIndicator) {
        this.rootView = rootView;
        this.myCalendarBottomMenuBar = myCalendarBottomMenuBar;
        this.myCalendarConnectionAlertContainer = myCalendarConnectionAlertContainer;
        this.myCalendarConnectionAlertImage = myCalendarConnectionAlertImage;
        this.myCalendarConnectionAlertLabel = myCalendarConnectionAlertLabel;
        this.myCalendarConnectionAlertTitle = myCalendarConnectionAlertTitle;
        this.myCalendarFab = myCalendarFab;
        this.myCalendarHideNonWorkingButton = myCalendarHideNonWorkingButton;
        this.myCalendarHideNonWorkingContainer = myCalendarHideNonWorkingContainer;
        this.myCalendarLayout = myCalendarLayout;
        this.myCalendarProgressOverlay = myCalendarProgressOverlay;
        this.myCalendarSwipeRefresh = myCalendarSwipeRefresh;
        this.myCalendarsContainer = myCalendarsContainer;
        this.myVenueCalendar = myVenueCalendar;
        this.myWeekCalendar = myWeekCalendar;
        this.viewMasqueradeIndicator = viewMasqueradeIndicator;
    }

    /**
     * Returns rootView, the MyCalendarLayout that bind cast from its argument.
     */
    @Override
    @NonNull
    public MyCalendarLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent; the caller adds the root to a hierarchy.
     */
    @NonNull
    public static ScreenMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so attaching is done only through the addView below; a true
        // attachToParent with a null parent calls addView on null.
        View root = inflater.inflate(R.layout.screen_my_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches under rootView and yields
     * null when no view carries the id; any null leads to the same error path.
     */
    @NonNull
    public static ScreenMyCalendarBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below, with its id in "id".
        int id;
        missingId: {
            id = R.id.my_calendar_bottom_menu_bar;
            View myCalendarBottomMenuBar = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarBottomMenuBar == null) {
                break missingId;
            }
            // The nested bind runs as soon as its view is found and before the remaining lookups,
            // so any exception it throws propagates from here and the later children are never
            // checked.
            BottomMenuActionsBinding binding_myCalendarBottomMenuBar = BottomMenuActionsBinding.bind(myCalendarBottomMenuBar);

            id = R.id.my_calendar_connection_alert_container;
            RelativeLayout myCalendarConnectionAlertContainer = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarConnectionAlertContainer == null) {
                break missingId;
            }

            id = R.id.my_calendar_connection_alert_image;
            ImageView myCalendarConnectionAlertImage = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarConnectionAlertImage == null) {
                break missingId;
            }

            id = R.id.my_calendar_connection_alert_label;
            TextView myCalendarConnectionAlertLabel = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarConnectionAlertLabel == null) {
                break missingId;
            }

            id = R.id.my_calendar_connection_alert_title;
            com.ralmedor.connect.ui.views.widget.TextView myCalendarConnectionAlertTitle = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarConnectionAlertTitle == null) {
                break missingId;
            }

            id = R.id.my_calendar_fab;
            AddFloatingActionButton myCalendarFab = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarFab == null) {
                break missingId;
            }

            id = R.id.my_calendar_hide_non_working_button;
            ImageView myCalendarHideNonWorkingButton = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarHideNonWorkingButton == null) {
                break missingId;
            }

            id = R.id.my_calendar_hide_non_working_container;
            RelativeLayout myCalendarHideNonWorkingContainer = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarHideNonWorkingContainer == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a MyCalendarLayout throws
            // ClassCastException here, before the progress overlay and later views are checked; a
            // missing earlier child is still reported as missing first.
            MyCalendarLayout myCalendarLayout = (MyCalendarLayout) rootView;

            id = R.id.my_calendar_progress_overlay;
            View myCalendarProgressOverlay = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarProgressOverlay == null) {
                break missingId;
            }

            id = R.id.my_calendar_swipe_refresh;
            CalendarSwipeRefreshLayout myCalendarSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.my_calendars_container;
            FrameLayout myCalendarsContainer = ViewBindings.findChildViewById(rootView, id);
            if (myCalendarsContainer == null) {
                break missingId;
            }

            id = R.id.my_venue_calendar;
            CalendarLayoutWrapper myVenueCalendar = ViewBindings.findChildViewById(rootView, id);
            if (myVenueCalendar == null) {
                break missingId;
            }

            id = R.id.my_week_calendar;
            CalendarLayoutWrapper myWeekCalendar = ViewBindings.findChildViewById(rootView, id);
            if (myWeekCalendar == null) {
                break missingId;
            }

            id = R.id.view_masquerade_indicator;
            com.ralmedor.connect.ui.views.widget.TextView viewMasqueradeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewMasqueradeIndicator == null) {
                break missingId;
            }

            // myCalendarLayout fills both the root parameter and the myCalendarLayout parameter,
            // so the two fields point to one view; the bottom menu is passed as its binding, not
            // as its View.
            return new ScreenMyCalendarBinding(myCalendarLayout,
                    binding_myCalendarBottomMenuBar, myCalendarConnectionAlertContainer,
                    myCalendarConnectionAlertImage, myCalendarConnectionAlertLabel,
                    myCalendarConnectionAlertTitle, myCalendarFab, myCalendarHideNonWorkingButton,
                    myCalendarHideNonWorkingContainer, myCalendarLayout, myCalendarProgressOverlay,
                    myCalendarSwipeRefresh, myCalendarsContainer, myVenueCalendar, myWeekCalendar,
                    viewMasqueradeIndicator);
        }
        // getResourceName yields the package:id/name form, e.g.
        // "com.ralmedor.connect:id/my_week_calendar" when the week calendar is the first missing
        // view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
