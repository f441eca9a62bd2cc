/*
 * Holds the subviews of a DurationPicker root: hour and minute NumberPickers plus title and
 * subtitle texts. inflate loads the layout and hands the tree to bind. bind finds the four
 * children by id in order and builds the binding, or throws naming the first one absent.
 * NumberPicker and TextView here are the app's widget classes, not the android.widget ones.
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
import com.ralmedor.connect.ui.views.widget.DurationPicker;
import com.ralmedor.connect.ui.views.widget.NumberPicker;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Binding class for {@link com.ralmedor.connect.ui.views.widget.DurationPicker}
 */
public final class WidgetDurationPickerBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final DurationPicker rootView;

  @NonNull
  public final NumberPicker durationPickerHour;

  @NonNull
  public final NumberPicker durationPickerMinute;

  @NonNull
  public final TextView durationPickerSubtitle;

  @NonNull
  public final TextView durationPickerTitle;

  /**
   * Assigns the views unchecked; instances built this way skip bind's presence checks.
   */
  public WidgetDurationPickerBinding(@NonNull DurationPicker rootView,
      @NonNull NumberPicker durationPickerHour, @NonNull NumberPicker durationPickerMinute,
      @NonNull TextView durationPickerSubtitle, @NonNull TextView durationPickerTitle) {
    this.rootView = rootView;
    this.durationPickerHour = durationPickerHour;
    this.durationPickerMinute = durationPickerMinute;
    this.durationPickerSubtitle = durationPickerSubtitle;
    this.durationPickerTitle = durationPickerTitle;
  }

  /**
   * Typed as DurationPicker, so callers reach that class's own methods without casting.
   */
  @Override
  @NonNull
  public DurationPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens once, through addView, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDurationPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run hour, minute, subtitle, title; with both pickers missing, id holds
    // duration_picker_hour at the break, so only that id is named.
    missingId: {
      id = R.id.duration_picker_hour;
      NumberPicker durationPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerHour == null) {
        break missingId;
      }

      id = R.id.duration_picker_minute;
      NumberPicker durationPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerMinute == null) {
        break missingId;
      }

      id = R.id.duration_picker_subtitle;
      TextView durationPickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerSubtitle == null) {
        break missingId;
      }

      id = R.id.duration_picker_title;
      TextView durationPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTitle == null) {
        break missingId;
      }

      // The DurationPicker cast runs last, so a root of another type fails with ClassCastException
      // only once all four children were found.
      return new WidgetDurationPickerBinding((DurationPicker) rootView, durationPickerHour,
          durationPickerMinute, durationPickerSubtitle, durationPickerTitle);
    }
    // The full resource name, such as package:id/duration_picker_minute, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
