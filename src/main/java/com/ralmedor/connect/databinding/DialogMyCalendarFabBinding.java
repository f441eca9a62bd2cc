/*
 * Gives typed access to the calendar floating-action layout, whose CalendarFabOverlay root holds a
 * DisablingFloatingActionsMenu, four FloatingActionButtons and a plain overlay View. inflate
 * produces that tree and bind resolves the six children by id, then passes them with the cast root
 * to the constructor. A child that cannot be found ends bind with a NullPointerException naming
 * its id, and a root of another type ends it with ClassCastException.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.CalendarFabOverlay;
import com.ralmedor.connect.ui.views.widget.DisablingFloatingActionsMenu;

public final class DialogMyCalendarFabBinding implements ViewBinding {
  @NonNull
  public final CalendarFabOverlay rootView;

  @NonNull
  public final DisablingFloatingActionsMenu myCalendarDialogFab;

  @NonNull
  public final FloatingActionButton myCalendarDialogFabBlockMultipleTimes;

  @NonNull
  public final FloatingActionButton myCalendarDialogFabCreateAppointment;

  @NonNull
  public final FloatingActionButton myCalendarDialogFabCreateBlock;

  @NonNull
  public final FloatingActionButton myCalendarDialogFabEditWorkingTime;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View myCalendarDialogFabOverlay;

  public DialogMyCalendarFabBinding(@NonNull CalendarFabOverlay rootView,
      @NonNull DisablingFloatingActionsMenu myCalendarDialogFab,
      @NonNull FloatingActionButton myCalendarDialogFabBlockMultipleTimes,
      @NonNull FloatingActionButton myCalendarDialogFabCreateAppointment,
      @NonNull FloatingActionButton myCalendarDialogFabCreateBlock,
      @NonNull FloatingActionButton myCalendarDialogFabEditWorkingTime,
      @NonNull View myCalendarDialogFabOverlay) {
    this.rootView = rootView;
    this.myCalendarDialogFab = myCalendarDialogFab;
    this.myCalendarDialogFabBlockMultipleTimes = myCalendarDialogFabBlockMultipleTimes;
    this.myCalendarDialogFabCreateAppointment = myCalendarDialogFabCreateAppointment;
    this.myCalendarDialogFabCreateBlock = myCalendarDialogFabCreateBlock;
    this.myCalendarDialogFabEditWorkingTime = myCalendarDialogFabEditWorkingTime;
    this.myCalendarDialogFabOverlay = myCalendarDialogFabOverlay;
  }

  @Override
  @NonNull
  public CalendarFabOverlay getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyCalendarFabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's LayoutParams are not derived from a parent and the caller
    // attaches it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyCalendarFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the inflated layout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.dialog_my_calendar_fab, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent fails here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyCalendarFabBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The menu is checked before the four buttons and the overlay last, so when several are
    // missing the exception names the earliest; e.g. with only the overlay absent, five lookups
    // succeed and id ends at my_calendar_dialog_fab_overlay.
    missingId: {
      id = R.id.my_calendar_dialog_fab;
      DisablingFloatingActionsMenu myCalendarDialogFab = ViewBindings.findChildViewById(rootView, id);
      if (myCalendarDialogFab == null) {
        break missingId;
      }

      id = R.id.my_calendar_dialog_fab_block_multiple_times;
      FloatingActionButton myCalendarDialogFabBlockMultipleTimes = ViewBindings.findChildViewById(rootView, id);
      if (myCalendarDialogFabBlockMultipleTimes == null) {
        break missingId;
      }

      id = R.id.my_calendar_dialog_fab_create_appointment;
      FloatingActionButton myCalendarDialogFabCreateAppointment = ViewBindings.findChildViewById(rootView, id);
      if (myCalendarDialogFabCreateAppointment == null) {
        break missingId;
      }

      id = R.id.my_calendar_dialog_fab_create_block;
      FloatingActionButton myCalendarDialogFabCreateBlock = ViewBindings.findChildViewById(rootView, id);
      if (myCalendarDialogFabCreateBlock == null) {
        break missingId;
      }

      id = R.id.my_calendar_dialog_fab_edit_working_time;
      FloatingActionButton myCalendarDialogFabEditWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (myCalendarDialogFabEditWorkingTime == null) {
        break missingId;
      }

      id = R.id.my_calendar_dialog_fab_overlay;
      View myCalendarDialogFabOverlay = ViewBindings.findChildViewById(rootView, id);
      if (myCalendarDialogFabOverlay == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast is the last step that can still fail.
      return new DialogMyCalendarFabBinding((CalendarFabOverlay) rootView, myCalendarDialogFab,
          myCalendarDialogFabBlockMultipleTimes, myCalendarDialogFabCreateAppointment,
          myCalendarDialogFabCreateBlock, myCalendarDialogFabEditWorkingTime,
          myCalendarDialogFabOverlay);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
