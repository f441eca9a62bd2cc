/*
 * ButterKnife binding that assigns WebPageLayout's three view fields by id from a source view and
 * clears them again on unbind.
 */
package com.ralmedor.connect.ui.screens.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class WebPageLayout_ViewBinding implements Unbinder {
  private WebPageLayout target;

  @UiThread
  public WebPageLayout_ViewBinding(WebPageLayout target) {
    // Uses the layout itself as the source view, so the ids are looked up among its own children.
    this(target, target);
  }

  @UiThread
  public WebPageLayout_ViewBinding(WebPageLayout target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted string names the
    // field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_page_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.web_page_progress, "field 'progressBar'");
    target.bottomMenuBar = Utils.findRequiredViewAsType(source, R.id.web_page_bottom_menu_bar, "field 'bottomMenuBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPageLayout target = this.target;
    // Unbinding can happen only once, because target is cleared and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.bottomMenuBar = null;
  }
}
