/*
 * Holds typed references to the nine required child views of an inflated dialog_block_reschedule
 * layout, whose root must be a BlockRescheduleDialog.BlockRescheduleView. The inflate overloads
 * create the hierarchy and forward it to bind. bind checks each id in order and, at the first
 * missing one, exits a labeled block and throws a NullPointerException naming it. Otherwise it
 * casts the root and calls the constructor.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.BlockRescheduleDialog;

public final class DialogBlockRescheduleBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so a root of another class fails before
   * construction.
   */
  public final BlockRescheduleDialog.BlockRescheduleView rootView;

  @NonNull
  public final ImageView dialogBlockRescheduleEmployeeArrow;

  @NonNull
  public final RelativeLayout dialogBlockRescheduleEmployeeContainer;

  @NonNull
  public final TextView dialogBlockRescheduleEmployeeFrom;

  @NonNull
  public final TextView dialogBlockRescheduleEmployeeTo;

  @NonNull
  public final ImageView dialogBlockRescheduleTimeArrow;

  @NonNull
  public final RelativeLayout dialogBlockRescheduleTimeContainer;

  @NonNull
  public final LinearLayout dialogBlockRescheduleTimeEmployeeContainer;

  @NonNull
  public final TextView dialogBlockRescheduleTimeFrom;

  @NonNull
  public final TextView dialogBlockRescheduleTimeTo;

  @Override
  @NonNull
  public final BlockRescheduleDialog.BlockRescheduleView getRoot() {
    // Returns the cast root, so callers get the dialog's nested view type directly.
    return rootView;
  }

  /**
   * Inflate the layout without a parent ViewGroup.
   */
  @NonNull
  public static DialogBlockRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated from the layout root's attributes.
    return DialogBlockRescheduleBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate the layout into the parent ViewGroup. If attachToParent is `true` then the new view
   * is automatically added to the parent View optionally specified by `parent`.
   */
  @NonNull
  public static DialogBlockRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_block_reschedule, parent, false);
    // A true flag requires a non-null parent. The view is added before bind runs, so a missing
    // child is reported after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBlockRescheduleBinding.bind(root);
  }

  /**
   * Binds the given ViewGroup as a View containing DialogBlockReschedule.
   */
  @NonNull
  public static DialogBlockRescheduleBinding bind(@NonNull View view) {
    // Each lookup first stores its id in viewId, so the value left after a break names the first
    // absent view in this order.
    int viewId = R.id.dialog_block_reschedule_employee_arrow;
    missingId: {
      // findChildViewById looks among the descendants of view and returns null when no descendant
      // has the id.
      ImageView dialogBlockRescheduleEmployeeArrow = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleEmployeeArrow == null) {
        break missingId;
      }

      viewId = R.id.dialog_block_reschedule_employee_container;
      RelativeLayout dialogBlockRescheduleEmployeeContainer = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleEmployeeContainer == null) {
        break missingId;
      }

      viewId = R.id.dialog_block_reschedule_employee_from;
      TextView dialogBlockRescheduleEmployeeFrom = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleEmployeeFrom == null) {
        break missingId;
      }

      viewId = R.id.dialog_block_reschedule_employee_to;
      TextView dialogBlockRescheduleEmployeeTo = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleEmployeeTo == null) {
        break missingId;
      }

      viewId = R.id.dialog_block_reschedule_time_arrow;
      ImageView dialogBlockRescheduleTimeArrow = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleTimeArrow == null) {
        break missingId;
      }

      viewId = R.id.dialog_block_reschedule_time_container;
      RelativeLayout dialogBlockRescheduleTimeContainer = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleTimeContainer == null) {
        break missingId;
      }

      // The time-employee container is looked up by its own id. bind does not verify that the time
      // and employee containers sit inside it.
      viewId = R.id.dialog_block_reschedule_time_employee_container;
      LinearLayout dialogBlockRescheduleTimeEmployeeContainer = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleTimeEmployeeContainer == null) {
        break missingId;
      }

      viewId = R.id.dialog_block_reschedule_time_from;
      TextView dialogBlockRescheduleTimeFrom = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleTimeFrom == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when the eight earlier views all
      // exist.
      viewId = R.id.dialog_block_reschedule_time_to;
      TextView dialogBlockRescheduleTimeTo = ViewBindings.findChildViewById(view, viewId);
      if (dialogBlockRescheduleTimeTo == null) {
        break missingId;
      }

      // Arguments go to the constructor by position. The from and to TextViews and the two arrows
      // share types, so a swapped pair would still compile but would bind the wrong views.
      return new DialogBlockRescheduleBinding((BlockRescheduleDialog.BlockRescheduleView) view, dialogBlockRescheduleEmployeeArrow,
          dialogBlockRescheduleEmployeeContainer, dialogBlockRescheduleEmployeeFrom,
          dialogBlockRescheduleEmployeeTo, dialogBlockRescheduleTimeArrow,
          dialogBlockRescheduleTimeContainer, dialogBlockRescheduleTimeEmployeeContainer,
          dialogBlockRescheduleTimeFrom, dialogBlockRescheduleTimeTo);
    }
    // Reached only by a break. Example: with dialog_block_reschedule_time_arrow absent and the
    // four employee views present, viewId equals R.id.dialog_block_reschedule_time_arrow. The
    // message then ends with its full name, of the form
    // package:id/dialog_block_reschedule_time_arrow.
    String missingIdName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  public DialogBlockRescheduleBinding(BlockRescheduleDialog.BlockRescheduleView rootView,
      @NonNull ImageView dialogBlockRescheduleEmployeeArrow,
      @NonNull RelativeLayout dialogBlockRescheduleEmployeeContainer,
      @NonNull TextView dialogBlockRescheduleEmployeeFrom,
      @NonNull TextView dialogBlockRescheduleEmployeeTo,
      @NonNull ImageView dialogBlockRescheduleTimeArrow,
      @NonNull RelativeLayout dialogBlockRescheduleTimeContainer,
      @NonNull LinearLayout dialogBlockRescheduleTimeEmployeeContainer,
      @NonNull TextView dialogBlockRescheduleTimeFrom,
      @NonNull TextView dialogBlockRescheduleTimeTo) {
    this.rootView = rootView;
    this.dialogBlockRescheduleEmployeeArrow = dialogBlockRescheduleEmployeeArrow;
    this.dialogBlockRescheduleEmployeeContainer = dialogBlockRescheduleEmployeeContainer;
    this.dialogBlockRescheduleEmployeeFrom = dialogBlockRescheduleEmployeeFrom;
    this.dialogBlockRescheduleEmployeeTo = dialogBlockRescheduleEmployeeTo;
    this.dialogBlockRescheduleTimeArrow = dialogBlockRescheduleTimeArrow;
    this.dialogBlockRescheduleTimeContainer = dialogBlockRescheduleTimeContainer;
    this.dialogBlockRescheduleTimeEmployeeContainer = dialogBlockRescheduleTimeEmployeeContainer;
    this.dialogBlockRescheduleTimeFrom = dialogBlockRescheduleTimeFrom;
    this.dialogBlockRescheduleTimeTo = dialogBlockRescheduleTimeTo;
  }

}
