/*
 * Binds a SKU row in service selection: a FrameLayout root holding a checkbox, a radio button and
 * a title. inflate creates the view, attaches it to parent only when asked, and passes it to bind,
 * which requires all three children in the order checkbox, radio, title. The first one missing
 * ends the search and is named in the exception; otherwise the root is cast and the binding is
 * built.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ServiceSelectionItemSkuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The checkbox and the radio button are both required and bound here, so the binding itself does
   * not choose between them.
   */
  @NonNull
  public final CheckBox serviceSelectionItemCheckbox;

  @NonNull
  public final RadioButton serviceSelectionItemRadio;

  @NonNull
  public final TextView serviceSelectionItemTitle;

  public ServiceSelectionItemSkuBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox serviceSelectionItemCheckbox,
      @NonNull RadioButton serviceSelectionItemRadio,
      @NonNull TextView serviceSelectionItemTitle) {
    this.rootView = rootView;
    this.serviceSelectionItemCheckbox = serviceSelectionItemCheckbox;
    this.serviceSelectionItemRadio = serviceSelectionItemRadio;
    this.serviceSelectionItemTitle = serviceSelectionItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSelectionItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSelectionItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under attachToParent, and a true value needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.service_selection_item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSelectionItemSkuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.service_selection_item_checkbox;
      // As the first lookup, a missing checkbox is reported even if the radio and the title are
      // missing as well.
      CheckBox serviceSelectionItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionItemCheckbox == null) {
        break missingId;
      }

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

      // The cast happens last and throws ClassCastException if the root is not a FrameLayout.
      return new ServiceSelectionItemSkuBinding((FrameLayout) rootView,
          serviceSelectionItemCheckbox, serviceSelectionItemRadio, serviceSelectionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the failing ID, for example one ending in
    // id/service_selection_item_radio, is appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
