/*
 * Binds the screen_transaction_summary layout, whose root must be a TransactionSummaryLayout.
 * inflate builds the tree and passes the root to bind, which resolves five ids in a fixed order
 * and returns a holder of final fields, or throws NullPointerException naming the first id it
 * could not find. The auto-print container differs from the other four: its view is wrapped in a
 * nested SnippetAutoPrintingBinding, so callers reach that part of the screen through the nested
 * binding rather than through a raw view.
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
import com.ralmedor.connect.ui.screens.receipt.TransactionSummaryWidget;
import com.ralmedor.connect.ui.screens.summary.TransactionSummaryLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ScreenTransactionSummaryBinding implements ViewBinding {
  @NonNull
  public final TransactionSummaryLayout rootView;

  /**
   * Holds the nested binding built from the container view, not the view itself.
   */
  @NonNull
  public final SnippetAutoPrintingBinding transactionSummaryAutoPrintContainer;

  /**
   * This is the app's TextView class from ui.views.widget, not the framework one, so the layout
   * must declare that class or a subclass.
   */
  @NonNull
  public final TextView transactionSummaryButtonConfirm;

  @NonNull
  public final CardView transactionSummaryContainerContent;

  /**
   * Kept as a plain View, so any view class in the layout satisfies it without a cast.
   */
  @NonNull
  public final View transactionSummaryDivider;

  @NonNull
  public final TransactionSummaryWidget transactionSummaryWidget;

  public ScreenTransactionSummaryBinding(@NonNull TransactionSummaryLayout rootView,
      @NonNull SnippetAutoPrintingBinding transactionSummaryAutoPrintContainer,
      @NonNull TextView transactionSummaryButtonConfirm,
      @NonNull CardView transactionSummaryContainerContent,
      @NonNull View transactionSummaryDivider,
      @NonNull TransactionSummaryWidget transactionSummaryWidget) {
    this.rootView = rootView;
    this.transactionSummaryAutoPrintContainer = transactionSummaryAutoPrintContainer;
    this.transactionSummaryButtonConfirm = transactionSummaryButtonConfirm;
    this.transactionSummaryContainerContent = transactionSummaryContainerContent;
    this.transactionSummaryDivider = transactionSummaryDivider;
    this.transactionSummaryWidget = transactionSummaryWidget;
  }

  @Override
  @NonNull
  public TransactionSummaryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root for bind while parent still
    // supplies layout parameters; when attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.screen_transaction_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTransactionSummaryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.transaction_summary_auto_print_container;
      // Looked up as a plain View because only the nested binding needs to work with its contents.
      View transactionSummaryAutoPrintContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSummaryAutoPrintContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the container is found, before the confirm button, card,
      // divider and widget are checked.
      SnippetAutoPrintingBinding binding_transactionSummaryAutoPrintContainer = SnippetAutoPrintingBinding.bind(transactionSummaryAutoPrintContainer);

      id = R.id.transaction_summary_button_confirm;
      TextView transactionSummaryButtonConfirm =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionSummaryButtonConfirm == null) {
        break missingId;
      }

      id = R.id.transaction_summary_container_content;
      CardView transactionSummaryContainerContent =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (transactionSummaryContainerContent == null) {
        break missingId;
      }

      // Checked after the card, so a layout lacking both transaction_summary_container_content and
      // transaction_summary_divider reports the container content id.
      id = R.id.transaction_summary_divider;
      View transactionSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionSummaryDivider == null) {
        break missingId;
      }

      id = R.id.transaction_summary_widget;
      TransactionSummaryWidget transactionSummaryWidget =
          (TransactionSummaryWidget) ViewBindings.findChildViewById(rootView, id);
      if (transactionSummaryWidget == null) {
        break missingId;
      }

      // The constructor receives the nested binding built above, not the raw container view; the
      // root cast requires a TransactionSummaryLayout and otherwise throws ClassCastException.
      return new ScreenTransactionSummaryBinding((TransactionSummaryLayout) rootView,
          binding_transactionSummaryAutoPrintContainer, transactionSummaryButtonConfirm,
          transactionSummaryContainerContent, transactionSummaryDivider, transactionSummaryWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
