/*
 * Binds the tooltip_customer_repeat layout, a LinearLayout root with a dismiss TextView and a
 * tooltip text TextView. It reuses the customer_new_repeat ids, so its fields and lookups mirror
 * TooltipCustomerNewBinding, and the two differ only in which layout is inflated. bind checks the
 * dismiss view first and then the text. It throws a NullPointerException with the resource name of
 * the first view that is absent.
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

public final class TooltipCustomerRepeatBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView customerNewRepeatButtonDismiss;

  @NonNull
  public final TextView customerNewRepeatTooltipText;

  public TooltipCustomerRepeatBinding(LinearLayout rootView,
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
  public static TooltipCustomerRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCustomerRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving the root detached. addView then attaches it only on request, and parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.tooltip_customer_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCustomerRepeatBinding bind(@NonNull View rootView) {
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

      return new TooltipCustomerRepeatBinding((LinearLayout) rootView,
          customerNewRepeatButtonDismiss, customerNewRepeatTooltipText);
    }
    // id holds the last value set before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
