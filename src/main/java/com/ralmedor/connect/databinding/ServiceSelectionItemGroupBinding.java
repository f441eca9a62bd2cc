/*
 * Binds a service selection group row whose FrameLayout root also acts as the SKU container, with
 * a title TextView inside it. The flow matches the other bindings: inflate, an optional attach to
 * parent, then bind, which fails at once if the title is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ServiceSelectionItemGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, since bind passes the one cast root in for both fields.
   */
  @NonNull
  public final FrameLayout serviceSelectionItemSkuContainer;

  @NonNull
  public final TextView serviceSelectionItemTitle;

  public ServiceSelectionItemGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout serviceSelectionItemSkuContainer,
      @NonNull TextView serviceSelectionItemTitle) {
    this.rootView = rootView;
    this.serviceSelectionItemSkuContainer = serviceSelectionItemSkuContainer;
    this.serviceSelectionItemTitle = serviceSelectionItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSelectionItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not set from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSelectionItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_selection_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSelectionItemGroupBinding bind(@NonNull View rootView) {
    // The root itself doubles as the SKU container.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.service_selection_item_title;
      TextView serviceSelectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionItemTitle == null) {
        break missingId;
      }

      return new ServiceSelectionItemGroupBinding((FrameLayout) rootView, frameLayout, serviceSelectionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block; a malformed layout fails
    // at the call to inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
