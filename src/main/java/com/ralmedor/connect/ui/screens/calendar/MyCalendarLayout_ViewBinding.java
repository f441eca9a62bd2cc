/*
 * Connects a MyCalendarLayout to the child views of a view hierarchy and routes clicks on three of
 * those views back to it. The constructor looks up each child by id, casts it to the declared
 * field type and stores it on the target. The three clickable views are also kept here so unbind
 * can detach their listeners. unbind reverses all of this and may run only once per binding.
 */
package com.ralmedor.connect.ui.screens.calendar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.zenrito.calendar.ui.views.calendar.CalendarLayoutWrapper;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.CalendarSwipeRefreshLayout;

public class MyCalendarLayout_ViewBinding implements Unbinder {
  public MyCalendarLayout target;

  /**
   * Kept only so unbind can remove this view's click listener; the target's own field is cleared
   * separately.
   */
  public View calendarFabView;

  public View progressOverlayView;

  public View noConnectionContainerView;

  @UiThread
  public MyCalendarLayout_ViewBinding(MyCalendarLayout target) {
    // Uses the layout itself as the root for every lookup, so the layout must already contain its
    // child views when this runs.
    this(target, target);
  }

  @UiThread
  public MyCalendarLayout_ViewBinding(final MyCalendarLayout target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of the wrong class makes the Utils
    // call throw. The quoted field text only names the field in that error.
    target.swipeRefreshContainer = Utils.findRequiredViewAsType(source,
        R.id.my_calendar_swipe_refresh, "field 'swipeRefreshContainer'", CalendarSwipeRefreshLayout.class);
    target.calendarsContainer = Utils.findRequiredViewAsType(source, R.id.my_calendars_container, "field 'calendarsContainer'", FrameLayout.class);
    target.bottomMenuBar = Utils.findRequiredViewAsType(source, R.id.my_calendar_bottom_menu_bar, "field 'bottomMenuBar'", LinearLayout.class);
    target.venueCalendarLayout = Utils.findRequiredViewAsType(source, R.id.my_venue_calendar, "field 'venueCalendarLayout'", CalendarLayoutWrapper.class);
    target.weekCalendarLayout = Utils.findRequiredViewAsType(source, R.id.my_week_calendar, "field 'weekCalendarLayout'", CalendarLayoutWrapper.class);
    view = Utils.findRequiredView(source, R.id.my_calendar_fab, "field 'calendarFab' and method 'onClickFloatingActionButton'");
    target.calendarFab = Utils.castView(view, R.id.my_calendar_fab, "field 'calendarFab'", AddFloatingActionButton.class);
    calendarFabView = view;
    // The debouncing listener filters out quick repeated taps, so a burst of taps on the button
    // does not call onClickFloatingActionButton for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFloatingActionButton();
      }
    });
    // The progress overlay and the no-connection container both forward to
    // onClickNoConnectionAlert, so a tap on either one runs the same handler.
    view = Utils.findRequiredView(source, R.id.my_calendar_progress_overlay, "field 'progressOverlay' and method 'onClickNoConnectionAlert'");
    target.progressOverlay = view;
    progressOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoConnectionAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_calendar_connection_alert_container, "field 'noConnectionContainer' and method 'onClickNoConnectionAlert'");
    target.noConnectionContainer = view;
    noConnectionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoConnectionAlert();
      }
    });
    target.noConnectionLastUpdatedLabel = Utils.findRequiredViewAsType(source, R.id.my_calendar_connection_alert_label, "field 'noConnectionLastUpdatedLabel'", TextView.class);
    target.hideNonWorkingContainer = Utils.findRequiredViewAsType(source, R.id.my_calendar_hide_non_working_container, "field 'hideNonWorkingContainer'", RelativeLayout.class);
    target.hideNonWorkingButton = Utils.findRequiredViewAsType(source, R.id.my_calendar_hide_non_working_button, "field 'hideNonWorkingButton'", ImageView.class);
    target.viewMasqueradeIndicator = Utils.findRequiredViewAsType(source, R.id.view_masquerade_indicator, "field 'viewMasqueradeIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCalendarLayout target = this.target;
    // target is cleared before anything else, so a second unbind call finds null and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshContainer = null;
    target.calendarsContainer = null;
    target.bottomMenuBar = null;
    target.venueCalendarLayout = null;
    target.weekCalendarLayout = null;
    target.calendarFab = null;
    target.progressOverlay = null;
    target.noConnectionContainer = null;
    target.noConnectionLastUpdatedLabel = null;
    target.hideNonWorkingContainer = null;
    target.hideNonWorkingButton = null;
    target.viewMasqueradeIndicator = null;

    // Listeners are removed from the views themselves because the anonymous listeners capture
    // target. Leaving them set would keep the layout reachable from those views.
    calendarFabView.setOnClickListener(null);
    calendarFabView = null;
    progressOverlayView.setOnClickListener(null);
    progressOverlayView = null;
    noConnectionContainerView.setOnClickListener(null);
    noConnectionContainerView = null;
  }
}
