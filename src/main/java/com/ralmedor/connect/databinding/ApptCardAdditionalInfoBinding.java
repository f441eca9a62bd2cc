/*
 * Adds the appt_card_additional_info layout's views into an existing parent and exposes the one
 * additional-info TextView. Unlike a standalone binding, the parent it was given becomes its root.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ApptCardAdditionalInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView entryCardAdditionalInfo;

  /**
   * Stores the references as given. rootView is whatever view bind searched, which after inflate
   * is the caller's parent.
   */
  public ApptCardAdditionalInfoBinding(@NonNull View rootView,
      @NonNull TextView entryCardAdditionalInfo) {
    this.rootView = rootView;
    this.entryCardAdditionalInfo = entryCardAdditionalInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent, which is why there is no single-argument variant. The two-argument inflate
   * attaches the new views to parent at once, and bind then runs on parent, so getRoot returns the
   * caller's container.
   */
  @NonNull
  public static ApptCardAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks explicitly at runtime, because the @NonNull annotation alone does not stop a null
    // from being passed. It fails before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.appt_card_additional_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ApptCardAdditionalInfoBinding bind(@NonNull View rootView) {
    // Searches all descendants of rootView, including views the parent already held. If the layout
    // is inflated twice into one parent, the lookup returns whichever matching view the search
    // meets first.
    TextView entryCardAdditionalInfo = (TextView) ViewBindings.findChildViewById(rootView,
        R.id.entry_card_additional_info);
    if (entryCardAdditionalInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.entry_card_additional_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ApptCardAdditionalInfoBinding(rootView, entryCardAdditionalInfo);
  }
}
