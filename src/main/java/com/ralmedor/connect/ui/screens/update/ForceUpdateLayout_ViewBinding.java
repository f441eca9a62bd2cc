/*
 * Wires the force-update layout's store button to openPlayStore through a debouncing click
 * listener, keeping the target and button so unbind() can detach them.
 */
package com.ralmedor.connect.ui.screens.update;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class ForceUpdateLayout_ViewBinding implements Unbinder {
  public ForceUpdateLayout target;

  public View playStoreView;

  @UiThread
  public ForceUpdateLayout_ViewBinding(ForceUpdateLayout target) {
    // The layout itself serves as the root in which the button is looked up.
    this(target, target);
  }

  @UiThread
  public ForceUpdateLayout_ViewBinding(final ForceUpdateLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.force_update_playstore, "method 'openPlayStore'");
    playStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPlayStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    playStoreView.setOnClickListener(null);
    playStoreView = null;
  }
}
