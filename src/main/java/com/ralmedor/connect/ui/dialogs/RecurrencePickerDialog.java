/*
 * Shows a dialog where the user picks how an item repeats (never, daily, weekly or biweekly) and,
 * for the weekly kinds, on which weekdays. create builds the dialog with the picker layout as its
 * custom view. The picker inflates, binds its views and defaults to a single day on today's
 * weekday, and then the dialog constructor overrides that with the caller's values. On confirm,
 * the picker's current frequency and day set go to the listener. WeekButton is the toggle used for
 * each weekday, and it animates its background when checked.
 */
package com.ralmedor.connect.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.ui.util.Butter;
import com.ralmedor.connect.ui.util.CheckableDrawable;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import rx.Observable;

public class RecurrencePickerDialog extends MaterialDialog {

	public RecurrencePickerDialog(Builder builder, RecurrenceType frequency, List<DayOfWeek> days, boolean isFrequencyEditable) {
		// The superclass inflates the custom view, so the picker already holds its defaults when
		// setRecurrence replaces them below.
		super(builder);
		((RecurrencePicker) getCustomView()).setRecurrence(frequency, days);
		((RecurrencePicker) getCustomView()).setFrequencyEditable(isFrequencyEditable);
		DialogHelper.initDialogWindow(this);
	}

	@NonNull
	public static RecurrencePickerDialog create(@NonNull Context context, @NonNull RecurrenceType recurrenceType, @NonNull List<DayOfWeek> days, boolean isFrequencyEditable,
	                                            @NonNull OnRecurrenceSetListener onRecurrenceSetListener) {

		// Confirm reads the picker through notifyRecurrenceSet, while cancel only closes;
		// autoDismiss closes the dialog after either button.
		Builder builder = new Builder(context)
				.customView(R.layout.widget_recurrence_picker, false)
				.positiveText(R.string.button_confirm)
				.positiveColorRes(R.color.button_green)
				.negativeText(R.string.cancel)
				.negativeColorRes(R.color.icon_warm_grey)
				.onPositive((materialDialog, dialogAction) -> notifyRecurrenceSet(onRecurrenceSetListener, materialDialog, dialogAction))
				.autoDismiss(true);

		return new RecurrencePickerDialog(builder, recurrenceType, days, isFrequencyEditable);
	}

	public static void notifyRecurrenceSet(@NonNull OnRecurrenceSetListener onRecurrenceSetListener, @NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
		RecurrencePicker customView = (RecurrencePicker) materialDialog.getCustomView();
		// The listener receives the picker's own selectedDays set, not a copy.
		onRecurrenceSetListener.onRecurrenceSet(customView.getSelectedFrequency(), customView.getSelectedDays());
	}

	public interface OnRecurrenceSetListener {
		void onRecurrenceSet(@NonNull RecurrenceType frequency, @NonNull Set<DayOfWeek> days);
	}

	/**
	 * Holds the chosen frequency and weekdays and keeps the radio buttons and week toggles in step
	 * with them; frequency is unset until onFinishInflate or setRecurrence runs.
	 */
	public static class RecurrencePicker extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

		@BindView(R.id.recurrence_picker_days_container) ViewGroup daysContainer;

		@BindViews({R.id.recurrence_picker_week_day_1,
		            R.id.recurrence_picker_week_day_2,
		            R.id.recurrence_picker_week_day_3,
		            R.id.recurrence_picker_week_day_4,
		            R.id.recurrence_picker_week_day_5,
		            R.id.recurrence_picker_week_day_6,
		            R.id.recurrence_picker_week_day_7})
		List<WeekButton> weekButtons;

		@BindViews({R.id.recurrence_picker_frequency_never,
		            R.id.recurrence_picker_frequency_daily,
		            R.id.recurrence_picker_frequency_weekly,
		            R.id.recurrence_picker_frequency_biweekly})
		List<ViewGroup> frequencyContainers;

		@NonNull public RecurrenceType frequency;
		@NonNull public Set<DayOfWeek> selectedDays = new HashSet<>();

