/*
 * Binds the client_selection_item_walkin_inline layout, which has the same shape as the non-inline
 * walk-in row: a LinearLayout root, a checkmark ImageView and a name in the project TextView
 * widget. Both views are looked up by the same ids as that row, and a missing one ends bind with a
 * NullPointerException naming it.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.R;

public final class ClientSelectionItemWalkinInlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView clientSelectionItemWalkinCheckmark;

  @NonNull
  public final TextView clientSelectionItemWalkinName;

  /**
   * No validation happens here; bind is what ensures both views exist before this constructor
   * runs.
   */
  public ClientSelectionItemWalkinInlineBinding(@NonNull LinearLayout root,
      @NonNull ImageView clientSelectionItemWalkinCheckmark,
      @NonNull TextView clientSelectionItemWalkinName) {
    this.root = root;
    this.clientSelectionItemWalkinCheckmark = clientSelectionItemWalkinCheckmark;
    this.clientSelectionItemWalkinName = clientSelectionItemWalkinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClientSelectionItemWalkinInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectionItemWalkinInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value, so bind searches the new row
    // and not the parent.
    View root = inflater.inflate(R.layout.client_selection_item_walkin_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSelectionItemWalkinInlineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw. With the name missing, id is left at
    // client_selection_item_walkin_name.
    missingId: {
      id = R.id.client_selection_item_walkin_checkmark;
      ImageView clientSelectionItemWalkinCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionItemWalkinCheckmark == null) {
        break missingId;
      }

      id = R.id.client_selection_item_walkin_name;
      TextView clientSelectionItemWalkinName = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionItemWalkinName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ClientSelectionItemWalkinInlineBinding((LinearLayout) rootView,
          clientSelectionItemWalkinCheckmark, clientSelectionItemWalkinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
