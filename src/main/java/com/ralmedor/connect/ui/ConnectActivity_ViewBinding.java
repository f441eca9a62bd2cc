/*
 * Looks up the DrawerScreenSwitcherView with id drawer_switcher_layout and stores it in the
 * activity's container field. On unbind it nulls that field again, per Butter Knife's Unbinder
 * contract.
 */
package com.ralmedor.connect.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView;

public class ConnectActivity_ViewBinding implements Unbinder {
  public ConnectActivity target;

  @UiThread
  public ConnectActivity_ViewBinding(ConnectActivity target) {
    // With no source given, the activity's window decor view is searched, so the layout holding
    // that id must already be set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectActivity_ViewBinding(ConnectActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.drawer_switcher_layout, "field 'container'", DrawerScreenSwitcherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