		public RecurrencePicker(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public RecurrencePicker(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}

		public void setRecurrence(RecurrenceType recurrenceType, List<DayOfWeek> days) {
			this.frequency = recurrenceType;

			// Replaces the previous days rather than merging with them.
			selectedDays.clear();
			selectedDays.addAll(days);

			refreshViews();
		}

		public final void refreshViews() {
			// Weekdays only matter for weekly and biweekly; for example, clicking the daily
			// container hides the days, while weekly shows them with the current selectedDays.
			if (frequency == RecurrenceType.SINGLE_DAY || frequency == RecurrenceType.DAILY) {
				daysContainer.setVisibility(GONE);
			} else {
				daysContainer.setVisibility(VISIBLE);
			}

			// Child 1 of each container must be a RadioButton; it is checked only if the
			// container's tag, set in onFinishInflate, equals the current frequency.
			for (ViewGroup frequencyContainer : frequencyContainers) {
				((RadioButton) frequencyContainer.getChildAt(1)).setChecked(frequency == frequencyContainer.getTag());
			}

			// Week buttons are ordered Monday (day 1) to Sunday (day 7)
			for (int i = 0; i < weekButtons.size(); i++) {
				// This sets the state without animation, but a real change still reaches
				// onCheckedChanged, which updates selectedDays and the enabled states.
				weekButtons.get(i).setCheckedNoAnimate(selectedDays.contains(DayOfWeek.from(i + 1)));
			}
		}

		@NonNull
		public Set<DayOfWeek> getSelectedDays() {
			// Returns the live set that onCheckedChanged edits.
			return selectedDays;
		}

		@NonNull
		public RecurrenceType getSelectedFrequency() {
			return frequency;
		}

		@Override
		public void onCheckedChanged(CompoundButton materialDialog, boolean isChecked) {
			// The parameter is the toggled WeekButton, whose isChecked already holds the new
			// state, so the count reflects the result of this change.
			List<ToggleButton> checkedButtons = new ArrayList<>();

			for (int i = 0; i < weekButtons.size(); i++) {
				WeekButton weekButton = weekButtons.get(i);

				if (weekButton.isChecked()) {
					checkedButtons.add(weekButton);
				}

				// Enable every button first; the only checked one is disabled below
				weekButton.setEnabled(true);

				// Only the button that fired changes selectedDays; its list index i maps to
				// DayOfWeek.from(i + 1).
				if (weekButton == materialDialog) {
					if (isChecked) {
						selectedDays.add(DayOfWeek.from(i + 1));
					} else {
						selectedDays.remove(DayOfWeek.from(i + 1));
					}
				}
			}

			// Don't allow unchecking the last checked button.
			if (checkedButtons.size() == 1) {
				// Example: with Mon and Wed checked, unchecking Wed leaves one entry, so Mon is
				// disabled until another day is checked.
				checkedButtons.get(0).setEnabled(false);
			}
		}

		@OnClick({R.id.recurrence_picker_frequency_never,
		          R.id.recurrence_picker_frequency_daily,
		          R.id.recurrence_picker_frequency_weekly,
		          R.id.recurrence_picker_frequency_biweekly})
		public void onClickFrequency(View v) {
			// The tag holds the RecurrenceType that onFinishInflate gave this container.
			frequency = (RecurrenceType) v.getTag();
			refreshViews();
		}

		@Override
		public void onFinishInflate() {
			super.onFinishInflate();
			// Binding must come first, because the tagging and button setup below read the bound
			// fields.
			ButterKnife.bind(this);

			// Indices follow the @BindViews order and pair each container with the type that
			// refreshViews and onClickFrequency compare against.
			frequencyContainers.get(0).setTag(RecurrenceType.SINGLE_DAY);
			frequencyContainers.get(1).setTag(RecurrenceType.DAILY);
			frequencyContainers.get(2).setTag(RecurrenceType.WEEKLY);
			frequencyContainers.get(3).setTag(RecurrenceType.BIWEEKLY);

			// These colours are static and shared by every WeekButton, so they are set before any
			// button is styled.
			WeekButton.setTextColors(getResources().getColor(R.color.shark_grey), getResources().getColor(R.color.accent_green));

			// Indexes the DateFormatSymbols short weekdays, where 1 is Sunday and 2 is Monday.
			// Counting from 2 to 7 and then wrapping to 1 labels the buttons Monday through
			// Sunday; for example, the seventh button (i = 6) gets index 1, Sunday.
			int dayOfTheWeek = 2;// Start on Monday
			String[] shortWeekdays = new DateFormatSymbols().getShortWeekdays();

			for (int i = 0; i < weekButtons.size(); i++) {
				WeekButton b = weekButtons.get(i);

				// Each button gets its own CheckableDrawable, which
				// WeekButton.setBackgroundDrawable stores so that checking can animate it.
				b.setBackgroundDrawable(new CheckableDrawable(getResources().getColor(R.color.button_green), false, ScreenHelper.dpToPx(getContext(), 42.0F)));

				b.setTextColor(getResources().getColor(R.color.shark_grey));

				b.setTextOff(shortWeekdays[dayOfTheWeek]);
				b.setTextOn(shortWeekdays[dayOfTheWeek]);
				b.setText(shortWeekdays[dayOfTheWeek]);

				// Every toggle reports to onCheckedChanged, which keeps selectedDays current.
				b.setOnCheckedChangeListener(this);

				dayOfTheWeek++;

				if (dayOfTheWeek > 7) {
					dayOfTheWeek = 1;
				}
			}

			// Sets a default before the dialog supplies real values: a single day on today's
			// weekday, using Joda's 1 (Monday) to 7 (Sunday) numbering, the same numbering the
			// buttons use through i + 1.
			setRecurrence(RecurrenceType.SINGLE_DAY, Collections.singletonList(DayOfWeek.from(DateTime.now().getDayOfWeek())));
		}

		public void setFrequencyEditable(boolean editable) {
			// Enables or disables both the clickable containers and their radio buttons.
			ButterKnife.apply(frequencyContainers, editable ? Butter.ENABLE : Butter.DISABLE);
			// The mapping runs over an in-memory list, so toBlocking().first() returns at once
			// with the list of child views.
			ButterKnife.apply(Observable.from(frequencyContainers)
			                            .map(RecurrencePicker::getCheckView)
			                            .toList().toBlocking().first(), editable ? Butter.ENABLE : Butter.DISABLE);
		}

		public static View getCheckView(ViewGroup frequencyContainer) {
			// Child index 1 is the radio button, the same child that refreshViews casts.
			return frequencyContainer.getChildAt(1);
		}
	}

