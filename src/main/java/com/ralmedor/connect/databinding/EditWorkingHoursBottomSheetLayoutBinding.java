/*
 * Wraps the inflated edit-working-hours bottom-sheet layout and holds typed references to its
 * seven required child views. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * child by id and builds the binding only after all of them are found. If any child is absent, no
 * binding is created and a NullPointerException names the first missing id. The fields are final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class EditWorkingHoursBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout editRemoveTimeOffContainer;

  @NonNull
  public final LinearLayout editTimeOffContainer;

  @NonNull
  public final TextView editWorkingHoursBottomSheetDate;

  @NonNull
  public final TextView editWorkingHoursBottomSheetEmployee;

  @NonNull
  public final LinearLayout editWorkingHoursBottomSheetEmployeeContainer;

  @NonNull
  public final TextView editWorkingHoursBottomSheetSalon;

  @NonNull
  public final LinearLayout editWorkingHoursBottomSheetSalonContainer;

  public EditWorkingHoursBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editRemoveTimeOffContainer, @NonNull LinearLayout editTimeOffContainer,
      @NonNull TextView editWorkingHoursBottomSheetDate,
      @NonNull TextView editWorkingHoursBottomSheetEmployee,
      @NonNull LinearLayout editWorkingHoursBottomSheetEmployeeContainer,
      @NonNull TextView editWorkingHoursBottomSheetSalon,
      @NonNull LinearLayout editWorkingHoursBottomSheetSalonContainer) {
    this.rootView = rootView;
    this.editRemoveTimeOffContainer = editRemoveTimeOffContainer;
    this.editTimeOffContainer = editTimeOffContainer;
    this.editWorkingHoursBottomSheetDate = editWorkingHoursBottomSheetDate;
    this.editWorkingHoursBottomSheetEmployee = editWorkingHoursBottomSheetEmployee;
    this.editWorkingHoursBottomSheetEmployeeContainer = editWorkingHoursBottomSheetEmployeeContainer;
    this.editWorkingHoursBottomSheetSalon = editWorkingHoursBottomSheetSalon;
    this.editWorkingHoursBottomSheetSalonContainer = editWorkingHoursBottomSheetSalonContainer;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the layout attributes on the root
   * element produce no layout params here.
   */
  @NonNull
  public static EditWorkingHoursBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static EditWorkingHoursBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false even when attaching. The parent, if given, still supplies layout
    // params, and the inflater returns the layout's own root rather than the parent, which is the
    // view bind needs. The addView below then does the attaching.
    View root = inflater.inflate(R.layout.edit_working_hours_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven children in a fixed order: remove-time-off container, time-off container,
   * date, employee, employee container, salon, salon container. The first absent id stops the
   * search, so if the date and salon views are both missing, only the date id appears in the
   * error.
   */
  @NonNull
  public static EditWorkingHoursBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.edit_remove_time_off_container;
      // Each lookup searches the views under rootView, and its result type is inferred from the
      // local variable. A view with this id but of another class fails with ClassCastException
      // instead of being reported as missing.
      LinearLayout editRemoveTimeOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (editRemoveTimeOffContainer == null) {
        break missingId;
      }

      id = R.id.edit_time_off_container;
      LinearLayout editTimeOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTimeOffContainer == null) {
        break missingId;
      }

      id = R.id.edit_working_hours_bottom_sheet_date;
      TextView editWorkingHoursBottomSheetDate = ViewBindings.findChildViewById(rootView, id);
      if (editWorkingHoursBottomSheetDate == null) {
        break missingId;
      }

      id = R.id.edit_working_hours_bottom_sheet_employee;
      TextView editWorkingHoursBottomSheetEmployee = ViewBindings.findChildViewById(rootView, id);
      if (editWorkingHoursBottomSheetEmployee == null) {
        break missingId;
      }

      id = R.id.edit_working_hours_bottom_sheet_employee_container;
      LinearLayout editWorkingHoursBottomSheetEmployeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (editWorkingHoursBottomSheetEmployeeContainer == null) {
        break missingId;
      }

      id = R.id.edit_working_hours_bottom_sheet_salon;
      TextView editWorkingHoursBottomSheetSalon = ViewBindings.findChildViewById(rootView, id);
      if (editWorkingHoursBottomSheetSalon == null) {
        break missingId;
      }

      id = R.id.edit_working_hours_bottom_sheet_salon_container;
      LinearLayout editWorkingHoursBottomSheetSalonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editWorkingHoursBottomSheetSalonContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast to LinearLayout happens last, so a
      // layout that both lacks a child and has another root type reports the missing child.
      return new EditWorkingHoursBottomSheetLayoutBinding((LinearLayout) rootView,
          editRemoveTimeOffContainer, editTimeOffContainer, editWorkingHoursBottomSheetDate,
          editWorkingHoursBottomSheetEmployee, editWorkingHoursBottomSheetEmployeeContainer,
          editWorkingHoursBottomSheetSalon, editWorkingHoursBottomSheetSalonContainer);
    }
    // The full name has the form "package:type/entry", e.g.
    // "com.ralmedor.connect:id/edit_time_off_container", so the message names the missing view id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids therefore fails here, when bind runs, rather than later on
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
