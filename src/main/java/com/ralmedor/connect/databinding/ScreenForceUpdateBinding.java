/*
 * Binds the screen_force_update layout, whose only tracked child is one Button found by
 * force_update_playstore under a ForceUpdateLayout root. inflate builds the tree without letting
 * the inflater attach it, adds it to the parent only on request, then passes the root to bind,
 * which returns the binding or throws if the button is absent.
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
import com.ralmedor.connect.ui.screens.update.ForceUpdateLayout;
import com.ralmedor.connect.ui.views.widget.Button;

public final class ScreenForceUpdateBinding implements ViewBinding {
  @NonNull
  public final ForceUpdateLayout rootView;

  @NonNull
  public final Button forceUpdatePlaystore;

  public ScreenForceUpdateBinding(@NonNull ForceUpdateLayout rootView,
      @NonNull Button forceUpdatePlaystore) {
    this.rootView = rootView;
    this.forceUpdatePlaystore = forceUpdatePlaystore;
  }

  @Override
  @NonNull
  public ForceUpdateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind casts to
    // ForceUpdateLayout.
    View root = inflater.inflate(R.layout.screen_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenForceUpdateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can name it; with one child, the
    // only value it can hold there is R.id.force_update_playstore.
    int id;
    missingId: {
      id = R.id.force_update_playstore;
      Button forceUpdatePlaystore = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdatePlaystore == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a ForceUpdateLayout.
      return new ScreenForceUpdateBinding((ForceUpdateLayout) rootView, forceUpdatePlaystore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
