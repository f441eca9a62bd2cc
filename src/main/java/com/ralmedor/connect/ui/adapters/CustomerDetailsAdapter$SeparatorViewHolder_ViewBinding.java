/*
 * Puts the separator row's single title view into SeparatorViewHolder.nameLabel and clears it on
 * unbind. The lookup fails at construction if the layout lacks the id, and a second unbind throws
 * because target is already null.
 */
package com.ralmedor.connect.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public class CustomerDetailsAdapter$SeparatorViewHolder_ViewBinding implements Unbinder {
  private CustomerDetailsAdapter.SeparatorViewHolder target;

  @UiThread
  public CustomerDetailsAdapter$SeparatorViewHolder_ViewBinding(
      CustomerDetailsAdapter.SeparatorViewHolder target, View source) {
    this.target = target;

    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.customer_details_separator_title, "field 'nameLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailsAdapter.SeparatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLabel = null;
  }
}
