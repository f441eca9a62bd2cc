/*
 * Gives typed access to the recurrence setup picker layout, whose root is a RecurrenceSetupPicker
 * holding two NumberPickers and two TextViews. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the four children in order and returns a binding, or throws a
 * NullPointerException that names the first id not found.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.NumberPicker;
import com.ralmedor.connect.ui.views.widget.RecurrenceSetupPicker;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class WidgetRecurrenceSetupPickerBinding implements ViewBinding {
  @NonNull
  public final RecurrenceSetupPicker rootView;

  @NonNull
  public final NumberPicker repeatEndPicker;

  @NonNull
  public final TextView repeatEndTitle;

  @NonNull
  public final NumberPicker repeatTimesPicker;

  @NonNull
  public final TextView repeatUntilLabel;

  public WidgetRecurrenceSetupPickerBinding(@NonNull RecurrenceSetupPicker rootView,
      @NonNull NumberPicker repeatEndPicker, @NonNull TextView repeatEndTitle,
      @NonNull NumberPicker repeatTimesPicker, @NonNull TextView repeatUntilLabel) {
    // Only stores the references; bind is the path that calls this after checking that each view
    // exists.
    this.rootView = rootView;
    this.repeatEndPicker = repeatEndPicker;
    this.repeatEndTitle = repeatEndTitle;
    this.repeatTimesPicker = repeatTimesPicker;
    this.repeatUntilLabel = repeatUntilLabel;
  }

  @Override
  @NonNull
  public RecurrenceSetupPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecurrenceSetupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecurrenceSetupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, which
    // keeps the cast in bind valid; attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.widget_recurrence_setup_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecurrenceSetupPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run end picker, end title, times picker, until label; if only the until label is
    // missing, the first three pass and id ends as repeat_until_label.
    missingId: {
      id = R.id.repeat_end_picker;
      NumberPicker repeatEndPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatEndPicker == null) {
        break missingId;
      }

      id = R.id.repeat_end_title;
      TextView repeatEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (repeatEndTitle == null) {
        break missingId;
      }

      id = R.id.repeat_times_picker;
      NumberPicker repeatTimesPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimesPicker == null) {
        break missingId;
      }

      id = R.id.repeat_until_label;
      TextView repeatUntilLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatUntilLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a RecurrenceSetupPicker
      // throws ClassCastException here.
      return new WidgetRecurrenceSetupPickerBinding((RecurrenceSetupPicker) rootView,
          repeatEndPicker, repeatEndTitle, repeatTimesPicker, repeatUntilLabel);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
