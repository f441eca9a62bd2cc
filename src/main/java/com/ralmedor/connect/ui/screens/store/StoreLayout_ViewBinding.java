/*
 * Binds the layout's store bottom menu bar into StoreLayout.bottomMenuBar with Butter Knife, and
 * clears that field again on unbind.
 */
package com.ralmedor.connect.ui.screens.store;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public final class StoreLayout_ViewBinding implements Unbinder {
  public StoreLayout target;

  @UiThread
  public StoreLayout_ViewBinding(StoreLayout target) {
    // The layout serves as its own view root, so the menu bar is searched for inside the target
    // itself.
    this(target, target);
  }

  @UiThread
  public StoreLayout_ViewBinding(StoreLayout target, View source) {
    this.target = target;

    // Butter Knife throws here if the id is missing from the source or the view is not a
    // LinearLayout.
    target.bottomMenuBar = Utils.findRequiredViewAsType(source, R.id.store_bottom_menu_bar, "field 'bottomMenuBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreLayout target = this.target;
    // Nulling target makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomMenuBar = null;
  }
}
