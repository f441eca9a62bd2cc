/*
 * Wraps the appt_card_gap layout, whose single view is itself a TextView from the project's own
 * widget package. inflate creates that view, optionally attaches it, and passes it to bind. bind
 * rejects null and casts the view to the project TextView.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * The root is typed as the project TextView, so callers can set text on getRoot directly without a
 * child lookup.
 */
public final class ApptCardGapBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ApptCardGapBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApptCardGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflation. Attaching happens after inflation and
   * only if attachToParent is true, in which case a null parent throws NullPointerException.
   */
  @NonNull
  public static ApptCardGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appt_card_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View but needs it to be the project TextView. Other classes fail at the cast
   * below.
   */
  @NonNull
  public static ApptCardGapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts to com.ralmedor.connect.ui.views.widget.TextView. A plain android.widget.TextView root
    // would throw ClassCastException here.
    return new ApptCardGapBinding((TextView) rootView);
  }
}
