/*
 * Binds the client_selection_item_inline layout: a RelativeLayout root with six required children,
 * made up of three ImageViews, two TextViews and one LinearLayout. The TextView import here is the
 * project widget, not android.widget.TextView, so the name and phone fields are that class. bind
 * walks the six ids in order, builds the holder only when all are present, and otherwise reports
 * the first missing id by resource name.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.R;

public final class ClientSelectionItemInlineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView clientSelectionItemCheckmark;

  @NonNull
  public final ImageView clientSelectionItemDetails;

  /**
   * Unlike the contact binding, this one has no details-contract view; name and phone come
   * straight after the details icon.
   */
  @NonNull
  public final TextView clientSelectionItemName;

  @NonNull
  public final TextView clientSelectionItemPhone;

  @NonNull
  public final LinearLayout clientSelectionNameContainer;

  @NonNull
  public final ImageView clientSelectionPrepayRequired;

  /**
   * The constructor performs no checks, so a holder built directly, outside bind, carries whatever
   * views the caller passes.
   */
  public ClientSelectionItemInlineBinding(@NonNull RelativeLayout root,
      @NonNull ImageView clientSelectionItemCheckmark,
      @NonNull ImageView clientSelectionItemDetails, @NonNull TextView clientSelectionItemName,
      @NonNull TextView clientSelectionItemPhone, @NonNull LinearLayout clientSelectionNameContainer,
      @NonNull ImageView clientSelectionPrepayRequired) {
    this.root = root;
    this.clientSelectionItemCheckmark = clientSelectionItemCheckmark;
    this.clientSelectionItemDetails = clientSelectionItemDetails;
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
  public static ClientSelectionItemInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectionItemInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs as its search base.
    // The manual addView then attaches it when asked, and throws on a null parent.
    View root = inflater.inflate(R.layout.client_selection_item_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSelectionItemInlineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run checkmark, details, name, phone, name container, then prepay icon. The first
    // null breaks out, so only one missing id is reported even if several are absent.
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

      id = R.id.client_selection_item_name;
      TextView clientSelectionItemName = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionItemName == null) {
        break missingId;
      }

      id = R.id.client_selection_item_phone;
      TextView clientSelectionItemPhone = ViewBindings.findChildViewById(rootView, id);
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

      return new ClientSelectionItemInlineBinding((RelativeLayout) rootView,
          clientSelectionItemCheckmark, clientSelectionItemDetails, clientSelectionItemName,
          clientSelectionItemPhone, clientSelectionNameContainer, clientSelectionPrepayRequired);
    }
    // Reached only by a break. For example, with the name container absent, four lookups succeed,
    // id rests at client_selection_name_container, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
