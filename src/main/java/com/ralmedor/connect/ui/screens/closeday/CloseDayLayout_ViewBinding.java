/*
 * Connects CloseDayLayout's annotated fields and click handler to views found under a source view,
 * and disconnects them again. The constructor fills every field and attaches a debounced click
 * listener for the drawer button. unbind nulls the fields and removes that listener.
 */
package com.ralmedor.connect.ui.screens.closeday;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public class CloseDayLayout_ViewBinding implements Unbinder {
  public CloseDayLayout target;

  public View openDrawerView;

  @UiThread
  public CloseDayLayout_ViewBinding(CloseDayLayout target) {
    // The layout itself serves as the root in which the views are searched.
    this(target, target);
  }

  @UiThread
  public CloseDayLayout_ViewBinding(final CloseDayLayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view has another type, so a layout
    // without one of these views fails at bind time.
    target.container = Utils.findRequiredViewAsType(source, R.id.close_day_card_container, "field 'container'", CardView.class);
    target.cashInputLabel = Utils.findRequiredViewAsType(source, R.id.close_day_cash_input_label, "field 'cashInputLabel'", TextInputLayout.class);
    target.cashInput = Utils.findRequiredViewAsType(source, R.id.close_day_cash_input, "field 'cashInput'", PriceEditText.class);
    target.expectedCashLabel = Utils.findRequiredViewAsType(source, R.id.close_day_expected_cash, "field 'expectedCashLabel'", TextView.class);
    target.differenceContainer = Utils.findRequiredViewAsType(source, R.id.close_day_difference_cash_container, "field 'differenceContainer'", ViewGroup.class);
    target.differenceLabel = Utils.findRequiredViewAsType(source, R.id.close_day_difference_cash, "field 'differenceLabel'", TextView.class);
    target.expectedCashContainer = Utils.findRequiredViewAsType(source, R.id.close_day_expected_cash_container, "field 'expectedCashContainer'", RelativeLayout.class);
    // The view is kept in a field only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.close_day_open_drawer, "method 'openDrawer'");
    openDrawerView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers only one openDrawer call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrawer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseDayLayout target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.cashInputLabel = null;
    target.cashInput = null;
    target.expectedCashLabel = null;
    target.differenceContainer = null;
    target.differenceLabel = null;
    target.expectedCashContainer = null;

    // Removing the listener ensures a later click cannot reach a layout whose fields are now null.
    openDrawerView.setOnClickListener(null);
    openDrawerView = null;
  }
}
