/*
 * Wraps the appt_card_divider layout, which has no child views that are looked up, so the binding
 * holds only the root. inflate creates that root, optionally adds it to a parent, and passes it to
 * bind, which just null-checks it and wraps it.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;

public final class ApptCardDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ApptCardDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApptCardDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, then adds the view only on
   * request. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static ApptCardDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appt_card_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up no children, so any view is accepted as the root, whatever its class or contents.
   */
  @NonNull
  public static ApptCardDividerBinding bind(@NonNull View rootView) {
    // This is the only validation. A null root fails here with the message "rootView" instead of
    // surfacing later in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ApptCardDividerBinding(rootView);
  }
}
