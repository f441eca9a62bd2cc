/*
 * Binds R.layout.appt_card_gap_layout, whose root must be a LinearLayout, in an object that holds
 * only that root; both inflate overloads end in bind.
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

public final class ApptCardGapLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ApptCardGapLayoutBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApptCardGapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApptCardGapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches with addView, so the object is built from the
    // layout's own root. A given parent still supplies layout params, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.appt_card_gap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApptCardGapLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ApptCardGapLayoutBinding((LinearLayout) rootView);
  }
}
