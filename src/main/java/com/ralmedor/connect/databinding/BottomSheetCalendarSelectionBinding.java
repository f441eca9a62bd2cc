/*
 * Binds the bottom_sheet_calendar_selection layout, a LinearLayout root holding an ImageView and a
 * LinearLayout that are found by id. The inflate overloads build the view tree and pass it to
 * bind. bind looks up both views and either returns a binding with both set or throws, naming the
 * first id that was not found.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class BottomSheetCalendarSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView calendarBottomMenuAppointmentChecked;

  @NonNull
  public final LinearLayout calendarBottomMenuAppointmentContainer;

  public BottomSheetCalendarSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarBottomMenuAppointmentChecked,
      @NonNull LinearLayout calendarBottomMenuAppointmentContainer) {
    this.rootView = rootView;
    this.calendarBottomMenuAppointmentChecked = calendarBottomMenuAppointmentChecked;
    this.calendarBottomMenuAppointmentContainer = calendarBottomMenuAppointmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalendarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalendarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching happens on the next lines, so the result is
    // always built through bind.
    View root = inflater.inflate(R.layout.bottom_sheet_calendar_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalendarSelectionBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the throw after the block can name it.
    int id;
    missingId: {
      // The checked icon is looked up before its container, so if both are missing the message
      // names calendar_bottom_menu_appointment_checked.
      id = R.id.calendar_bottom_menu_appointment_checked;
      ImageView calendarBottomMenuAppointmentChecked = ViewBindings.findChildViewById(rootView, id);
      if (calendarBottomMenuAppointmentChecked == null) {
        break missingId;
      }

      id = R.id.calendar_bottom_menu_appointment_container;
      LinearLayout calendarBottomMenuAppointmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarBottomMenuAppointmentContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes both lookups and
      // then fails with ClassCastException.
      return new BottomSheetCalendarSelectionBinding((LinearLayout) rootView,
          calendarBottomMenuAppointmentChecked, calendarBottomMenuAppointmentContainer);
    }
    // Reached only through a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
