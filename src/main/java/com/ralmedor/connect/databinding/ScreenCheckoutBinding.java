/*
 * Holds typed references to the views of the checkout screen, whose root must be a CheckoutLayout.
 * Both inflate methods inflate R.layout.screen_checkout and pass the root to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find, throwing with that
 * ID's resource name. If every lookup succeeds, bind hands all twenty views to the constructor,
 * and callers then reach them through the public final fields and the root through getRoot. Each
 * bind call repeats every lookup and returns a new binding.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.checkout.CheckoutLayout;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * The class is final and every field is public final, set once in the constructor, so a binding
 * never changes which views it points at after bind returns.
 */
public final class ScreenCheckoutBinding implements ViewBinding {
  /**
   * This is the inflated root itself, typed as CheckoutLayout because bind casts the root to that
   * class; getRoot returns this same object.
   */
  @NonNull
  public final CheckoutLayout rootView;

  @NonNull
  public final TextView checkoutAddCardPayment;

  @NonNull
  public final TextView checkoutAddCashPayment;

  @NonNull
  public final LinearLayout checkoutAddPaymentContainer;

  @NonNull
  public final TextView checkoutAddVoucherPayment;

  @NonNull
  public final LinearLayout checkoutApptsContainer;

  @NonNull
  public final View checkoutCardDivider;

  @NonNull
  public final View checkoutCashDivider;

  @NonNull
  public final LinearLayout checkoutContainer;

  @NonNull
  public final AvatarView2 checkoutEmployeeAvatar;

  @NonNull
  public final RelativeLayout checkoutEmployeeContainer;

  @NonNull
  public final View checkoutEmployeeDivider;

  @NonNull
  public final TextView checkoutEmployeeName;

  @NonNull
  public final LinearLayout checkoutFooterContainer;

  @NonNull
  public final RelativeLayout checkoutPaymentsContainer;

  @NonNull
  public final ScrollView checkoutScrollContainer;

  /**
   * Declared as android.widget.TextView, unlike most text fields here, which use the app's own
   * TextView widget. The layout's view for this ID must be assignable to this type, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final android.widget.TextView checkoutToPayAmount;

  @NonNull
  public final RelativeLayout checkoutToPayContainer;

  /**
   * Shares the platform TextView type with checkoutToPayAmount, so changing either field's type
   * means the view class in the layout must change with it.
   */
  @NonNull
  public final android.widget.TextView checkoutToPayLabel;

  @NonNull
  public final TextView checkoutTotalPaidTipsLabel;

  @NonNull
  public final View checkoutVoucherDivider;

  /**
   * Stores the views as given without checking them. bind is the path that ensures none is null,
   * so code building a binding directly must keep the same guarantee itself.
   */
  public ScreenCheckoutBinding(@NonNull CheckoutLayout rootView,
      @NonNull TextView checkoutAddCardPayment, @NonNull TextView checkoutAddCashPayment,
      @NonNull LinearLayout checkoutAddPaymentContainer,
      @NonNull TextView checkoutAddVoucherPayment, @NonNull LinearLayout checkoutApptsContainer,
      @NonNull View checkoutCardDivider, @NonNull View checkoutCashDivider,
      @NonNull LinearLayout checkoutContainer, @NonNull AvatarView2 checkoutEmployeeAvatar,
      @NonNull RelativeLayout checkoutEmployeeContainer, @NonNull View checkoutEmployeeDivider,
      @NonNull TextView checkoutEmployeeName, @NonNull LinearLayout checkoutFooterContainer,
      @NonNull RelativeLayout checkoutPaymentsContainer,
      @NonNull ScrollView checkoutScrollContainer,
      @NonNull android.widget.TextView checkoutToPayAmount,
      @NonNull RelativeLayout checkoutToPayContainer,
      @NonNull android.widget.TextView checkoutToPayLabel,
      @NonNull TextView checkoutTotalPaidTipsLabel, @NonNull View checkoutVoucherDivider) {
    this.rootView = rootView;
    this.checkoutAddCardPayment = checkoutAddCardPayment;
    this.checkoutAddCashPayment = checkoutAddCashPayment;
    this.checkoutAddPaymentContainer = checkoutAddPaymentContainer;
    this.checkoutAddVoucherPayment = checkoutAddVoucherPayment;
    this.checkoutApptsContainer = checkoutApptsContainer;
    this.checkoutCardDivider = checkoutCardDivider;
    this.checkoutCashDivider = checkoutCashDivider;
    this.checkoutContainer = checkoutContainer;
    this.checkoutEmployeeAvatar = checkoutEmployeeAvatar;
    this.checkoutEmployeeContainer = checkoutEmployeeContainer;
    this.checkoutEmployeeDivider = checkoutEmployeeDivider;
    this.checkoutEmployeeName = checkoutEmployeeName;
    this.checkoutFooterContainer = checkoutFooterContainer;
    this.checkoutPaymentsContainer = checkoutPaymentsContainer;
    this.checkoutScrollContainer = checkoutScrollContainer;
    this.checkoutToPayAmount = checkoutToPayAmount;
    this.checkoutToPayContainer = checkoutToPayContainer;
    this.checkoutToPayLabel = checkoutToPayLabel;
    this.checkoutTotalPaidTipsLabel = checkoutTotalPaidTipsLabel;
    this.checkoutVoucherDivider = checkoutVoucherDivider;
  }

