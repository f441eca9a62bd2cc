/*
 * Gives typed access to the screen_store layout, which contains a nested bottom menu and a
 * FrameLayout container under a StoreLayout root. inflate builds the tree and calls bind. bind
 * finds the nested menu's root view and wraps it in its own BottomMenuActionsBinding, then finds
 * the container. A missing child ends binding with a NullPointerException naming its id.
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
import com.ralmedor.connect.ui.screens.store.StoreLayout;

public final class ScreenStoreBinding implements ViewBinding {
  @NonNull
  public final StoreLayout rootView;

  /**
   * Holds a whole binding for the included bottom menu rather than a raw view, so callers reach
   * that menu's children through it.
   */
  @NonNull
  public final BottomMenuActionsBinding storeBottomMenuBar;

  @NonNull
  public final FrameLayout storeWebviewContainer;

  public ScreenStoreBinding(@NonNull StoreLayout rootView,
      @NonNull BottomMenuActionsBinding storeBottomMenuBar,
      @NonNull FrameLayout storeWebviewContainer) {
    this.rootView = rootView;
    this.storeBottomMenuBar = storeBottomMenuBar;
    this.storeWebviewContainer = storeWebviewContainer;
  }

  @Override
  @NonNull
  public StoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation; addView attaches the root only when
   * attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static ScreenStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenStoreBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.store_bottom_menu_bar;
      // Looked up as a plain View, because the menu is handed to the nested binding instead of
      // being stored directly.
      View storeBottomMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (storeBottomMenuBar == null) {
        break missingId;
      }
      // The menu binding is built before the container lookup, so it already exists if the
      // container then turns out to be missing.
      BottomMenuActionsBinding binding_storeBottomMenuBar = BottomMenuActionsBinding.bind(storeBottomMenuBar);

      id = R.id.store_webview_container;
      FrameLayout storeWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeWebviewContainer == null) {
        break missingId;
      }

      return new ScreenStoreBinding((StoreLayout) rootView, binding_storeBottomMenuBar,
          storeWebviewContainer);
    }
    // Names the failing id, either store_bottom_menu_bar or store_webview_container, in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
