/*
 * Wraps the receipt_copy_reason_dialog layout: two buttons, a TextInputLayout and an EditText
 * under a LinearLayout root. inflate builds the tree and passes the root to bind. bind checks that
 * each of the four views exists before building the holder and throws on the first missing id. The
 * fields are final, so callers read the same view instances for the life of the binding.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;

public final class ReceiptCopyReasonDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button refundDialogButtonClose;

  @NonNull
  public final Button refundDialogButtonOpenDrawer;

  @NonNull
  public final TextInputLayout refundDialogContainerInput;

  @NonNull
  public final EditText refundDialogInput;

  /**
   * Performs no checks; only bind ensures that every argument was actually found in the tree.
   */
  public ReceiptCopyReasonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button refundDialogButtonClose, @NonNull Button refundDialogButtonOpenDrawer,
      @NonNull TextInputLayout refundDialogContainerInput, @NonNull EditText refundDialogInput) {
    this.rootView = rootView;
    this.refundDialogButtonClose = refundDialogButtonClose;
    this.refundDialogButtonOpenDrawer = refundDialogButtonOpenDrawer;
    this.refundDialogContainerInput = refundDialogContainerInput;
    this.refundDialogInput = refundDialogInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCopyReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog content with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCopyReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The add happens below only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.receipt_copy_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptCopyReasonDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is close button, open-drawer button, input container, input. id is
    // updated before each one, so a break leaves it naming the first view that is absent.
    missingId: {
      id = R.id.refund_dialog_button_close;
      Button refundDialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogButtonClose == null) {
        break missingId;
      }

      id = R.id.refund_dialog_button_open_drawer;
      Button refundDialogButtonOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogButtonOpenDrawer == null) {
        break missingId;
      }

      id = R.id.refund_dialog_container_input;
      // The container is looked up from the root like the others, not through the EditText, so
      // each view is checked on its own.
      TextInputLayout refundDialogContainerInput = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogContainerInput == null) {
        break missingId;
      }

      id = R.id.refund_dialog_input;
      EditText refundDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReceiptCopyReasonDialogBinding((LinearLayout) rootView, refundDialogButtonClose,
          refundDialogButtonOpenDrawer, refundDialogContainerInput, refundDialogInput);
    }
    // Only reached by a break. For example, a layout lacking refund_dialog_input produces a
    // message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
