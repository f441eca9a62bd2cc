/*
 * Inflates the rota_edit_employee_bottom_sheet layout, or wraps one already inflated, and exposes
 * its root LinearLayout plus ten child views as final fields. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and calls the constructor only after
 * all of them are found, so every field of a returned instance is non-null. A missing child stops
 * the lookups at the first absent id and is reported as a NullPointerException naming that id's
 * resource. Instances hold only view references and share no other state.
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
import com.ralmedor.connect.ui.views.widget.AvatarView2;

public final class RotaEditEmployeeBottomSheetBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout editChangeScheduleContainer;

  @NonNull
  public final LinearLayout editNewScheduleContainer;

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
  public final AvatarView2 editWorkingHoursEmployeeAvatar;

  @NonNull
  public final TextView editWorkingHoursEmployeeName;

  @NonNull
  public final LinearLayout rotaBottomSheetEmployeeInfoContainer;

  /**
   * Only stores references and checks nothing; bind is the path that makes sure each argument was
   * found under the root before calling this.
   */
  public RotaEditEmployeeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editChangeScheduleContainer,
      @NonNull LinearLayout editNewScheduleContainer,
      @NonNull LinearLayout editRemoveTimeOffContainer,
      @NonNull LinearLayout editTimeOffContainer, @NonNull TextView editWorkingHoursBottomSheetDate,
      @NonNull TextView editWorkingHoursBottomSheetEmployee,
      @NonNull LinearLayout editWorkingHoursBottomSheetEmployeeContainer,
      @NonNull AvatarView2 editWorkingHoursEmployeeAvatar,
      @NonNull TextView editWorkingHoursEmployeeName,
      @NonNull LinearLayout rotaBottomSheetEmployeeInfoContainer) {
    this.rootView = rootView;
    this.editChangeScheduleContainer = editChangeScheduleContainer;
    this.editNewScheduleContainer = editNewScheduleContainer;
    this.editRemoveTimeOffContainer = editRemoveTimeOffContainer;
    this.editTimeOffContainer = editTimeOffContainer;
    this.editWorkingHoursBottomSheetDate = editWorkingHoursBottomSheetDate;
    this.editWorkingHoursBottomSheetEmployee = editWorkingHoursBottomSheetEmployee;
    this.editWorkingHoursBottomSheetEmployeeContainer = editWorkingHoursBottomSheetEmployeeContainer;
    this.editWorkingHoursEmployeeAvatar = editWorkingHoursEmployeeAvatar;
    this.editWorkingHoursEmployeeName = editWorkingHoursEmployeeName;
    this.rotaBottomSheetEmployeeInfoContainer = rotaBottomSheetEmployeeInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static RotaEditEmployeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaEditEmployeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root; parent is still passed so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.rota_edit_employee_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaEditEmployeeBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Lookups run in this order, and a null result breaks out of this block, skipping the
    // constructor. For example, if edit_time_off_container is absent, the first three lookups
    // succeed, id is left at that id, and the code after the block reports it.
    missingId: {
      id = R.id.edit_change_schedule_container;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      LinearLayout editChangeScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (editChangeScheduleContainer == null) {
        break missingId;
      }

      id = R.id.edit_new_schedule_container;
      LinearLayout editNewScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (editNewScheduleContainer == null) {
        break missingId;
      }

      id = R.id.edit_remove_time_off_container;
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

      id = R.id.edit_working_hours_employee_avatar;
      // The generic lookup result is cast at this assignment, so a view with this id that is not
      // an AvatarView2 fails with ClassCastException rather than with the missing-view exception.
      AvatarView2 editWorkingHoursEmployeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editWorkingHoursEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.edit_working_hours_employee_name;
      TextView editWorkingHoursEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (editWorkingHoursEmployeeName == null) {
        break missingId;
      }

      id = R.id.rota_bottom_sheet_employee_info_container;
      LinearLayout rotaBottomSheetEmployeeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rotaBottomSheetEmployeeInfoContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new RotaEditEmployeeBottomSheetBinding((LinearLayout) rootView,
          editChangeScheduleContainer, editNewScheduleContainer, editRemoveTimeOffContainer,
          editTimeOffContainer, editWorkingHoursBottomSheetDate, editWorkingHoursBottomSheetEmployee,
          editWorkingHoursBottomSheetEmployeeContainer, editWorkingHoursEmployeeAvatar,
          editWorkingHoursEmployeeName, rotaBottomSheetEmployeeInfoContainer);
    }
    // getResourceName gives the id's full package:type/entry name, which the exception message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
