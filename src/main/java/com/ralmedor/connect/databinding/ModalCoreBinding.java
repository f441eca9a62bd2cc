/*
 * Wraps the inflated modal_core layout, whose root is a ModalScreenContainer, and holds its one
 * required child, the SimpleToolbarScreenSwitcherView with id modal_switcher_layout. Both inflate
 * overloads end in bind, which finds that child beneath the root and either builds the binding or
 * throws a NullPointerException carrying the id's resource name.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.core.container.ModalScreenContainer;
import com.ralmedor.connect.ui.core.container.SimpleToolbarScreenSwitcherView;

public final class ModalCoreBinding implements ViewBinding {
  public final ModalScreenContainer rootView;

  @NonNull
  public final SimpleToolbarScreenSwitcherView modalSwitcherLayout;

  public ModalCoreBinding(@NonNull ModalScreenContainer rootView,
      @NonNull SimpleToolbarScreenSwitcherView modalSwitcherLayout) {
    this.rootView = rootView;
    this.modalSwitcherLayout = modalSwitcherLayout;
  }

  @Override
  @NonNull
  public ModalScreenContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then adds it to
    // parent by hand when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.modal_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.modal_switcher_layout;
      SimpleToolbarScreenSwitcherView modalSwitcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalSwitcherLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view whose root is not a
      // ModalScreenContainer.
      return new ModalCoreBinding((ModalScreenContainer) rootView, modalSwitcherLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
