/*
 * Connects CalendarFabOverlay's fields and click handlers to views found by id inside the overlay.
 * Each required view must exist in the layout, or the lookup throws, naming the field or method.
 * Clicks go through debouncing listeners, which drop a click that follows too soon after another.
 * unbind() undoes the wiring exactly once.
 */
package com.ralmedor.connect.ui.views.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

/**
 * References to the clickable views are kept so unbind() can remove their listeners.
 */
public class CalendarFabOverlay_ViewBinding implements Unbinder {
  private CalendarFabOverlay target;

  private View overlayView;

  private View createAppointmentView;

  private View createBlockView;

  private View editWorkingTimeView;

  private View blockMultipleTimesView;

  @UiThread
  public CalendarFabOverlay_ViewBinding(CalendarFabOverlay target) {
    // The overlay itself is the root the views are searched in.
    this(target, target);
  }

  @UiThread
  public CalendarFabOverlay_ViewBinding(final CalendarFabOverlay target, View source) {
    this.target = target;

    View view;
    // The overlay view fills a field and also gets a click handler, hence the description naming
    // both.
    view = Utils.findRequiredView(source, R.id.my_calendar_dialog_fab_overlay, "field 'fabOverlay' and method 'onClickOverlay'");
    target.fabOverlay = view;
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverlay();
      }
    });
    // The menu is found with a type check against DisablingFloatingActionsMenu, so a view of
    // another class at that id fails here.
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.my_calendar_dialog_fab, "field 'fabMenu'", DisablingFloatingActionsMenu.class);
    view = Utils.findRequiredView(source, R.id.my_calendar_dialog_fab_create_appointment, "method 'onClickCreateAppointment'");
    createAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAppointment();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_calendar_dialog_fab_create_block, "method 'onClickCreateBlock'");
    createBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateBlock();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_calendar_dialog_fab_edit_working_time, "method 'onClickEditWorkingTime'");
    editWorkingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditWorkingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_calendar_dialog_fab_block_multiple_times, "method 'onClickBlockMultipleTimes'");
    blockMultipleTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBlockMultipleTimes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFabOverlay target = this.target;
    // Clearing target first means a second unbind() throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabOverlay = null;
    target.fabMenu = null;

    // Listeners are removed before references are dropped so the views no longer call back into
    // the overlay.
    overlayView.setOnClickListener(null);
    overlayView = null;
    createAppointmentView.setOnClickListener(null);
    createAppointmentView = null;
    createBlockView.setOnClickListener(null);
    createBlockView = null;
    editWorkingTimeView.setOnClickListener(null);
    editWorkingTimeView = null;
    blockMultipleTimesView.setOnClickListener(null);
    blockMultipleTimesView = null;
  }
}
