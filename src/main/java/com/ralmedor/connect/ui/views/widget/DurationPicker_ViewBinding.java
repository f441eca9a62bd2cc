/*
 * Looks up the duration picker's title, subtitle, hour wheel and minute wheel in a source view and
 * stores them in the picker's fields; unbind sets those fields back to null.
 * Utils.findRequiredViewAsType fails if an id is missing or has another type, and the quoted field
 * name goes into that failure message.
 */
package com.ralmedor.connect.ui.views.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class DurationPicker_ViewBinding implements Unbinder {
  public DurationPicker target;

  @UiThread
  public DurationPicker_ViewBinding(DurationPicker target) {
    // The one-argument form searches the picker's own view tree.
    this(target, target);
  }

  @UiThread
  public DurationPicker_ViewBinding(DurationPicker target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.duration_picker_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.duration_picker_subtitle, "field 'subtitle'", TextView.class);
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.duration_picker_hour, "field 'hourPicker'", NumberPicker.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.duration_picker_minute, "field 'minutePicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DurationPicker target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.hourPicker = null;
    target.minutePicker = null;
  }
}
