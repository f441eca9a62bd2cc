/*
 * Binds the client_selection_item layout: a RelativeLayout root with five required children, made
 * up of two ImageViews, one android TextView and two project TextView widgets. It has the contact
 * row's ids minus the name container and the prepay icon, so this holder never looks up those two
 * views. bind checks the five ids in declaration order and throws on the first one missing.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ClientSelectionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView clientSelectionItemCheckmark;

  @NonNull
  public final ImageView clientSelectionItemDetails;

  @NonNull
  public final TextView clientSelectionItemDetailsContract;

  @NonNull
  public final com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemName;

  @NonNull
  public final com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemPhone;

  public ClientSelectionItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView clientSelectionItemCheckmark,
      @NonNull ImageView clientSelectionItemDetails,
      @NonNull TextView clientSelectionItemDetailsContract,
      @NonNull com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemName,
      @NonNull com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemPhone) {
    this.root = root;
    this.clientSelectionItemCheckmark = clientSelectionItemCheckmark;
    this.clientSelectionItemDetails = clientSelectionItemDetails;
    this.clientSelectionItemDetailsContract = clientSelectionItemDetailsContract;
    this.clientSelectionItemName = clientSelectionItemName;
    this.clientSelectionItemPhone = clientSelectionItemPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClientSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Returning the inflated root, not the parent,
    // depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.client_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw below, so a partly found set of views
    // never produces a holder.
    missingId: {
      id = R.id.client_selection_item_checkmark;
      ImageView clientSelectionItemCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionItemCheckmark == null) {
        break missingId;
      }

      id = R.id.client_selection_item_details;
      ImageView clientSelectionItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionItemDetails == null) {
        break missingId;
      }

      id = R.id.client_selection_item_details_contract;
      TextView clientSelectionItemDetailsContract = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionItemDetailsContract == null) {
        break missingId;
      }

      id = R.id.client_selection_item_name;
      com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemName =
          ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionItemName == null) {
        break missingId;
      }

      id = R.id.client_selection_item_phone;
      com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemPhone =
          ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionItemPhone == null) {
        break missingId;
      }

      // Argument order must follow the constructor: checkmark, details, details-contract, name,
      // phone. Name and phone share a type, so swapping them would still compile.
      return new ClientSelectionItemBinding((RelativeLayout) rootView, clientSelectionItemCheckmark,
          clientSelectionItemDetails, clientSelectionItemDetailsContract, clientSelectionItemName,
          clientSelectionItemPhone);
    }
    // With details-contract absent, for example, the first two lookups succeed, id is left at
    // client_selection_item_details_contract, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
