/*
 * Binds the consent management layout, whose root must be a ConsentFormManagementLayout, to a
 * description TextView and a SwitchCompat. inflate builds
 * R.layout.screen_consent_management_layout and passes its root to bind. bind finds both children
 * by ID and throws with the first missing ID's resource name; otherwise it returns a binding with
 * the two views fixed in public final fields.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.customer.list.ConsentFormManagementLayout;

/**
 * The class is final and its fields are set only by the constructor, so the two views cannot be
 * swapped after bind.
 */
public final class ScreenConsentManagementLayoutBinding implements ViewBinding {
  @NonNull
  public final ConsentFormManagementLayout rootView;

  @NonNull
  public final TextView consentManagementCovid19Description;

  @NonNull
  public final SwitchCompat consentManagementCovid19Switch;

  public ScreenConsentManagementLayoutBinding(@NonNull ConsentFormManagementLayout rootView,
      @NonNull TextView consentManagementCovid19Description,
      @NonNull SwitchCompat consentManagementCovid19Switch) {
    this.rootView = rootView;
    this.consentManagementCovid19Description = consentManagementCovid19Description;
    this.consentManagementCovid19Switch = consentManagementCovid19Switch;
  }

  @Override
  @NonNull
  public ConsentFormManagementLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenConsentManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with its XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenConsentManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; attaching, when requested, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_consent_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenConsentManagementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view.
    missingId: {
      id = R.id.consent_management_covid_19_description;
      TextView consentManagementCovid19Description = ViewBindings.findChildViewById(rootView, id);
      if (consentManagementCovid19Description == null) {
        break missingId;
      }

      id = R.id.consent_management_covid_19_switch;
      // The switch must be an androidx SwitchCompat; a view of another class with this ID throws
      // ClassCastException here.
      SwitchCompat consentManagementCovid19Switch = ViewBindings.findChildViewById(rootView, id);
      if (consentManagementCovid19Switch == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails if the root is not a
      // ConsentFormManagementLayout.
      return new ScreenConsentManagementLayoutBinding((ConsentFormManagementLayout) rootView,
          consentManagementCovid19Description, consentManagementCovid19Switch);
    }
    // If the description is missing, the switch is never looked up, so only the description's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