	public static class WeekButton extends AppCompatToggleButton {
		/**
		 * Static, so a single setTextColors call sets them for all buttons.
		 */
		public static int textColorOff, textColorOn;

		/**
		 * Null unless the background is a CheckableDrawable; while it is null, setChecked skips
		 * the background and colour handling.
		 */
		public CheckableDrawable checkableBackground;
		public boolean noAnimate = false;

		/**
		 * Both outcomes set the text colour and background to the final checked state, so a
		 * cancelled animation ends the same way as a finished one.
		 */
		public CheckableDrawable.OnAnimationDone animationListener = new CheckableDrawable.OnAnimationDone() {

			@Override
			public void animationHasBeenCancelled() {
				setTextColor(isChecked() ? textColorOn : textColorOff);
				checkableBackground.setChecked(isChecked());
			}

			@Override
			public void animationIsDone() {
				setTextColor(isChecked() ? textColorOn : textColorOff);
				checkableBackground.setChecked(isChecked());
			}
		};

		public WeekButton(Context context) {
			super(context);
		}

		public WeekButton(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public WeekButton(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}

		public static void setTextColors(int off, int on) {
			textColorOff = off;
			textColorOn = on;
		}

		@Override
		public void setBackgroundDrawable(Drawable d) {
			super.setBackgroundDrawable(d);

			if (d instanceof CheckableDrawable) {
				checkableBackground = (CheckableDrawable) d;
			} else {
				checkableBackground = null;
			}
		}

		@Override
		public void setChecked(boolean checked) {
			// The superclass notifies the checked-change listener here, before the background is
			// updated.
			super.setChecked(checked);

			if (checkableBackground != null) {
				// noAnimate is true only inside setCheckedNoAnimate, which refreshViews uses to
				// apply the state at once.
				if (noAnimate) {
					checkableBackground.setChecked(checked);
					setTextColor(isChecked() ? textColorOn : textColorOff);
				} else {
					// While the animation runs, the text uses the on colour; animationListener
					// sets the final colour when it ends or is cancelled.
					setTextColor(textColorOn);
					checkableBackground.setCheckedOnClick(isChecked(), animationListener);
				}
			}
		}

		public void setCheckedNoAnimate(boolean checked) {
			// The flag covers just this one call, so any other setChecked, such as one from a user
			// tap, still animates.
			noAnimate = true;
			setChecked(checked);
			noAnimate = false;
		}
	}
}
