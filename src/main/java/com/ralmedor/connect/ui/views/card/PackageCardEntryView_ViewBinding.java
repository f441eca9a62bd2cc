/*
 * Attaches a debounced click listener to the package card's overflow view that calls the target's
 * onClickOverflow, and removes it on unbind. No view fields of the target are set.
 */
package com.ralmedor.connect.ui.views.card;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public final class PackageCardEntryView_ViewBinding implements Unbinder {
  public PackageCardEntryView target;

  @UiThread
  public PackageCardEntryView_ViewBinding(final PackageCardEntryView target) {
    this(target, target);
  }

  /**
   * Kept so unbind can detach the listener, which captures the target.
   */
  public View overflowView;

  @UiThread
  public PackageCardEntryView_ViewBinding(final PackageCardEntryView target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.package_entry_card_overflow, "method 'onClickOverflow'");
    overflowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickOverflow();
      }
    });
  }

  @Override public void unbind() {
    // A second unbind throws, since target doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    overflowView.setOnClickListener(null);
    overflowView = null;
  }
}
