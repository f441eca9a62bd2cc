/*
 * Binds the invoice layout's root and its twenty-one named child views: text fields, three
 * buttons, a custom progress widget, platform containers and a CardView. Both inflate overloads
 * end in bind, which looks up each id in a fixed order, breaks out at the first missing one and
 * throws with its resource name, so any binding it returns holds every view. The root is cast to
 * InvoiceLayout, and getRoot returns that same object.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.invoice.InvoiceLayout;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

/**
 * Invoice screen.
 */
public final class ScreenInvoiceBinding implements ViewBinding {
  /**
   * Root view, typed as InvoiceLayout; the cast in bind is what enforces that type.
   */
  @NonNull
  public final InvoiceLayout rootView;

  /**
   * TextView, Button and ZenritoProgress here are the app's own widget classes, not the
   * android.widget ones. A view of another class under one of these ids throws ClassCastException
   * in bind.
   */
  @NonNull
  public final TextView invoiceAmountTextview;

  @NonNull
  public final TextView invoiceAmountTw;

  @NonNull
  public final TextView invoiceClosingBalance;

  @NonNull
  public final LinearLayout invoiceContainer;

  @NonNull
  public final RelativeLayout invoiceDetailsContainer;

  @NonNull
  public final TextView invoiceDetailsTextview;

  @NonNull
  public final LinearLayout invoiceHeaderContainer;

  @NonNull
  public final TextView invoiceHeaderTitle;

  @NonNull
  public final TextView invoiceItemsTextview;

  @NonNull
  public final TextView invoiceItemsTw;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceNumberTw;

  @NonNull
  public final Button invoicePayWithAndroidPay;

  @NonNull
  public final Button invoicePayWithCard;

  @NonNull
  public final TextView invoicePeriodTextview;

  @NonNull
  public final TextView invoicePeriodTw;

  @NonNull
  public final ZenritoProgress invoiceProgressBar;

  @NonNull
  public final TextView invoiceStatusTextview;

  @NonNull
  public final TextView invoiceStatusTw;

  @NonNull
  public final Button invoiceViewPdf;

  /**
   * Typed as the androidx CardView, so a layout that puts another card class under
   * login_submit_container fails the cast in bind.
   */
  @NonNull
  public final CardView loginSubmitContainer;

  /**
   * Takes the root and all twenty-one views in the order bind passes them. Swapping two parameters
   * of the same type, such as two of the many TextViews, would still compile but fill the wrong
   * fields, so keep bind's call and this list in step.
   */
  public ScreenInvoiceBinding(@NonNull InvoiceLayout rootView,
      @NonNull TextView invoiceAmountTextview, @NonNull TextView invoiceAmountTw,
      @NonNull TextView invoiceClosingBalance, @NonNull LinearLayout invoiceContainer,
      @NonNull RelativeLayout invoiceDetailsContainer, @NonNull TextView invoiceDetailsTextview,
      @NonNull LinearLayout invoiceHeaderContainer, @NonNull TextView invoiceHeaderTitle,
      @NonNull TextView invoiceItemsTextview, @NonNull TextView invoiceItemsTw,
      @NonNull TextView invoiceNumber, @NonNull TextView invoiceNumberTw,
      @NonNull Button invoicePayWithAndroidPay, @NonNull Button invoicePayWithCard,
      @NonNull TextView invoicePeriodTextview, @NonNull TextView invoicePeriodTw,
      @NonNull ZenritoProgress invoiceProgressBar, @NonNull TextView invoiceStatusTextview,
      @NonNull TextView invoiceStatusTw, @NonNull Button invoiceViewPdf,
      @NonNull CardView loginSubmitContainer) {
    this.rootView = rootView;
    this.invoiceAmountTextview = invoiceAmountTextview;
    this.invoiceAmountTw = invoiceAmountTw;
    this.invoiceClosingBalance = invoiceClosingBalance;
    this.invoiceContainer = invoiceContainer;
    this.invoiceDetailsContainer = invoiceDetailsContainer;
    this.invoiceDetailsTextview = invoiceDetailsTextview;
    this.invoiceHeaderContainer = invoiceHeaderContainer;
    this.invoiceHeaderTitle = invoiceHeaderTitle;
    this.invoiceItemsTextview = invoiceItemsTextview;
    this.invoiceItemsTw = invoiceItemsTw;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberTw = invoiceNumberTw;
    this.invoicePayWithAndroidPay = invoicePayWithAndroidPay;
    this.invoicePayWithCard = invoicePayWithCard;
    this.invoicePeriodTextview = invoicePeriodTextview;
    this.invoicePeriodTw = invoicePeriodTw;
    this.invoiceProgressBar = invoiceProgressBar;
    this.invoiceStatusTextview = invoiceStatusTextview;
    this.invoiceStatusTw = invoiceStatusTw;
    this.invoiceViewPdf = invoiceViewPdf;
    this.loginSubmitContainer = loginSubmitContainer;
  }

