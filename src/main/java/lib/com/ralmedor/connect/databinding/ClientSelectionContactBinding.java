/*
 * Binds the client_selection_contact layout: a RelativeLayout root plus seven required children,
 * made up of three ImageViews, one android TextView, two project TextView widgets and one
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up every child by id
 * in a fixed order and constructs the holder only after all seven are found. The first missing id
 * stops the search and becomes a NullPointerException naming that resource, so a layout that drops
 * one of these views fails at bind time.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ClientSelectionContactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView clientSelectionItemCheckmark;

  @NonNull
  public final ImageView clientSelectionItemDetails;

  @NonNull
  public final TextView clientSelectionItemDetailsContract;

  /**
   * Name and phone use the project's own TextView widget class, while the details-contract field
   * above is android.widget.TextView. The layout must declare compatible types, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemName;

  @NonNull
  public final com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemPhone;

  @NonNull
  public final LinearLayout clientSelectionNameContainer;

  @NonNull
  public final ImageView clientSelectionPrepayRequired;

  public ClientSelectionContactBinding(@NonNull RelativeLayout root,
      @NonNull ImageView clientSelectionItemCheckmark,
      @NonNull ImageView clientSelectionItemDetails,
      @NonNull TextView clientSelectionItemDetailsContract,
      @NonNull com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemName,
      @NonNull com.ralmedor.connect.ui.views.widget.TextView clientSelectionItemPhone,
      @NonNull LinearLayout clientSelectionNameContainer,
      @NonNull ImageView clientSelectionPrepayRequired) {
    this.root = root;
    this.clientSelectionItemCheckmark = clientSelectionItemCheckmark;
    this.clientSelectionItemDetails = clientSelectionItemDetails;
    this.clientSelectionItemDetailsContract = clientSelectionItemDetailsContract;
    this.clientSelectionItemName = clientSelectionItemName;
    this.clientSelectionItemPhone = clientSelectionItemPhone;
    this.clientSelectionNameContainer = clientSelectionNameContainer;
    this.clientSelectionPrepayRequired = clientSelectionPrepayRequired;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClientSelectionContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectionContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root itself. When
    // attachToParent is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.client_selection_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSelectionContactBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit: every failed lookup breaks out to the throw after
    // it, and only a full set of seven views reaches the return. For example, if the checkmark is
    // found but the details view is not, id still holds client_selection_item_details when the
    // break runs, and that is the name reported.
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

      id = R.id.client_selection_name_container;
      LinearLayout clientSelectionNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionNameContainer == null) {
        break missingId;
      }

      id = R.id.client_selection_prepay_required;
      ImageView clientSelectionPrepayRequired = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionPrepayRequired == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. rootView itself is not among the
      // searched ids, so its type is not checked before this point.
      return new ClientSelectionContactBinding((RelativeLayout) rootView, clientSelectionItemCheckmark,
          clientSelectionItemDetails, clientSelectionItemDetailsContract, clientSelectionItemName,
          clientSelectionItemPhone, clientSelectionNameContainer, clientSelectionPrepayRequired);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
