/*
 * Attaches CreateLayout's two view fields and later detaches them. The constructor looks up each
 * view by id under the source view. findRequiredViewAsType throws if a view is missing or has the
 * wrong class.
 */
package com.ralmedor.connect.ui.screens.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.NonSwipeViewPager;

public class CreateLayout_ViewBinding implements Unbinder {
  public CreateLayout target;

  @UiThread
  public CreateLayout_ViewBinding(CreateLayout target) {
    // The layout acts as its own search root, so both ids must be inside the layout itself.
    this(target, target);
  }

  @UiThread
  public CreateLayout_ViewBinding(CreateLayout target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.create_view_pager, "field 'viewPager'", NonSwipeViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.create_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLayout target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
