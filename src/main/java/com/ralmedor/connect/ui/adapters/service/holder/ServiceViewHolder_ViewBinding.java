/*
 * Binds the shared title label of a service row holder and clears it again on unbind.
 */
package com.ralmedor.connect.ui.adapters.service.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public class ServiceViewHolder_ViewBinding implements Unbinder {
  public ServiceViewHolder target;

  @UiThread
  public ServiceViewHolder_ViewBinding(ServiceViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id or that view is not this TextView type.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.service_selection_item_title, "field 'titleLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; subclass unbind methods clear their own fields first and then call
    // this, as @CallSuper requires.
    ServiceViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.titleLabel = null;
  }
}
