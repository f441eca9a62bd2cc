/*
 * Builds a MaterialDialog that shows how a block's start time and employee would change and asks
 * the user to confirm. A caller first makes a Spec with createReschedulePopupSpec, which compares
 * the block's current values with the new ones and records which changed. It then calls create
 * with a Listener. For a single block, create sets up confirm and cancel. For a recurring block it
 * sets up stacked choices for this occurrence, this and future occurrences, and cancel. The
 * constructor hands the Spec to the custom BlockRescheduleView, which shows only the rows whose
 * values changed.
 */
package com.ralmedor.connect.ui.dialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.StackingBehavior;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.util.DateTimeHelper;

import org.joda.time.DateTime;

/**
 * Confirmation dialog for rescheduling a block.
 */

public class BlockRescheduleDialog extends MaterialDialog {

	/**
	 * super(builder) comes first because it inflates the custom layout, whose root is cast to
	 * BlockRescheduleView. bindSpec also reaches the action buttons, so it must follow. The window
	 * is then sized to the medium modal width.
	 */
	public BlockRescheduleDialog(
			@NonNull final Builder builder,
			@NonNull final Spec spec) {
		super(builder);
		((BlockRescheduleView) getCustomView())
				.bindSpec(spec, this);
		DialogHelper.initDialogWindow(this, getContext().getResources().getDimensionPixelSize(
				R.dimen.modal_medium_width));
	}

	public static BlockRescheduleDialog create(
			@NonNull final Context context,
			@NonNull final Spec spec,
			@NonNull final Listener listener) {
		// cancelable(false) leaves the buttons as the only way out, and autoDismiss closes the
		// dialog on any of them.
		final Builder builder = new Builder(context)
				.titleColorRes(2131099817)
				.title(lib.com.ralmedor.connect.R.string.reschedule_dialog_confirm_changes)
				.positiveColorRes(2131099684)
				.positiveText(lib.com.ralmedor.connect.R.string.confirm)
				.negativeColorRes(2131099820)
				.negativeText(lib.com.ralmedor.connect.R.string.cancel)
				.customView(R.layout.dialog_block_reschedule, true)
				.autoDismiss(true)
				.cancelable(false)
				.onPositive((dialog, which)
						-> dispatchRescheduleThisOccurrence(listener, dialog, which))
				.onNegative((dialog, which)
						-> dispatchCancel(listener, dialog, which));
		// For a recurring block the same builder is reconfigured. The positive and negative texts
		// and callbacks are set again, and a neutral cancel is added. ALWAYS stacking lays the
		// three buttons out vertically.
		if (spec.isRecurring()) {
			builder.stackingBehavior(StackingBehavior.ALWAYS).positiveColorRes(2131099684)
					.positiveText(lib.com.ralmedor.connect.R.string.reschedule_block_dialog_this_occurrence)
					.negativeColorRes(2131099684)
					.negativeText(lib.com.ralmedor.connect.R.string.reschedule_block_dialog_this_and_future_occurrence)
					.neutralText(lib.com.ralmedor.connect.R.string.cancel)
					.neutralColorRes(2131099820)
					.onPositive((dialog, which)
							-> dispatchRecurringThisOccurrence(listener, dialog, which))
					.onNegative((dialog, which)
							-> dispatchRescheduleFutureOccurrences(listener, dialog, which))
					.onNeutral((dialog, which)
							-> dispatchCancelRecurring(listener, dialog, which));
		}
		return new BlockRescheduleDialog(builder, spec);
	}

	/**
	 * The old values come from the block's start and employee, and the new ones from the
	 * arguments. For example, moving a block from 10:00 to 11:00 on the same day sets the time
	 * flag but not the date flag.
	 */
	public static Spec createReschedulePopupSpec(@NonNull final Block block,
												 @NonNull final DateTime newDate,
												 @NonNull final Employee newEmployee) {
		final Spec spec = new Spec();
		spec.showRecurringInfo(block.isRecurring());
		spec.setTimes(block.getStart(), newDate);
		spec.setEmployees(block.getEmployee(), newEmployee);
		return spec;
	}

	/**
	 * The nested view calls this static bridge to reach the dialog's private setPositiveEnabled.
	 */
	private static void setConfirmEnabled(BlockRescheduleDialog dialog, boolean enabled) {
		dialog.setPositiveEnabled(enabled);
	}

	/**
	 * The dispatch helpers ignore dialog and which, because autoDismiss already closes the dialog.
	 */
	private static void dispatchRescheduleThisOccurrence(Listener listener, MaterialDialog dialog, DialogAction which) {
		listener.onRescheduleThisOccurrence();
	}

	private static void dispatchCancel(Listener listener, MaterialDialog dialog, DialogAction which) {
		listener.onCancel();
	}

	/**
	 * The recurring "this occurrence" button reports the same listener method as the single-block
	 * confirm.
	 */
	private static void dispatchRecurringThisOccurrence(Listener listener, MaterialDialog dialog, DialogAction which) {
		listener.onRescheduleThisOccurrence();
	}

	private static void dispatchRescheduleFutureOccurrences(Listener listener, MaterialDialog dialog, DialogAction which) {
		listener.onRescheduleThisAndFutureOccurrence();
	}

	private static void dispatchCancelRecurring(Listener listener, MaterialDialog dialog, DialogAction which) {
		listener.onCancel();
	}

	private void setPositiveEnabled(boolean enabled) {
		getActionButton(DialogAction.POSITIVE).setEnabled(enabled);
	}

	/**
	 * A button press produces one call here: confirm, cancel, or the recurring-only "this and
	 * future" choice.
	 */
	public interface Listener {
		void onRescheduleThisOccurrence();

