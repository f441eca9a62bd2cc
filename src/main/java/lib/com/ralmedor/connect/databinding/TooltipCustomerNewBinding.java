/*
 * Binds the tooltip_customer_new layout, a LinearLayout root with a dismiss TextView and a tooltip
 * text TextView. inflate builds the tree, and bind resolves both children by id with the dismiss
 * view first, so when both are missing the error names the dismiss view. Its ids and field names
 * match those of TooltipCustomerRepeatBinding, so code that handles either tooltip can read the
 * same two fields. Only the inflated layout differs.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class TooltipCustomerNewBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The dismiss control is typed as a TextView. No listener is set here, so any click handling for
   * dismissal belongs to the code that uses the binding.
   */
  @NonNull
  public final TextView customerNewRepeatButtonDismiss;

  @NonNull
  public final TextView customerNewRepeatTooltipText;

  public TooltipCustomerNewBinding(LinearLayout rootView,
      TextView customerNewRepeatButtonDismiss, TextView customerNewRepeatTooltipText) {
    this.rootView = rootView;
    this.customerNewRepeatButtonDismiss = customerNewRepeatButtonDismiss;
    this.customerNewRepeatTooltipText = customerNewRepeatTooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCustomerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCustomerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_customer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCustomerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customer_new_repeat_button_dismiss;
      TextView customerNewRepeatButtonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (customerNewRepeatButtonDismiss == null) {
        break missingId;
      }

      id = R.id.customer_new_repeat_tooltip_text;
      TextView customerNewRepeatTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (customerNewRepeatTooltipText == null) {
        break missingId;
      }

      return new TooltipCustomerNewBinding((LinearLayout) rootView,
          customerNewRepeatButtonDismiss, customerNewRepeatTooltipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
