/*
 * Binds a selectable offer row: a FrameLayout root holding a radio button, a title and a triangle
 * image. bind looks for the three children in the order radio, title, triangle and throws at the
 * first one absent, naming it; only when all three exist does it cast the root and build the
 * binding. Both inflate overloads feed bind a freshly inflated view.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ServiceSelectionItemOfferBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is looked up first, so a layout missing both the radio and the title reports the radio.
   */
  @NonNull
  public final RadioButton serviceSelectionItemRadio;

  @NonNull
  public final TextView serviceSelectionItemTitle;

  @NonNull
  public final ImageView serviceSelectionItemTriangle;

  public ServiceSelectionItemOfferBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton serviceSelectionItemRadio,
      @NonNull TextView serviceSelectionItemTitle,
      @NonNull ImageView serviceSelectionItemTriangle) {
    this.rootView = rootView;
    this.serviceSelectionItemRadio = serviceSelectionItemRadio;
    this.serviceSelectionItemTitle = serviceSelectionItemTitle;
    this.serviceSelectionItemTriangle = serviceSelectionItemTriangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSelectionItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSelectionItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView below attaches
    // the view instead, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.service_selection_item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSelectionItemOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.service_selection_item_radio;
      RadioButton serviceSelectionItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionItemRadio == null) {
        break missingId;
      }

      id = R.id.service_selection_item_title;
      TextView serviceSelectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionItemTitle == null) {
        break missingId;
      }

      id = R.id.service_selection_item_triangle;
      // The triangle is looked up last, so its absence is reported only when the radio and the
      // title are both present.
      ImageView serviceSelectionItemTriangle = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionItemTriangle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before any ClassCastException for a wrong root type.
      return new ServiceSelectionItemOfferBinding((FrameLayout) rootView, serviceSelectionItemRadio,
          serviceSelectionItemTitle, serviceSelectionItemTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the ID held at the break, for example one ending
    // in id/service_selection_item_triangle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
