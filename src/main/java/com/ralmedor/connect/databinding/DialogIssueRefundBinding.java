/*
 * Binds the refund dialog layout, whose LinearLayout root contains close, issue-refund and
 * open-drawer buttons, the container around the issue-refund button, an input with its
 * TextInputLayout, a PaymentsListWidget, a content label, a ProgressWheel and an error TextView.
 * inflate creates the tree and bind looks up these ten children by id in a fixed order, storing
 * them in final fields through the constructor. The first id without a view stops bind and is
 * named in a NullPointerException, so a returned binding carries all ten views.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.PaymentsListWidget;

/**
 * Fields are final and set once by the constructor; nothing here shows, hides or fills these
 * views, that is up to the holder of the binding.
 */
public final class DialogIssueRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button refundDialogButtonClose;

  @NonNull
  public final Button refundDialogButtonIssueRefund;

  @NonNull
  public final Button refundDialogButtonOpenDrawer;

  @NonNull
  public final LinearLayout refundDialogContainerButtonIssueRefund;

  @NonNull
  public final TextInputLayout refundDialogContainerInput;

  @NonNull
  public final PaymentsListWidget refundDialogContainerPayments;

  @NonNull
  public final TextView refundDialogContentLabel;

  @NonNull
  public final EditText refundDialogInput;

  @NonNull
  public final ProgressWheel refundDialogProgress;

  @NonNull
  public final TextView refundDialogTextError;

  /**
   * Accepts the views as given and checks nothing; bind is what confirms each one was found.
   */
  public DialogIssueRefundBinding(@NonNull LinearLayout rootView,
      @NonNull Button refundDialogButtonClose, @NonNull Button refundDialogButtonIssueRefund,
      @NonNull Button refundDialogButtonOpenDrawer,
      @NonNull LinearLayout refundDialogContainerButtonIssueRefund,
      @NonNull TextInputLayout refundDialogContainerInput,
      @NonNull PaymentsListWidget refundDialogContainerPayments,
      @NonNull TextView refundDialogContentLabel, @NonNull EditText refundDialogInput,
      @NonNull ProgressWheel refundDialogProgress, @NonNull TextView refundDialogTextError) {
    this.rootView = rootView;
    this.refundDialogButtonClose = refundDialogButtonClose;
    this.refundDialogButtonIssueRefund = refundDialogButtonIssueRefund;
    this.refundDialogButtonOpenDrawer = refundDialogButtonOpenDrawer;
    this.refundDialogContainerButtonIssueRefund = refundDialogContainerButtonIssueRefund;
    this.refundDialogContainerInput = refundDialogContainerInput;
    this.refundDialogContainerPayments = refundDialogContainerPayments;
    this.refundDialogContentLabel = refundDialogContentLabel;
    this.refundDialogInput = refundDialogInput;
    this.refundDialogProgress = refundDialogProgress;
    this.refundDialogTextError = refundDialogTextError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIssueRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIssueRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated LinearLayout root rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_issue_refund, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIssueRefundBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Order matters for error reporting: the three buttons come first, then the button container,
    // input container, payments widget, label, input, progress wheel and error text. If, say, the
    // input and the error text were both absent, seven lookups succeed, the eighth leaves id at
    // refund_dialog_input and the last two are skipped.
    missingId: {
      id = R.id.refund_dialog_button_close;
      Button refundDialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogButtonClose == null) {
        break missingId;
      }

      id = R.id.refund_dialog_button_issue_refund;
      Button refundDialogButtonIssueRefund = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogButtonIssueRefund == null) {
        break missingId;
      }

      id = R.id.refund_dialog_button_open_drawer;
      Button refundDialogButtonOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogButtonOpenDrawer == null) {
        break missingId;
      }

      id = R.id.refund_dialog_container_button_issue_refund;
      LinearLayout refundDialogContainerButtonIssueRefund = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogContainerButtonIssueRefund == null) {
        break missingId;
      }

      id = R.id.refund_dialog_container_input;
      TextInputLayout refundDialogContainerInput = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogContainerInput == null) {
        break missingId;
      }

      id = R.id.refund_dialog_container_payments;
      PaymentsListWidget refundDialogContainerPayments = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogContainerPayments == null) {
        break missingId;
      }

      id = R.id.refund_dialog_content_label;
      TextView refundDialogContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogContentLabel == null) {
        break missingId;
      }

      id = R.id.refund_dialog_input;
      EditText refundDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogInput == null) {
        break missingId;
      }

      id = R.id.refund_dialog_progress;
      ProgressWheel refundDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogProgress == null) {
        break missingId;
      }

      id = R.id.refund_dialog_text_error;
      TextView refundDialogTextError = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogTextError == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another view
      // type, even though every child was found.
      return new DialogIssueRefundBinding((LinearLayout) rootView, refundDialogButtonClose,
          refundDialogButtonIssueRefund, refundDialogButtonOpenDrawer,
          refundDialogContainerButtonIssueRefund, refundDialogContainerInput,
          refundDialogContainerPayments, refundDialogContentLabel, refundDialogInput,
          refundDialogProgress, refundDialogTextError);
    }
    // Only the first missing id is reported; getResourceName turns it into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
