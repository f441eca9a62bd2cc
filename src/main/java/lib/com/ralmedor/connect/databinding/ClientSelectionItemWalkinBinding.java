/*
 * Binds the client_selection_item_walkin layout: a LinearLayout root with a checkmark ImageView
 * and a name shown in the project TextView widget. inflate hands the tree to bind, which requires
 * both ids and throws a NullPointerException naming the first one absent.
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

public final class ClientSelectionItemWalkinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView clientSelectionItemWalkinCheckmark;

  @NonNull
  public final TextView clientSelectionItemWalkinName;

  public ClientSelectionItemWalkinBinding(@NonNull LinearLayout root,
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
  public static ClientSelectionItemWalkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectionItemWalkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent relies on attachToRoot being false. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.client_selection_item_walkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSelectionItemWalkinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The checkmark is looked up before the name, so when both are missing the message names the
    // checkmark id.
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

      // Casting to LinearLayout assumes the walk-in layout root keeps that type. Any other root
      // type throws ClassCastException here instead of the missing-view error.
      return new ClientSelectionItemWalkinBinding((LinearLayout) rootView,
          clientSelectionItemWalkinCheckmark, clientSelectionItemWalkinName);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