  /**
   * Returns the object held in rootView, narrowed to InvoiceLayout through a covariant return
   * type.
   */
  @Override
  @NonNull
  public InvoiceLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container builds the root's layout params. Use the
    // three-argument form when the screen is placed inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Inflating with attach set to true would return
    // the parent rather than the layout root, and bind must receive the root, so attaching happens
    // below.
    View root = inflater.inflate(R.layout.screen_invoice, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A break skips the constructor call and lands on the throw after the block. A full run
    // returns from inside the block, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.invoice_amount_textview;
      // Lookup order decides which id is reported when several are absent: with both
      // invoice_amount_textview and invoice_view_pdf missing, only invoice_amount_textview appears
      // in the message.
      TextView invoiceAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTextview == null) {
        break missingId;
      }

      id = R.id.invoice_amount_tw;
      TextView invoiceAmountTw = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTw == null) {
        break missingId;
      }

      id = R.id.invoice_closing_balance;
      TextView invoiceClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (invoiceClosingBalance == null) {
        break missingId;
      }

      id = R.id.invoice_container;
      LinearLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.invoice_details_container;
      RelativeLayout invoiceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.invoice_details_textview;
      TextView invoiceDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailsTextview == null) {
        break missingId;
      }

      id = R.id.invoice_header_container;
      LinearLayout invoiceHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderContainer == null) {
        break missingId;
      }

      id = R.id.invoice_header_title;
      TextView invoiceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderTitle == null) {
        break missingId;
      }

      id = R.id.invoice_items_textview;
      TextView invoiceItemsTextview = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemsTextview == null) {
        break missingId;
      }

      id = R.id.invoice_items_tw;
      TextView invoiceItemsTw = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemsTw == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_number_tw;
      TextView invoiceNumberTw = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTw == null) {
        break missingId;
      }

      id = R.id.invoice_pay_with_android_pay;
      Button invoicePayWithAndroidPay = ViewBindings.findChildViewById(rootView, id);
      if (invoicePayWithAndroidPay == null) {
        break missingId;
      }

      id = R.id.invoice_pay_with_card;
      Button invoicePayWithCard = ViewBindings.findChildViewById(rootView, id);
      if (invoicePayWithCard == null) {
        break missingId;
      }

      id = R.id.invoice_period_textview;
      TextView invoicePeriodTextview = ViewBindings.findChildViewById(rootView, id);
      if (invoicePeriodTextview == null) {
        break missingId;
      }

      id = R.id.invoice_period_tw;
      TextView invoicePeriodTw = ViewBindings.findChildViewById(rootView, id);
      if (invoicePeriodTw == null) {
        break missingId;
      }

      id = R.id.invoice_progress_bar;
      // A view under this id must be a ZenritoProgress. A plain ProgressBar would fail the cast
      // at this assignment, not the null check.
      ZenritoProgress invoiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (invoiceProgressBar == null) {
        break missingId;
      }

      id = R.id.invoice_status_textview;
      TextView invoiceStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusTextview == null) {
        break missingId;
      }

      id = R.id.invoice_status_tw;
      TextView invoiceStatusTw = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusTw == null) {
        break missingId;
      }

      id = R.id.invoice_view_pdf;
      Button invoiceViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (invoiceViewPdf == null) {
        break missingId;
      }

      id = R.id.login_submit_container;
      // Last lookup; reaching the constructor below means all twenty-one views were found.
      CardView loginSubmitContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmitContainer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The cast throws
      // ClassCastException if the layout's root is not an InvoiceLayout.
      return new ScreenInvoiceBinding((InvoiceLayout) rootView, invoiceAmountTextview,
          invoiceAmountTw, invoiceClosingBalance, invoiceContainer, invoiceDetailsContainer,
          invoiceDetailsTextview, invoiceHeaderContainer, invoiceHeaderTitle, invoiceItemsTextview,
          invoiceItemsTw, invoiceNumber, invoiceNumberTw, invoicePayWithAndroidPay,
          invoicePayWithCard, invoicePeriodTextview, invoicePeriodTw, invoiceProgressBar,
          invoiceStatusTextview, invoiceStatusTw, invoiceViewPdf, loginSubmitContainer);
    }
    // Example: a layout lacking invoice_pay_with_card passes the first thirteen lookups and breaks
    // on the fourteenth with id set to R.id.invoice_pay_with_card, so the message ends in
    // id/invoice_pay_with_card.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that must survive a layout
    // lacking a view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
