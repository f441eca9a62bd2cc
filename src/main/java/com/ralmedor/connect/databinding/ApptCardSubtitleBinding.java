/*
 * Binds R.layout.appt_card_subtitle, whose root is the TextView from ui.views.widget and is the
 * only view held; inflate builds that view and passes it to bind.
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

public final class ApptCardSubtitleBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public ApptCardSubtitleBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ApptCardSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApptCardSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appt_card_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApptCardSubtitleBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime. Without this check a null would pass the cast and be
    // stored as root, failing later instead of here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException.
    return new ApptCardSubtitleBinding((TextView) rootView);
  }
}
