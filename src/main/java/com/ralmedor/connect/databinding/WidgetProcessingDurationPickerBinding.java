/*
 * Holds one minute NumberPicker and a title under a ProcessingDurationPicker root, both of the
 * app's own widget classes. inflate loads the layout and hands the tree to bind. bind finds the
 * two children by id and returns the binding, or throws naming the first one absent.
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
import com.ralmedor.connect.ui.views.widget.ProcessingDurationPicker;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Binding class for {@link com.ralmedor.connect.ui.views.widget.ProcessingDurationPicker}
 */
public final class WidgetProcessingDurationPickerBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ProcessingDurationPicker rootView;

  @NonNull
  public final NumberPicker minutePickerMinute;

  @NonNull
  public final TextView minutePickerTitle;

  /**
   * Assigns both views unchecked; only bind confirms they were found.
   */
  public WidgetProcessingDurationPickerBinding(@NonNull ProcessingDurationPicker rootView,
      @NonNull NumberPicker minutePickerMinute, @NonNull TextView minutePickerTitle) {
    this.rootView = rootView;
    this.minutePickerMinute = minutePickerMinute;
    this.minutePickerTitle = minutePickerTitle;
  }

  @Override
  @NonNull
  public ProcessingDurationPicker getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so attaching and sizing are left to the caller.
   */
  @NonNull
  public static WidgetProcessingDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProcessingDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params; attachToParent true calls addView on it and so needs
    // it non-null.
    View root = inflater.inflate(R.layout.widget_processing_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProcessingDurationPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both children are missing, id holds minute_picker_minute at the break, so the title's
    // absence goes unreported.
    missingId: {
      id = R.id.minute_picker_minute;
      NumberPicker minutePickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerMinute == null) {
        break missingId;
      }

      id = R.id.minute_picker_title;
      TextView minutePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerTitle == null) {
        break missingId;
      }

      // The cast to ProcessingDurationPicker runs only after both lookups succeed, and throws
      // ClassCastException for any other root type.
      return new WidgetProcessingDurationPickerBinding((ProcessingDurationPicker) rootView,
          minutePickerMinute, minutePickerTitle);
    }
    // Builds the message from the resource name, for example package:id/minute_picker_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
