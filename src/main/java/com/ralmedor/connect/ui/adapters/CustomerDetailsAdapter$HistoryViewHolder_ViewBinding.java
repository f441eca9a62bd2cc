/*
 * Puts the six views of a history row into the HistoryViewHolder fields by id and clears them
 * again in unbind. Every lookup is required, so a missing id fails at construction. A second
 * unbind throws because target is already null.
 */
package com.ralmedor.connect.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.CustomerSourceBadge;
import com.ralmedor.connect.ui.views.widget.TextView;

public class CustomerDetailsAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private CustomerDetailsAdapter.HistoryViewHolder target;

  @UiThread
  public CustomerDetailsAdapter$HistoryViewHolder_ViewBinding(
      CustomerDetailsAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.client_history_service, "field 'nameLabel'", TextView.class);
    target.employeeLabel = Utils.findRequiredViewAsType(source, R.id.client_history_employee, "field 'employeeLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.client_history_date, "field 'dateLabel'", TextView.class);
    target.notesLabel = Utils.findRequiredViewAsType(source, R.id.client_history_notes, "field 'notesLabel'", TextView.class);
    // Looked up untyped because the holder needs only a plain View here, on which it sets a
    // background color.
    target.statusRow = Utils.findRequiredView(source, R.id.client_history_status, "field 'statusRow'");
    target.viewSource = Utils.findRequiredViewAsType(source, R.id.client_history_source, "field 'viewSource'", CustomerSourceBadge.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailsAdapter.HistoryViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLabel = null;
    target.employeeLabel = null;
    target.dateLabel = null;
    target.notesLabel = null;
    target.statusRow = null;
    target.viewSource = null;
  }
}
