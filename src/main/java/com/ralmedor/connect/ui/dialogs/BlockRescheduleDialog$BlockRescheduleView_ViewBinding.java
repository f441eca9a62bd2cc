/*
 * Wires a BlockRescheduleView's seven view fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor looks them up in the target's own
 * hierarchy. The unbind method may run once per binding.
 */
package com.ralmedor.connect.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class BlockRescheduleDialog$BlockRescheduleView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings have been
   * cleared.
   */
  private BlockRescheduleDialog.BlockRescheduleView target;

  @UiThread
  public BlockRescheduleDialog$BlockRescheduleView_ViewBinding(
      BlockRescheduleDialog.BlockRescheduleView target) {
    // The view searches its own children, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public BlockRescheduleDialog$BlockRescheduleView_ViewBinding(
      BlockRescheduleDialog.BlockRescheduleView target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent under source, naming the quoted field, so
    // a layout missing any of these ids fails here.
    target.timeEmployeeContainer = Utils.findRequiredView(source, R.id.dialog_block_reschedule_time_employee_container, "field 'timeEmployeeContainer'");
    target.timeContainer = Utils.findRequiredView(source, R.id.dialog_block_reschedule_time_container, "field 'timeContainer'");
    target.employeeContainer = Utils.findRequiredView(source, R.id.dialog_block_reschedule_employee_container, "field 'employeeContainer'");
    // The AsType variant also casts the found view to TextView.
    target.timeFromLabel = Utils.findRequiredViewAsType(source, R.id.dialog_block_reschedule_time_from, "field 'timeFromLabel'", TextView.class);
    target.timeToLabel = Utils.findRequiredViewAsType(source, R.id.dialog_block_reschedule_time_to, "field 'timeToLabel'", TextView.class);
    target.employeeFromLabel = Utils.findRequiredViewAsType(source, R.id.dialog_block_reschedule_employee_from, "field 'employeeFromLabel'", TextView.class);
    target.employeeToLabel = Utils.findRequiredViewAsType(source, R.id.dialog_block_reschedule_employee_to, "field 'employeeToLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockRescheduleDialog.BlockRescheduleView target = this.target;
    // A second call throws, and the local copy lets the fields below be nulled after this.target
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeEmployeeContainer = null;
    target.timeContainer = null;
    target.employeeContainer = null;
    target.timeFromLabel = null;
    target.timeToLabel = null;
    target.employeeFromLabel = null;
    target.employeeToLabel = null;
  }
}
