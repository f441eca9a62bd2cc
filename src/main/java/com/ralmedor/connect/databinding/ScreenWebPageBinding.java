/*
 * Binds the web page screen: inflate builds R.layout.screen_web_page and bind finds the bottom
 * menu bar, the progress indicator and the WebView beneath the root. The menu bar view is not
 * stored directly; it is passed to BottomMenuActionsBinding.bind, and the nested binding that call
 * returns is kept, so callers reach the menu's views through that object. A missing child ends
 * bind with a NullPointerException naming the first absent id, and the root must be a
 * WebPageLayout.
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
import com.ralmedor.connect.ui.screens.web.WebPageLayout;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenWebPageBinding implements ViewBinding {
  @NonNull
  public final WebPageLayout rootView;

  @NonNull
  public final BottomMenuActionsBinding webPageBottomMenuBar;

  @NonNull
  public final ZenritoProgress webPageProgress;

  @NonNull
  public final WebView webPageView;

  public ScreenWebPageBinding(@NonNull WebPageLayout rootView,
      @NonNull BottomMenuActionsBinding webPageBottomMenuBar,
      @NonNull ZenritoProgress webPageProgress, @NonNull WebView webPageView) {
    this.rootView = rootView;
    this.webPageBottomMenuBar = webPageBottomMenuBar;
    this.webPageProgress = webPageProgress;
    this.webPageView = webPageView;
  }

  @Override
  @NonNull
  public WebPageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.screen_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_page_bottom_menu_bar;
      View webPageBottomMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (webPageBottomMenuBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // first and is not caught here.
      BottomMenuActionsBinding binding_webPageBottomMenuBar = BottomMenuActionsBinding.bind(webPageBottomMenuBar);

      id = R.id.web_page_progress;
      ZenritoProgress webPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (webPageProgress == null) {
        break missingId;
      }

      id = R.id.web_page_view;
      WebView webPageView = ViewBindings.findChildViewById(rootView, id);
      if (webPageView == null) {
        break missingId;
      }

      // Casting the root to WebPageLayout throws ClassCastException if the layout root has a
      // different type.
      return new ScreenWebPageBinding((WebPageLayout) rootView, binding_webPageBottomMenuBar,
          webPageProgress, webPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