  @Override
  @NonNull
  public CheckoutLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true, so the parent
    // only supplies layout parameters; the addView below does the attaching.
    View root = inflater.inflate(R.layout.screen_checkout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ScreenCheckoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with one
    // break, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.checkout_add_card_payment;
      // findChildViewById searches the root's descendants but not the root itself. Its result is
      // cast to the declared type, so a view of another class with this ID throws
      // ClassCastException here instead of giving null.
      TextView checkoutAddCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddCardPayment == null) {
        break missingId;
      }

      id = R.id.checkout_add_cash_payment;
      TextView checkoutAddCashPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddCashPayment == null) {
        break missingId;
      }

      id = R.id.checkout_add_payment_container;
      LinearLayout checkoutAddPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddPaymentContainer == null) {
        break missingId;
      }

      id = R.id.checkout_add_voucher_payment;
      TextView checkoutAddVoucherPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddVoucherPayment == null) {
        break missingId;
      }

      id = R.id.checkout_appts_container;
      LinearLayout checkoutApptsContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptsContainer == null) {
        break missingId;
      }

      id = R.id.checkout_card_divider;
      View checkoutCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardDivider == null) {
        break missingId;
      }

      id = R.id.checkout_cash_divider;
      View checkoutCashDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCashDivider == null) {
        break missingId;
      }

      id = R.id.checkout_container;
      LinearLayout checkoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContainer == null) {
        break missingId;
      }

      id = R.id.checkout_employee_avatar;
      AvatarView2 checkoutEmployeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.checkout_employee_container;
      RelativeLayout checkoutEmployeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEmployeeContainer == null) {
        break missingId;
      }

      id = R.id.checkout_employee_divider;
      View checkoutEmployeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEmployeeDivider == null) {
        break missingId;
      }

      id = R.id.checkout_employee_name;
      TextView checkoutEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEmployeeName == null) {
        break missingId;
      }

      id = R.id.checkout_footer_container;
      LinearLayout checkoutFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFooterContainer == null) {
        break missingId;
      }

      id = R.id.checkout_payments_container;
      RelativeLayout checkoutPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentsContainer == null) {
        break missingId;
      }

      id = R.id.checkout_scroll_container;
      ScrollView checkoutScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollContainer == null) {
        break missingId;
      }

      id = R.id.checkout_to_pay_amount;
      android.widget.TextView checkoutToPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToPayAmount == null) {
        break missingId;
      }

      id = R.id.checkout_to_pay_container;
      RelativeLayout checkoutToPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToPayContainer == null) {
        break missingId;
      }

      id = R.id.checkout_to_pay_label;
      android.widget.TextView checkoutToPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToPayLabel == null) {
        break missingId;
      }

      id = R.id.checkout_total_paid_tips_label;
      TextView checkoutTotalPaidTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTotalPaidTipsLabel == null) {
        break missingId;
      }

      id = R.id.checkout_voucher_divider;
      View checkoutVoucherDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVoucherDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast still requires the layout's root
      // element to be a CheckoutLayout; any other root class throws ClassCastException even though
      // every child was found.
      return new ScreenCheckoutBinding((CheckoutLayout) rootView, checkoutAddCardPayment,
          checkoutAddCashPayment, checkoutAddPaymentContainer, checkoutAddVoucherPayment,
          checkoutApptsContainer, checkoutCardDivider, checkoutCashDivider, checkoutContainer,
          checkoutEmployeeAvatar, checkoutEmployeeContainer, checkoutEmployeeDivider,
          checkoutEmployeeName, checkoutFooterContainer, checkoutPaymentsContainer,
          checkoutScrollContainer, checkoutToPayAmount, checkoutToPayContainer, checkoutToPayLabel,
          checkoutTotalPaidTipsLabel, checkoutVoucherDivider);
    }
    // Example: if checkout_cash_divider is absent, the first six lookups succeed and the seventh
    // breaks with id equal to R.id.checkout_cash_divider. The message then ends with its full
    // resource name, of the form package:id/checkout_cash_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result true. Only the first missing
    // ID is reported, even if later ones are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
