/*
 * Wraps the appt_card_empty_gap layout, which exposes no child views, so the binding carries only
 * its root. inflate produces the root and optionally attaches it to a parent. bind only rejects
 * null before wrapping the view.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;

public final class ApptCardEmptyGapBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ApptCardEmptyGapBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApptCardEmptyGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params at inflation, while attaching is done separately afterwards.
   * A null parent combined with attachToParent set to true throws NullPointerException at addView.
   */
  @NonNull
  public static ApptCardEmptyGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appt_card_empty_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no id lookups and no casts, so it cannot fail on missing views. Its only failure is a
   * null rootView.
   */
  @NonNull
  public static ApptCardEmptyGapBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since the @NonNull annotation does not stop nulls at runtime. The
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ApptCardEmptyGapBinding(rootView);
  }
}
