/*
 * Gives typed access to the consent web page layout: its ConsentWebPageLayout root, a
 * ZenritoProgress and a WebView. Both inflate overloads build the view tree from
 * R.layout.screen_consent_web_page and pass the root to bind. bind looks up the two children by id
 * and returns one instance whose fields never change afterwards.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.web.consent.ConsentWebPageLayout;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenConsentWebPageBinding implements ViewBinding {
  @NonNull
  public final ConsentWebPageLayout rootView;

  @NonNull
  public final ZenritoProgress webPageProgressConsent;

  @NonNull
  public final WebView webPageViewConsent;

  public ScreenConsentWebPageBinding(@NonNull ConsentWebPageLayout rootView,
      @NonNull ZenritoProgress webPageProgressConsent, @NonNull WebView webPageViewConsent) {
    this.rootView = rootView;
    this.webPageProgressConsent = webPageProgressConsent;
    this.webPageViewConsent = webPageViewConsent;
  }

  @Override
  @NonNull
  public ConsentWebPageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenConsentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenConsentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_consent_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenConsentWebPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the lookup that failed: with the progress present but the WebView
    // absent, it ends as R.id.web_page_view_consent and the message names that view.
    missingId: {
      id = R.id.web_page_progress_consent;
      ZenritoProgress webPageProgressConsent = ViewBindings.findChildViewById(rootView, id);
      if (webPageProgressConsent == null) {
        break missingId;
      }

      id = R.id.web_page_view_consent;
      WebView webPageViewConsent = ViewBindings.findChildViewById(rootView, id);
      if (webPageViewConsent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConsentWebPageLayout, even when both
      // children were found.
      return new ScreenConsentWebPageBinding((ConsentWebPageLayout) rootView, webPageProgressConsent, webPageViewConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
