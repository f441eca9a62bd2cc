/*
 * Holds typed references to the twenty required child views of an inflated
 * dialog_appointment_reschedule layout, whose root must be an
 * ApptRescheduleDialog.ApptRescheduleView. The inflate overloads build the view hierarchy and
 * forward it to bind. bind resolves each id in a fixed order with ViewBindings.findChildViewById
 * and breaks out of a labeled block at the first null. Otherwise it casts the root and passes
 * everything to the constructor. The block exit leads to a NullPointerException that names the
 * missing id, so bind returns a binding only when every view was found.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.ApptRescheduleDialog;

public final class DialogAppointmentRescheduleBinding implements ViewBinding {
  public final ApptRescheduleDialog.ApptRescheduleView rootView;

  /**
   * Each frame and its checkbox have separate ids and separate lookups, and both must be present.
   * Nothing here checks that one sits inside the other.
   */
  @NonNull
  public final FrameLayout dialogApptRescheduleContacted;

  @NonNull
  public final CheckBox dialogApptRescheduleContactedCheckbox;

  @NonNull
  public final ImageView dialogApptRescheduleEmployeeArrow;

  @NonNull
  public final RelativeLayout dialogApptRescheduleEmployeeContainer;

  @NonNull
  public final TextView dialogApptRescheduleEmployeeFrom;

  @NonNull
  public final TextView dialogApptRescheduleEmployeeTo;

  @NonNull
  public final FrameLayout dialogApptRescheduleInform;

  @NonNull
  public final CheckBox dialogApptRescheduleInformCheckbox;

  @NonNull
  public final TextView dialogApptReschedulePackageInfo;

  @NonNull
  public final RelativeLayout dialogApptReschedulePhone;

  @NonNull
  public final TextView dialogApptReschedulePhoneName;

  @NonNull
  public final TextView dialogApptReschedulePhoneNumber;

  @NonNull
  public final FrameLayout dialogApptRescheduleSubsequent;

  @NonNull
  public final CheckBox dialogApptRescheduleSubsequentCheckbox;

  @NonNull
  public final ImageView dialogApptRescheduleTimeArrow;

  @NonNull
  public final RelativeLayout dialogApptRescheduleTimeContainer;

  @NonNull
  public final LinearLayout dialogApptRescheduleTimeEmployeeContainer;

  @NonNull
  public final TextView dialogApptRescheduleTimeFrom;

  @NonNull
  public final TextView dialogApptRescheduleTimeTo;

  @NonNull
  public final ImageView dialogPackageReschedulePhoneIcon;

  /**
   * Returns the same root object that bind cast, typed as the dialog's nested view class so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public final ApptRescheduleDialog.ApptRescheduleView getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout without a parent ViewGroup.
   */
  @NonNull
  public static DialogAppointmentRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving LayoutParams for the caller to set when
    // adding the view.
    return DialogAppointmentRescheduleBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate the layout into the parent ViewGroup. If attachToParent is `true` then the new view
   * is automatically added to the parent View optionally specified by `parent`.
   */
  @NonNull
  public static DialogAppointmentRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; the parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.dialog_appointment_reschedule, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation and before binding; a true flag with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    // Because binding runs after addView, a missing child is reported only after the view has
    // already been added to the parent.
    return DialogAppointmentRescheduleBinding.bind(root);
  }

  /**
   * Binds the given ViewGroup as a View containing DialogAppointmentReschedule.
   */
  @NonNull
  public static DialogAppointmentRescheduleBinding bind(@NonNull View view) {
    // viewId is reassigned before every lookup, so when a lookup fails it still names that id. The
    // first failure in this order is the one reported.
    int viewId = R.id.dialog_appt_reschedule_contacted;
    // break missingId skips the rest of the block and lands on the throw after it. The return at
    // the end is the block's only other exit.
    missingId: {
      // findChildViewById searches the descendants of view and yields null when none carries the
      // id; that null is the only trigger for a break.
      FrameLayout dialogApptRescheduleContacted = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleContacted == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_contacted_checkbox;
      CheckBox dialogApptRescheduleContactedCheckbox = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleContactedCheckbox == null) {
        break missingId;
      }

      // The employee arrow is looked up before its container. Order here only affects which id is
      // reported, not how the views nest.
      viewId = R.id.dialog_appt_reschedule_employee_arrow;
      ImageView dialogApptRescheduleEmployeeArrow = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleEmployeeArrow == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_employee_container;
      RelativeLayout dialogApptRescheduleEmployeeContainer = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleEmployeeContainer == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_employee_from;
      TextView dialogApptRescheduleEmployeeFrom = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleEmployeeFrom == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_employee_to;
      TextView dialogApptRescheduleEmployeeTo = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleEmployeeTo == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_inform;
      FrameLayout dialogApptRescheduleInform = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleInform == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_inform_checkbox;
      CheckBox dialogApptRescheduleInformCheckbox = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleInformCheckbox == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_package_info;
      TextView dialogApptReschedulePackageInfo = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptReschedulePackageInfo == null) {
        break missingId;
      }

      // The phone container, the phone name and number texts, and the phone icon are separate
      // lookups. The icon is checked last of all, after the time views.
      viewId = R.id.dialog_appt_reschedule_phone;
      RelativeLayout dialogApptReschedulePhone = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptReschedulePhone == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_phone_name;
      TextView dialogApptReschedulePhoneName = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptReschedulePhoneName == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_phone_number;
      TextView dialogApptReschedulePhoneNumber = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptReschedulePhoneNumber == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_subsequent;
      FrameLayout dialogApptRescheduleSubsequent = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleSubsequent == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_subsequent_checkbox;
      CheckBox dialogApptRescheduleSubsequentCheckbox = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleSubsequentCheckbox == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_time_arrow;
      ImageView dialogApptRescheduleTimeArrow = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleTimeArrow == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_time_container;
      RelativeLayout dialogApptRescheduleTimeContainer = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleTimeContainer == null) {
        break missingId;
      }

      // The time-employee container is a separate LinearLayout lookup. bind does not check that
      // the time and employee containers are inside it.
      viewId = R.id.dialog_appt_reschedule_time_employee_container;
      LinearLayout dialogApptRescheduleTimeEmployeeContainer = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleTimeEmployeeContainer == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_time_from;
      TextView dialogApptRescheduleTimeFrom = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleTimeFrom == null) {
        break missingId;
      }

      viewId = R.id.dialog_appt_reschedule_time_to;
      TextView dialogApptRescheduleTimeTo = ViewBindings.findChildViewById(view, viewId);
      if (dialogApptRescheduleTimeTo == null) {
        break missingId;
      }

      // Checked last, so its id appears in the message only when all nineteen earlier views were
      // found.
      viewId = R.id.dialog_package_reschedule_phone_icon;
      ImageView dialogPackageReschedulePhoneIcon = ViewBindings.findChildViewById(view, viewId);
      if (dialogPackageReschedulePhoneIcon == null) {
        break missingId;
      }

      // The cast requires the root to be an ApptRescheduleDialog.ApptRescheduleView. A different
      // root class throws ClassCastException after all twenty lookups have passed. Arguments are
      // passed by position in the constructor's order, and many share a type, such as the
      // TextViews and CheckBoxes. Swapping two of them would still compile but would bind the
      // wrong views.
      return new DialogAppointmentRescheduleBinding((ApptRescheduleDialog.ApptRescheduleView) view, dialogApptRescheduleContacted,
          dialogApptRescheduleContactedCheckbox, dialogApptRescheduleEmployeeArrow,
          dialogApptRescheduleEmployeeContainer, dialogApptRescheduleEmployeeFrom,
          dialogApptRescheduleEmployeeTo, dialogApptRescheduleInform, dialogApptRescheduleInformCheckbox,
          dialogApptReschedulePackageInfo, dialogApptReschedulePhone, dialogApptReschedulePhoneName,
          dialogApptReschedulePhoneNumber, dialogApptRescheduleSubsequent,
          dialogApptRescheduleSubsequentCheckbox, dialogApptRescheduleTimeArrow,
          dialogApptRescheduleTimeContainer, dialogApptRescheduleTimeEmployeeContainer,
          dialogApptRescheduleTimeFrom, dialogApptRescheduleTimeTo, dialogPackageReschedulePhoneIcon);
    }
    // Reached only via a break. Example: if dialog_appt_reschedule_inform_checkbox is absent but
    // all earlier ids exist, viewId equals R.id.dialog_appt_reschedule_inform_checkbox. Its full
    // resource name, of the form package:id/dialog_appt_reschedule_inform_checkbox, is appended to
    // the message.
    String missingIdName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  public DialogAppointmentRescheduleBinding(ApptRescheduleDialog.ApptRescheduleView rootView,
      @NonNull FrameLayout dialogApptRescheduleContacted,
      @NonNull CheckBox dialogApptRescheduleContactedCheckbox,
      @NonNull ImageView dialogApptRescheduleEmployeeArrow,
      @NonNull RelativeLayout dialogApptRescheduleEmployeeContainer,
      @NonNull TextView dialogApptRescheduleEmployeeFrom, @NonNull TextView dialogApptRescheduleEmployeeTo,
      @NonNull FrameLayout dialogApptRescheduleInform,
      @NonNull CheckBox dialogApptRescheduleInformCheckbox,
      @NonNull TextView dialogApptReschedulePackageInfo,
      @NonNull RelativeLayout dialogApptReschedulePhone,
      @NonNull TextView dialogApptReschedulePhoneName,
      @NonNull TextView dialogApptReschedulePhoneNumber,
      @NonNull FrameLayout dialogApptRescheduleSubsequent,
      @NonNull CheckBox dialogApptRescheduleSubsequentCheckbox,
      @NonNull ImageView dialogApptRescheduleTimeArrow,
      @NonNull RelativeLayout dialogApptRescheduleTimeContainer,
      @NonNull LinearLayout dialogApptRescheduleTimeEmployeeContainer,
      @NonNull TextView dialogApptRescheduleTimeFrom, @NonNull TextView dialogApptRescheduleTimeTo,
      @NonNull ImageView dialogPackageReschedulePhoneIcon) {
    this.rootView = rootView;
    this.dialogApptRescheduleContacted = dialogApptRescheduleContacted;
    this.dialogApptRescheduleContactedCheckbox = dialogApptRescheduleContactedCheckbox;
    this.dialogApptRescheduleEmployeeArrow = dialogApptRescheduleEmployeeArrow;
    this.dialogApptRescheduleEmployeeContainer = dialogApptRescheduleEmployeeContainer;
    this.dialogApptRescheduleEmployeeFrom = dialogApptRescheduleEmployeeFrom;
    this.dialogApptRescheduleEmployeeTo = dialogApptRescheduleEmployeeTo;
    this.dialogApptRescheduleInform = dialogApptRescheduleInform;
    this.dialogApptRescheduleInformCheckbox = dialogApptRescheduleInformCheckbox;
    this.dialogApptReschedulePackageInfo = dialogApptReschedulePackageInfo;
    this.dialogApptReschedulePhone = dialogApptReschedulePhone;
    this.dialogApptReschedulePhoneName = dialogApptReschedulePhoneName;
    this.dialogApptReschedulePhoneNumber = dialogApptReschedulePhoneNumber;
    this.dialogApptRescheduleSubsequent = dialogApptRescheduleSubsequent;
    this.dialogApptRescheduleSubsequentCheckbox = dialogApptRescheduleSubsequentCheckbox;
    this.dialogApptRescheduleTimeArrow = dialogApptRescheduleTimeArrow;
    this.dialogApptRescheduleTimeContainer = dialogApptRescheduleTimeContainer;
    this.dialogApptRescheduleTimeEmployeeContainer = dialogApptRescheduleTimeEmployeeContainer;
    this.dialogApptRescheduleTimeFrom = dialogApptRescheduleTimeFrom;
    this.dialogApptRescheduleTimeTo = dialogApptRescheduleTimeTo;
    this.dialogPackageReschedulePhoneIcon = dialogPackageReschedulePhoneIcon;
  }

}
