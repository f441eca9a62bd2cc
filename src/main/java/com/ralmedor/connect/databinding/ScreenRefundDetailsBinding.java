/*
 * Ties the screen_refund_details layout to a holder for its root, a confirm button, a content
 * card, a divider, a receipt details widget, and an auto-print section. The auto-print section is
 * kept as a nested binding rather than as a plain view. inflate builds the view tree and passes it
 * to bind. bind looks up each required child by id in a fixed order and, once the auto-print view
 * is found, hands it to SnippetAutoPrintingBinding.bind to build the nested holder. The first
 * child not found ends in a NullPointerException naming its id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsWidget;
import com.ralmedor.connect.ui.screens.receipt.RefundDetailsLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Binding class for R.layout.screen_refund_details.
 */
public final class ScreenRefundDetailsBinding implements ViewBinding {
  @NonNull
  public final RefundDetailsLayout rootView;

  /**
   * Holds the binding built from the included auto-print view rather than the view itself, so its
   * own children are reached through this field.
   */
  @NonNull
  public final SnippetAutoPrintingBinding refundDetailsAutoPrintContainer;

  @NonNull
  public final TextView refundDetailsButtonConfirm;

  @NonNull
  public final CardView refundDetailsContainerContent;

  /**
   * Kept as a plain View because bind looks it up and stores it with no narrower type.
   */
  @NonNull
  public final View refundDetailsDivider;

  @NonNull
  public final ReceiptDetailsWidget refundDetailsWidget;

  public ScreenRefundDetailsBinding(@NonNull RefundDetailsLayout rootView,
      @NonNull SnippetAutoPrintingBinding refundDetailsAutoPrintContainer,
      @NonNull TextView refundDetailsButtonConfirm,
      @NonNull CardView refundDetailsContainerContent, @NonNull View refundDetailsDivider,
      @NonNull ReceiptDetailsWidget refundDetailsWidget) {
    this.rootView = rootView;
    this.refundDetailsAutoPrintContainer = refundDetailsAutoPrintContainer;
    this.refundDetailsButtonConfirm = refundDetailsButtonConfirm;
    this.refundDetailsContainerContent = refundDetailsContainerContent;
    this.refundDetailsDivider = refundDetailsDivider;
    this.refundDetailsWidget = refundDetailsWidget;
  }

  @Override
  @NonNull
  public RefundDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when asked. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.screen_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRefundDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first missing child.
    int id;
    missingId: {
      id = R.id.refund_details_auto_print_container;
      View refundDetailsAutoPrintContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsAutoPrintContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view. Any
      // exception it throws propagates from here before the remaining lookups run.
      SnippetAutoPrintingBinding binding_refundDetailsAutoPrintContainer = SnippetAutoPrintingBinding.bind(refundDetailsAutoPrintContainer);

      id = R.id.refund_details_button_confirm;
      TextView refundDetailsButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsButtonConfirm == null) {
        break missingId;
      }

      id = R.id.refund_details_container_content;
      CardView refundDetailsContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsContainerContent == null) {
        break missingId;
      }

      id = R.id.refund_details_divider;
      View refundDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsDivider == null) {
        break missingId;
      }

      id = R.id.refund_details_widget;
      ReceiptDetailsWidget refundDetailsWidget = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsWidget == null) {
        break missingId;
      }

      // The cast to RefundDetailsLayout happens last, after all lookups and the nested bind have
      // succeeded.
      return new ScreenRefundDetailsBinding((RefundDetailsLayout) rootView,
          binding_refundDetailsAutoPrintContainer, refundDetailsButtonConfirm,
          refundDetailsContainerContent, refundDetailsDivider, refundDetailsWidget);
    }
    // Only a break reaches this point; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
