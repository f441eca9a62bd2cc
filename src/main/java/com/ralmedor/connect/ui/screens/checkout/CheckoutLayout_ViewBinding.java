/*
 * Connects a CheckoutLayout to the views inside a given root and later undoes that connection. The
 * constructor looks up each required view by resource ID, casts it to the field's type and stores
 * it on the layout. For six clickable views it also attaches a debouncing listener that calls the
 * matching layout method. It keeps those six views in its own fields because unbind needs them to
 * detach the listeners after the layout's fields are nulled. A binding can be unbound only once,
 * since the layout reference itself is cleared.
 */
package com.ralmedor.connect.ui.screens.checkout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.RemovableCheckoutItem;

public class CheckoutLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null marks a binding that was already unbound.
   */
  public CheckoutLayout target;

  /**
   * Held only so unbind can remove the click listener, and the same applies to the five view
   * fields below.
   */
  public View addProductView;

  public View cashPaymentView;

  public View cardPaymentView;

  public View voucherPaymentView;

  public View employeeContainerView;

  public View addVoucherView;

  @UiThread
  public CheckoutLayout_ViewBinding(CheckoutLayout target) {
    // Uses the layout itself as the search root, so every ID must belong to a view inside the
    // layout.
    this(target, target);
  }

  @UiThread
  public CheckoutLayout_ViewBinding(final CheckoutLayout target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException when the ID is absent from
    // source or the view is not of the given class; the quoted text only names the field in that
    // message.
    target.container = Utils.findRequiredViewAsType(source, R.id.checkout_container, "field 'container'", LinearLayout.class);
    target.paymentContainer = Utils.findRequiredViewAsType(source, R.id.checkout_payment_container, "field 'paymentContainer'", LinearLayout.class);
    target.subtotalItem = Utils.findRequiredViewAsType(source, R.id.checkout_payment_subtotal, "field 'subtotalItem'", RemovableCheckoutItem.class);
    target.prepaymentItem = Utils.findRequiredViewAsType(source, R.id.checkout_payment_prepayment, "field 'prepaymentItem'", RemovableCheckoutItem.class);
    target.toPayLabel = Utils.findRequiredViewAsType(source, R.id.checkout_to_pay_label, "field 'toPayLabel'", TextView.class);
    // Checked against the app's own TextView widget class, while toPayLabel above is checked
    // against android.widget.TextView.
    target.includeTipLabel = Utils.findRequiredViewAsType(source, R.id.checkout_total_paid_tips_label, "field 'includeTipLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);
    target.toPayAmount = Utils.findRequiredViewAsType(source, R.id.checkout_to_pay_amount, "field 'toPayAmount'", TextView.class);
    // Looked up untyped first because the same view is used three ways: cast into addProductLabel,
    // kept in addProductView and given the listener.
    view = Utils.findRequiredView(source, R.id.checkout_product_add, "field 'addProductLabel' and method 'onClickAddProduct'");
    target.addProductLabel = Utils.castView(view, R.id.checkout_product_add, "field 'addProductLabel'", TextView.class);
    addProductView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread, so a second tap on any of these six views before that post
    // runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, which is why unbind must clear it from the view.
        target.onClickAddProduct();
      }
    });
    target.apptsContainer = Utils.findRequiredViewAsType(source, R.id.checkout_appts_container, "field 'apptsContainer'", LinearLayout.class);
    target.productContainer = Utils.findRequiredViewAsType(source, R.id.checkout_product_container, "field 'productContainer'", LinearLayout.class);
    target.addPaymentContainer = Utils.findRequiredViewAsType(source, R.id.checkout_add_payment_container, "field 'addPaymentContainer'", LinearLayout.class);
    target.toPayContainer = Utils.findRequiredViewAsType(source, R.id.checkout_to_pay_container, "field 'toPayContainer'", RelativeLayout.class);
    target.paymentTypesContainer = Utils.findRequiredViewAsType(source, R.id.checkout_payment_types_container, "field 'paymentTypesContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkout_add_cash_payment, "field 'cashPayment' and method 'onClickAddCashPayment'");
    target.cashPayment = Utils.castView(view, R.id.checkout_add_cash_payment, "field 'cashPayment'", com.ralmedor.connect.ui.views.widget.TextView.class);
    cashPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddCashPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkout_add_card_payment, "field 'cardPayment' and method 'onClickAddCardPayment'");
    target.cardPayment = Utils.castView(view, R.id.checkout_add_card_payment, "field 'cardPayment'", com.ralmedor.connect.ui.views.widget.TextView.class);
    cardPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddCardPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkout_add_voucher_payment, "field 'voucherPayment' and method 'onClickAddVoucherPayment'");
    target.voucherPayment = Utils.castView(view, R.id.checkout_add_voucher_payment, "field 'voucherPayment'", com.ralmedor.connect.ui.views.widget.TextView.class);
    voucherPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddVoucherPayment();
      }
    });
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.checkout_footer_container, "field 'footerContainer'", LinearLayout.class);
    target.paymentsFooterContainer = Utils.findRequiredViewAsType(source, R.id.checkout_payments_container, "field 'paymentsFooterContainer'", RelativeLayout.class);
    // Dividers are stored as plain View, so no type is checked.
    target.cashPaymentDivider = Utils.findRequiredView(source, R.id.checkout_cash_divider, "field 'cashPaymentDivider'");
    target.cardPaymentDivider = Utils.findRequiredView(source, R.id.checkout_card_divider, "field 'cardPaymentDivider'");
    target.voucherPaymentDivider = Utils.findRequiredView(source, R.id.checkout_voucher_divider, "field 'voucherPaymentDivider'");
    view = Utils.findRequiredView(source, R.id.checkout_employee_container, "field 'employeeContainer' and method 'onClickEmployee'");
    target.employeeContainer = Utils.castView(view, R.id.checkout_employee_container, "field 'employeeContainer'", RelativeLayout.class);
    employeeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEmployee();
      }
    });
    target.employeeAvatarView = Utils.findRequiredViewAsType(source, R.id.checkout_employee_avatar, "field 'employeeAvatarView'", AvatarView2.class);
    target.employeeNameLabel = Utils.findRequiredViewAsType(source, R.id.checkout_employee_name, "field 'employeeNameLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);
    // No field receives this view because only the click handler is bound, so the raw view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.checkout_voucher_add, "method 'onClickAddVoucher'");
    addVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddVoucher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it so the remaining steps still reach the
    // layout.
    CheckoutLayout target = this.target;
    // A second call finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the layout release its child views, and nothing here touches
    // the views themselves.
    target.container = null;
    target.paymentContainer = null;
    target.subtotalItem = null;
    target.prepaymentItem = null;
    target.toPayLabel = null;
    target.includeTipLabel = null;
    target.toPayAmount = null;
    target.addProductLabel = null;
    target.apptsContainer = null;
    target.productContainer = null;
    target.addPaymentContainer = null;
    target.toPayContainer = null;
    target.paymentTypesContainer = null;
    target.cashPayment = null;
    target.cardPayment = null;
    target.voucherPayment = null;
    target.footerContainer = null;
    target.paymentsFooterContainer = null;
    target.cashPaymentDivider = null;
    target.cardPaymentDivider = null;
    target.voucherPaymentDivider = null;
    target.employeeContainer = null;
    target.employeeAvatarView = null;
    target.employeeNameLabel = null;

    // Removing each listener breaks the link from the view back to the layout and to this binding
    // through the anonymous class.
    addProductView.setOnClickListener(null);
    addProductView = null;
    cashPaymentView.setOnClickListener(null);
    cashPaymentView = null;
    cardPaymentView.setOnClickListener(null);
    cardPaymentView = null;
    voucherPaymentView.setOnClickListener(null);
    voucherPaymentView = null;
    employeeContainerView.setOnClickListener(null);
    employeeContainerView = null;
    addVoucherView.setOnClickListener(null);
    addVoucherView = null;
  }
}
