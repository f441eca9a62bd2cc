/*
 * Binds the dialog_working_time layout, whose root is a WorkingTimeDialog.WorkingTimeView, to
 * fourteen required children: containers, labels and three radio buttons for the defaults, custom
 * start and end, and non-working rows, plus an edit-default frame. inflate creates the tree and
 * hands it to bind, which finds every child by ID and fails on the first absent one; getRoot
 * returns the root. The radio buttons are bound as separate fields and no RadioGroup is bound, so
 * this class does nothing to keep only one of them checked.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.WorkingTimeDialog;
import com.ralmedor.connect.ui.views.widget.LabelLayout;

public final class DialogWorkingTimeBinding implements ViewBinding {
  @NonNull
  public final WorkingTimeDialog.WorkingTimeView rootView;

  /**
   * Containers and the controls inside them are separate fields, so changing this frame's
   * visibility hides its children on screen but leaves the checked state of its radio button
   * unchanged.
   */
  @NonNull
  public final FrameLayout dialogWorkingTimeCustom;

  /**
   * LabelLayout comes from the app's widget package, while the labels here are platform TextViews;
   * the layout must use exactly those classes for the casts in bind to pass.
   */
  @NonNull
  public final LabelLayout dialogWorkingTimeCustomEnd;

  @NonNull
  public final TextView dialogWorkingTimeCustomEndLabel;

  @NonNull
  public final RadioButton dialogWorkingTimeCustomRadio;

  @NonNull
  public final TextView dialogWorkingTimeCustomRadioLabel;

  @NonNull
  public final LabelLayout dialogWorkingTimeCustomStart;

  @NonNull
  public final TextView dialogWorkingTimeCustomStartLabel;

  /**
   * The defaults row is a RelativeLayout, unlike the FrameLayouts of the custom and non-working
   * rows, so this field's type must change together with the layout element.
   */
  @NonNull
  public final RelativeLayout dialogWorkingTimeDefaults;

  @NonNull
  public final TextView dialogWorkingTimeDefaultsLabel;

  @NonNull
  public final TextView dialogWorkingTimeDefaultsLabelActual;

  @NonNull
  public final RadioButton dialogWorkingTimeDefaultsRadio;

  @NonNull
  public final FrameLayout dialogWorkingTimeEditDefault;

  @NonNull
  public final FrameLayout dialogWorkingTimeNonWorking;

  @NonNull
  public final RadioButton dialogWorkingTimeNonWorkingRadio;

  /**
   * Fourteen views are passed by position and several share a type, so swapping two arguments of
   * the same type still compiles but wires the wrong views; bind passes them in field order.
   */
  public DialogWorkingTimeBinding(@NonNull WorkingTimeDialog.WorkingTimeView rootView,
      @NonNull FrameLayout dialogWorkingTimeCustom, @NonNull LabelLayout dialogWorkingTimeCustomEnd,
      @NonNull TextView dialogWorkingTimeCustomEndLabel,
      @NonNull RadioButton dialogWorkingTimeCustomRadio,
      @NonNull TextView dialogWorkingTimeCustomRadioLabel,
      @NonNull LabelLayout dialogWorkingTimeCustomStart,
      @NonNull TextView dialogWorkingTimeCustomStartLabel,
      @NonNull RelativeLayout dialogWorkingTimeDefaults,
      @NonNull TextView dialogWorkingTimeDefaultsLabel,
      @NonNull TextView dialogWorkingTimeDefaultsLabelActual,
      @NonNull RadioButton dialogWorkingTimeDefaultsRadio,
      @NonNull FrameLayout dialogWorkingTimeEditDefault,
      @NonNull FrameLayout dialogWorkingTimeNonWorking,
      @NonNull RadioButton dialogWorkingTimeNonWorkingRadio) {
    this.rootView = rootView;
    this.dialogWorkingTimeCustom = dialogWorkingTimeCustom;
    this.dialogWorkingTimeCustomEnd = dialogWorkingTimeCustomEnd;
    this.dialogWorkingTimeCustomEndLabel = dialogWorkingTimeCustomEndLabel;
    this.dialogWorkingTimeCustomRadio = dialogWorkingTimeCustomRadio;
    this.dialogWorkingTimeCustomRadioLabel = dialogWorkingTimeCustomRadioLabel;
    this.dialogWorkingTimeCustomStart = dialogWorkingTimeCustomStart;
    this.dialogWorkingTimeCustomStartLabel = dialogWorkingTimeCustomStartLabel;
    this.dialogWorkingTimeDefaults = dialogWorkingTimeDefaults;
    this.dialogWorkingTimeDefaultsLabel = dialogWorkingTimeDefaultsLabel;
    this.dialogWorkingTimeDefaultsLabelActual = dialogWorkingTimeDefaultsLabelActual;
    this.dialogWorkingTimeDefaultsRadio = dialogWorkingTimeDefaultsRadio;
    this.dialogWorkingTimeEditDefault = dialogWorkingTimeEditDefault;
    this.dialogWorkingTimeNonWorking = dialogWorkingTimeNonWorking;
    this.dialogWorkingTimeNonWorkingRadio = dialogWorkingTimeNonWorkingRadio;
  }

  @Override
  @NonNull
  public WorkingTimeDialog.WorkingTimeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params and attached only by the explicit addView below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_working_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkingTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in alphabetical field order, which only decides which ID is reported when
    // several children are missing: with both custom_end and non_working absent, the message names
    // custom_end.
    missingId: {
      id = R.id.dialog_working_time_custom;
      FrameLayout dialogWorkingTimeCustom = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeCustom == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_custom_end;
      LabelLayout dialogWorkingTimeCustomEnd = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeCustomEnd == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_custom_end_label;
      TextView dialogWorkingTimeCustomEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeCustomEndLabel == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_custom_radio;
      RadioButton dialogWorkingTimeCustomRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeCustomRadio == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_custom_radio_label;
      TextView dialogWorkingTimeCustomRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeCustomRadioLabel == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_custom_start;
      LabelLayout dialogWorkingTimeCustomStart = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeCustomStart == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_custom_start_label;
      TextView dialogWorkingTimeCustomStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeCustomStartLabel == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_defaults;
      // Found and cast as RelativeLayout; if the layout element under this ID is another ViewGroup
      // type, bind throws ClassCastException instead of the missing-view error.
      RelativeLayout dialogWorkingTimeDefaults = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeDefaults == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_defaults_label;
      TextView dialogWorkingTimeDefaultsLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeDefaultsLabel == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_defaults_label_actual;
      TextView dialogWorkingTimeDefaultsLabelActual = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeDefaultsLabelActual == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_defaults_radio;
      RadioButton dialogWorkingTimeDefaultsRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeDefaultsRadio == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_edit_default;
      FrameLayout dialogWorkingTimeEditDefault = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeEditDefault == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_non_working;
      FrameLayout dialogWorkingTimeNonWorking = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeNonWorking == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_non_working_radio;
      RadioButton dialogWorkingTimeNonWorkingRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeNonWorkingRadio == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast then requires a
      // WorkingTimeDialog.WorkingTimeView.
      return new DialogWorkingTimeBinding((WorkingTimeDialog.WorkingTimeView) rootView, dialogWorkingTimeCustom,
          dialogWorkingTimeCustomEnd, dialogWorkingTimeCustomEndLabel, dialogWorkingTimeCustomRadio,
          dialogWorkingTimeCustomRadioLabel, dialogWorkingTimeCustomStart,
          dialogWorkingTimeCustomStartLabel, dialogWorkingTimeDefaults, dialogWorkingTimeDefaultsLabel,
          dialogWorkingTimeDefaultsLabelActual, dialogWorkingTimeDefaultsRadio,
          dialogWorkingTimeEditDefault, dialogWorkingTimeNonWorking, dialogWorkingTimeNonWorkingRadio);
    }
    // id is left at the failed lookup's value, so the message carries that resource's full name,
    // such as one ending in id/dialog_working_time_edit_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
