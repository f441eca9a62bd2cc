/*
 * Wraps the inflated slot_selection_week layout, whose root is a LinearLayout and which has no
 * child views bound by ID. Both inflate overloads end in bind, which only checks for null and
 * casts the root, so the binding exposes nothing but that root.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;

public final class SlotSelectionWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SlotSelectionWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotSelectionWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotSelectionWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets the root take layout
    // parameters from parent; the attach is then done by hand so it happens once. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.slot_selection_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotSelectionWeekBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SlotSelectionWeekBinding((LinearLayout) rootView);
  }
}
