/*
 * Binds the item_duplicate layout, exposing a check image and two text views (details and name)
 * under a LinearLayout root. It uses the same check and name ids as ItemDuplicateAddNewBinding and
 * adds a details view. Each binding searches only its own root, so the shared ids do not clash.
 * Instances come from inflate or bind, and bind builds one only when all three children exist.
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

public final class ItemDuplicateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView duplicateCustomerCheck;

  @NonNull
  public final TextView duplicateCustomerDetails;

  @NonNull
  public final TextView duplicateCustomerName;

  public ItemDuplicateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView duplicateCustomerCheck, @NonNull TextView duplicateCustomerDetails,
      @NonNull TextView duplicateCustomerName) {
    this.rootView = rootView;
    this.duplicateCustomerCheck = duplicateCustomerCheck;
    this.duplicateCustomerDetails = duplicateCustomerDetails;
    this.duplicateCustomerName = duplicateCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root matching layout params without attaching it. The
    // attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateBinding bind(@NonNull View rootView) {
    // The lookup order is check, details, name. Whichever comes first among the absent ones is the
    // id left in this variable for the error path.
    int id;
    missingId: {
      id = R.id.duplicate_customer_check;
      ImageView duplicateCustomerCheck = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCustomerCheck == null) {
        break missingId;
      }

      id = R.id.duplicate_customer_details;
      // This is the only id this layout needs beyond those in ItemDuplicateAddNewBinding, so
      // inflating the other layout and binding it with this class stops here.
      TextView duplicateCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCustomerDetails == null) {
        break missingId;
      }

      id = R.id.duplicate_customer_name;
      TextView duplicateCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCustomerName == null) {
        break missingId;
      }

      return new ItemDuplicateBinding((LinearLayout) rootView, duplicateCustomerCheck,
          duplicateCustomerDetails, duplicateCustomerName);
    }
    // For example, when only duplicate_customer_details is absent, the check lookup succeeds and
    // the details lookup breaks out, so id names the details view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
