/*
 * Binds the item_duplicate_add_new layout, whose LinearLayout root holds a check image and a name
 * text view. inflate creates the view tree and delegates to bind, which fetches both children by
 * id. If either is absent, bind throws with the missing id's resource name. The check image is
 * looked up first, so it is the one reported when both are absent.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ItemDuplicateAddNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView duplicateCustomerCheck;

  @NonNull
  public final TextView duplicateCustomerName;

  public ItemDuplicateAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView duplicateCustomerCheck, @NonNull TextView duplicateCustomerName) {
    this.rootView = rootView;
    this.duplicateCustomerCheck = duplicateCustomerCheck;
    this.duplicateCustomerName = duplicateCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView below does that, and only when attachToParent
    // is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_duplicate_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateAddNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path after the block can name the child
    // that returned null.
    int id;
    missingId: {
      id = R.id.duplicate_customer_check;
      ImageView duplicateCustomerCheck = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCustomerCheck == null) {
        break missingId;
      }

      id = R.id.duplicate_customer_name;
      TextView duplicateCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCustomerName == null) {
        break missingId;
      }

      return new ItemDuplicateAddNewBinding((LinearLayout) rootView, duplicateCustomerCheck,
          duplicateCustomerName);
    }
    // If duplicate_customer_check is found but duplicate_customer_name is not, id here is
    // R.id.duplicate_customer_name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
