/*
 * Wraps the package_appt_card_entry_gap layout, whose root is itself a TextView with no children
 * to look up, so bind only checks for null and casts. Both inflate overloads inflate the layout,
 * attach it to parent by hand when asked, and pass it to bind.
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

public final class PackageApptCardEntryGapBinding implements ViewBinding {
  public final TextView rootView;

  public PackageApptCardEntryGapBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageApptCardEntryGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageApptCardEntryGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_appt_card_entry_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageApptCardEntryGapBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException with message rootView; a non-null view that is not
    // this TextView type fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PackageApptCardEntryGapBinding((TextView) rootView);
  }
}
