/*
 * Binds covid_19_consent_form_button, a RelativeLayout root holding three platform TextViews:
 * action key, status and title. The inflate overloads create the tree and pass its root to bind.
 * bind looks the three children up by ID and either constructs the binding or throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class Covid19ConsentFormButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView consentFormButtonActionKey;

  @NonNull
  public final TextView consentFormButtonStatus;

  @NonNull
  public final TextView consentFormButtonTitle;

  public Covid19ConsentFormButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView consentFormButtonActionKey, @NonNull TextView consentFormButtonStatus,
      @NonNull TextView consentFormButtonTitle) {
    this.rootView = rootView;
    this.consentFormButtonActionKey = consentFormButtonActionKey;
    this.consentFormButtonStatus = consentFormButtonStatus;
    this.consentFormButtonTitle = consentFormButtonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Covid19ConsentFormButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Covid19ConsentFormButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the RelativeLayout root, not the parent, is what bind receives.
    // Attachment follows only if attachToParent is true.
    View root = inflater.inflate(R.layout.covid_19_consent_form_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Covid19ConsentFormButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as action key, status, title. id is set before each one, so on a break it
      // names the view that was not found.
      id = R.id.consent_form_button_action_key;
      TextView consentFormButtonActionKey = ViewBindings.findChildViewById(rootView, id);
      if (consentFormButtonActionKey == null) {
        break missingId;
      }

      id = R.id.consent_form_button_status;
      TextView consentFormButtonStatus = ViewBindings.findChildViewById(rootView, id);
      if (consentFormButtonStatus == null) {
        break missingId;
      }

      id = R.id.consent_form_button_title;
      TextView consentFormButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentFormButtonTitle == null) {
        break missingId;
      }

      // Reached only with all three children present. The cast throws a ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new Covid19ConsentFormButtonBinding((RelativeLayout) rootView,
          consentFormButtonActionKey, consentFormButtonStatus, consentFormButtonTitle);
    }
    // Example: if the action key and status exist but the title does not, id equals
    // R.id.consent_form_button_title. getResourceName then supplies its package-qualified name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
