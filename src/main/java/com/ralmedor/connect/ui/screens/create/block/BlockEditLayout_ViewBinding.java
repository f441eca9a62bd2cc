/*
 * Connects a BlockEditLayout to views found under a source view. Each form field is looked up by
 * id and cast to its expected type, and each tappable label gets a debounced click listener that
 * calls the layout's matching onClick method. The clickable views are also kept in this object's
 * fields so that unbind can remove their listeners. unbind clears everything once and throws if
 * called again.
 */
package com.ralmedor.connect.ui.screens.create.block;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class BlockEditLayout_ViewBinding implements Unbinder {
  /**
   * The layout being bound; it becomes null on unbind, which is how a second unbind is detected.
   */
  public BlockEditLayout target;

  public View startTimeView;

  public View startDateView;

  public View endDateView;

  public View endTimeView;

  public View recurrenceView;

  public View recurrenceEndView;

  public View employeesView;

  @UiThread
  public BlockEditLayout_ViewBinding(BlockEditLayout target) {
    // Uses the layout itself as the search root, so every id must be found within its own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public BlockEditLayout_ViewBinding(final BlockEditLayout target, View source) {
    this.target = target;

    // Reused for each clickable label: looked up once, cast into the layout's field, saved in this
    // object's matching field, then given its listener.
    View view;
    target.titleInput = Utils.findRequiredViewAsType(source, R.id.block_edit_title, "field 'titleInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.block_edit_start_date, "field 'startDateLabel' and method 'onClickStartDateLabel'");
    target.startDateLabel = Utils.castView(view, R.id.block_edit_start_date, "field 'startDateLabel'", TextView.class);
    startDateView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStartDateLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.block_edit_start_time, "field 'startTimeLabel' and method 'onClickStartTimeLabel'");
    target.startTimeLabel = Utils.castView(view, R.id.block_edit_start_time, "field 'startTimeLabel'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStartTimeLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.block_edit_end_date, "field 'endDateLabel' and method 'onClickEndDateLabel'");
    target.endDateLabel = Utils.castView(view, R.id.block_edit_end_date, "field 'endDateLabel'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEndDateLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.block_edit_end_time, "field 'endTimeLabel' and method 'onClickEndTimeLabel'");
    target.endTimeLabel = Utils.castView(view, R.id.block_edit_end_time, "field 'endTimeLabel'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEndTimeLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.block_edit_recurrence, "field 'recurrenceLabel' and method 'onClickRecurrenceLabel'");
    target.recurrenceLabel = Utils.castView(view, R.id.block_edit_recurrence, "field 'recurrenceLabel'", TextView.class);
    recurrenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRecurrenceLabel();
      }
    });
    // Containers get no cast and no listener; the layout only toggles their visibility.
    target.recurrenceLabelContainer = Utils.findRequiredView(source, R.id.block_edit_recurrence_container, "field 'recurrenceLabelContainer'");
    view = Utils.findRequiredView(source, R.id.block_edit_recurrence_end, "field 'recurrenceEndLabel' and method 'onClickRecurrenceEndLabel'");
    target.recurrenceEndLabel = Utils.castView(view, R.id.block_edit_recurrence_end, "field 'recurrenceEndLabel'", TextView.class);
    recurrenceEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRecurrenceEndLabel();
      }
    });
    target.recurrenceEndLabelContainer = Utils.findRequiredView(source, R.id.block_edit_recurrence_end_container, "field 'recurrenceEndLabelContainer'");
    target.employeesContainer = Utils.findRequiredView(source, R.id.block_edit_employees_container, "field 'employeesContainer'");
    view = Utils.findRequiredView(source, R.id.block_edit_employees, "field 'employeesLabel' and method 'onClickEmployeeLabel'");
    target.employeesLabel = Utils.castView(view, R.id.block_edit_employees, "field 'employeesLabel'", TextView.class);
    employeesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEmployeeLabel();
      }
    });
    target.viewContainerMain = Utils.findRequiredViewAsType(source, R.id.block_edit_container_main, "field 'viewContainerMain'", ViewGroup.class);
  }

  /**
   * The target is cleared first, so a second call throws at the null check. The layout's view
   * fields are then nulled and each listener removed, and those fields must not be used
   * afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlockEditLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleInput = null;
    target.startDateLabel = null;
    target.startTimeLabel = null;
    target.endDateLabel = null;
    target.endTimeLabel = null;
    target.recurrenceLabel = null;
    target.recurrenceLabelContainer = null;
    target.recurrenceEndLabel = null;
    target.recurrenceEndLabelContainer = null;
    target.employeesContainer = null;
    target.employeesLabel = null;
    target.viewContainerMain = null;

    // Listeners are removed through the views saved here, because the layout's own fields were
    // nulled just above.
    startDateView.setOnClickListener(null);
    startDateView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    recurrenceView.setOnClickListener(null);
    recurrenceView = null;
    recurrenceEndView.setOnClickListener(null);
    recurrenceEndView = null;
    employeesView.setOnClickListener(null);
    employeesView = null;
  }
}
