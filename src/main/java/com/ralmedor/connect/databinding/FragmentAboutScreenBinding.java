/*
 * Binds the about-screen layout, a LinearLayout root holding a toolbar, two logos and three text
 * views, into one object with a final field per view. inflate builds the view tree from the
 * fragment_about_screen layout and passes it to bind, which resolves the six children by id in
 * turn. Any absent child aborts with a NullPointerException naming it, so the fields can be read
 * without null checks.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class FragmentAboutScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The text fields here use the app's own TextView widget. A plain framework TextView under one
   * of these ids would fail the assignment in bind.
   */
  @NonNull
  public final TextView aboutAcknowledgements;

  @NonNull
  public final TextView aboutAppName;

  /**
   * aboutLogo and aboutLogo2 are separate ImageViews with distinct ids, and bind requires both.
   */
  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final ImageView aboutLogo2;

  @NonNull
  public final TextView aboutVersion;

  /**
   * The AppCompat Toolbar class. A framework android.widget.Toolbar under this id is not a subtype
   * of it and would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentAboutScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutAcknowledgements, @NonNull TextView aboutAppName,
      @NonNull ImageView aboutLogo, @NonNull ImageView aboutLogo2, @NonNull TextView aboutVersion,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutAcknowledgements = aboutAcknowledgements;
    this.aboutAppName = aboutAppName;
    this.aboutLogo = aboutLogo;
    this.aboutLogo2 = aboutLogo2;
    this.aboutVersion = aboutVersion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflating with attach false still lets the parent supply layout params and returns the layout
   * root for bind.
   */
  @NonNull
  public static FragmentAboutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutScreenBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id still in "id".
    int id;
    // Children are checked in this order: acknowledgements, app name, logo, second logo, version,
    // toolbar. With several missing, only the earliest in this order is named.
    missingId: {
      id = R.id.about_acknowledgements;
      TextView aboutAcknowledgements = ViewBindings.findChildViewById(rootView, id);
      if (aboutAcknowledgements == null) {
        break missingId;
      }

      id = R.id.about_app_name;
      TextView aboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppName == null) {
        break missingId;
      }

      id = R.id.about_logo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.about_logo2;
      ImageView aboutLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo2 == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children are found.
      return new FragmentAboutScreenBinding((LinearLayout) rootView, aboutAcknowledgements,
          aboutAppName, aboutLogo, aboutLogo2, aboutVersion, toolbar);
    }
    // Yields "package:type/entry", such as "com.ralmedor.connect:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