		void onCancel();

		void onRescheduleThisAndFutureOccurrence();
	}

	/**
	 * Root view of the dialog_block_reschedule layout. Its fields are null until onFinishInflate
	 * binds them.
	 */
	public static class BlockRescheduleView extends LinearLayout {
		@BindView(R.id.dialog_block_reschedule_time_employee_container)
		View timeEmployeeContainer;
		@BindView(R.id.dialog_block_reschedule_time_container)
		View timeContainer;
		@BindView(R.id.dialog_block_reschedule_employee_container)
		View employeeContainer;
		@BindView(R.id.dialog_block_reschedule_time_from)
		TextView timeFromLabel;
		@BindView(R.id.dialog_block_reschedule_time_to)
		TextView timeToLabel;

		@BindView(R.id.dialog_block_reschedule_employee_from)
		TextView employeeFromLabel;
		@BindView(R.id.dialog_block_reschedule_employee_to)
		TextView employeeToLabel;

		public BlockRescheduleDialog dialog;

		public BlockRescheduleView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public BlockRescheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}

		/**
		 * The confirm button is enabled on every call. When nothing changed, the whole container
		 * is hidden and the per-row logic is skipped.
		 */
		public void bindSpec(Spec spec, BlockRescheduleDialog dialog) {
			this.dialog = dialog;
			BlockRescheduleDialog.setConfirmEnabled(dialog, true);
			if (!spec.getTimeChanged() && !spec.getDateChanged() && !spec.getEmployeeChanged()) {
				timeEmployeeContainer.setVisibility(GONE);
				return;
			}
			timeEmployeeContainer.setVisibility(VISIBLE);
			if (spec.getTimeChanged()) {
				timeContainer.setVisibility(VISIBLE);
				// When the day also changed, both labels include the date so the move across days
				// is visible. Otherwise both show only HH:mm.
				timeFromLabel.setText(spec.getFromTime().toString(spec.getDateChanged() ? "yyyy-MM-dd HH:mm" : "HH:mm"));
				timeToLabel.setText(spec.getToTime().toString(spec.getDateChanged() ? "yyyy-MM-dd HH:mm" : "HH:mm"));
			} else {
				timeContainer.setVisibility(GONE);
			}
			if (spec.getEmployeeChanged()) {
				// Both employees are non-null here, since employeeChanged is only true when
				// setEmployees got two non-null values.
				String toLabel = spec.getToEmployee().getName();
				String fromLabel = spec.getFromEmployee().getName();
				// If the source is the all-employees entry, the from label shows the all-employees
				// text instead of a name.
				if (spec.getFromEmployee().isAllEmployees()) {
					fromLabel = getContext().getString(lib.com.ralmedor.connect.R.string.appointment_all_employees);
				}
				employeeContainer.setVisibility(VISIBLE);
				employeeFromLabel.setText(fromLabel);
				employeeToLabel.setText(toLabel);
			} else {
				employeeContainer.setVisibility(GONE);
			}

		}

		@Override
		public void onFinishInflate() {
			super.onFinishInflate();
			// Binding must happen after inflation. bindSpec depends on these fields, so it can
			// only run once the layout has finished inflating.
			ButterKnife.bind(this);
		}
	}

	/**
	 * The changed flags are computed when the setters run, not when they are read. The setters are
	 * private, so only the enclosing dialog class can fill a Spec.
	 */
	public static final class Spec {
		private boolean dateChanged;
		private boolean timeChanged;
		private boolean employeeChanged;
		private DateTime fromTime, toTime;
		private Employee fromEmployee, toEmployee;
		private boolean recurring;

		public Spec() {
		}

		/**
		 * Uses the same three flags that bindSpec uses to hide the whole container, so a caller
		 * can skip the dialog when this returns false.
		 */
		public boolean isPopupNeeded() {
			return timeChanged || dateChanged || employeeChanged;
		}

		public boolean isDateHasChanged() {
			return dateChanged;
		}

		public boolean isTimeHasChanged() {
			return timeChanged;
		}

		public boolean isEmployeeHasChanged() {
			return employeeChanged;
		}

		private boolean getDateChanged() {
			return dateChanged;
		}

		private DateTime getFromTime() {
			return fromTime;
		}

		private DateTime getToTime() {
			return toTime;
		}

		private Spec setEmployees(final Employee fromEmployee, final Employee toEmployee) {
			// A null on either side, or equal employees, leaves the flag false.
			employeeChanged = fromEmployee != null && toEmployee != null && !fromEmployee.equals(toEmployee);
			this.fromEmployee = fromEmployee;
			this.toEmployee = toEmployee;
			return this;
		}

		private Spec setTimes(final DateTime fromTime, final DateTime toTime) {
			timeChanged = fromTime != null && toTime != null && !fromTime.equals(toTime);
			// The day comparison is delegated to DateTimeHelper.isSameDay. A null on either side
			// makes both flags false.
			dateChanged = fromTime != null && toTime != null && !DateTimeHelper.isSameDay(fromTime, toTime);
			this.fromTime = fromTime;
			this.toTime = toTime;
			return this;
		}

		private boolean getEmployeeChanged() {
			return employeeChanged;
		}

		private Employee getFromEmployee() {
			return fromEmployee;
		}

		private Employee getToEmployee() {
			return toEmployee;
		}

		private boolean getTimeChanged() {
			return timeChanged;
		}

		public void showRecurringInfo(boolean recurring) {
			this.recurring = recurring;
		}

		private boolean isRecurring() {
			return recurring;
		}
	}
}
