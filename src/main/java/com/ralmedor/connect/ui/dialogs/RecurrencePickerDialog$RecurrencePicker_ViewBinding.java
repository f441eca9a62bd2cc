/*
 * Connects a RecurrencePicker to the views in its inflated layout and later detaches it. The
 * constructor looks up the days container, the seven week-day buttons and the four frequency
 * containers by id and stores them in the picker's fields. It also routes clicks on each frequency
 * container to onClickFrequency. unbind clears those fields and listeners; it needs a constructed
 * binding and can run only once.
 */
package com.ralmedor.connect.ui.dialogs;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.RecurrencePickerDialog.RecurrencePicker;
import com.ralmedor.connect.ui.dialogs.RecurrencePickerDialog.WeekButton;

public class RecurrencePickerDialog$RecurrencePicker_ViewBinding implements Unbinder {
	/**
	 * Kept so unbind clears the same picker; unbind sets it to null, which is how a second unbind
	 * is detected.
	 */
	public RecurrencePicker picker;
	/**
	 * Each frequency container is also held here, apart from the picker's list, so unbind can
	 * remove its click listener.
	 */
	public View frequencyNeverButton;
	public View frequencyDailyButton;
	public View frequencyWeeklyButton;
	public View frequencyBiweeklyButton;

	@UiThread public RecurrencePickerDialog$RecurrencePicker_ViewBinding(RecurrencePicker picker) {
		// Uses the picker itself as the root to search, so its layout children must already be
		// inflated.
		this(picker, picker);
	}

	@UiThread public RecurrencePickerDialog$RecurrencePicker_ViewBinding(final RecurrencePicker picker, View source) {
		this.picker = picker;

		// Each required lookup throws if source lacks the id or the view has the wrong type; the
		// quoted text names the field or method in that error.
		picker.daysContainer = Utils.findRequiredViewAsType(source, R.id.recurrence_picker_days_container, "field 'daysContainer'", ViewGroup.class);
		View view;
		view = Utils.findRequiredView(source, R.id.recurrence_picker_frequency_never, "method 'onClickFrequency'");
		frequencyNeverButton = view;
		// Clicks are debounced, so taps in quick succession do not each call onClickFrequency.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				picker.onClickFrequency(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.recurrence_picker_frequency_daily, "method 'onClickFrequency'");
		frequencyDailyButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				picker.onClickFrequency(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.recurrence_picker_frequency_weekly, "method 'onClickFrequency'");
		frequencyWeeklyButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				picker.onClickFrequency(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.recurrence_picker_frequency_biweekly, "method 'onClickFrequency'");
		frequencyBiweeklyButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				picker.onClickFrequency(p0);
			}
		});

		// The order of ids sets the list order: index 0 is day 1 and index 6 is day 7, which the
		// picker maps to DayOfWeek by index plus one.
		picker.weekButtons = Utils.listFilteringNull(
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_week_day_1, "field 'weekButtons'", WeekButton.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_week_day_2, "field 'weekButtons'", WeekButton.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_week_day_3, "field 'weekButtons'", WeekButton.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_week_day_4, "field 'weekButtons'", WeekButton.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_week_day_5, "field 'weekButtons'", WeekButton.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_week_day_6, "field 'weekButtons'", WeekButton.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_week_day_7, "field 'weekButtons'", WeekButton.class));
		// The four views bound for clicks above are collected again in never, daily, weekly,
		// biweekly order, which the picker relies on when it tags them with recurrence types.
		picker.frequencyContainers = Utils.listFilteringNull(
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_frequency_never, "field 'frequencyContainers'", ViewGroup.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_frequency_daily, "field 'frequencyContainers'", ViewGroup.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_frequency_weekly, "field 'frequencyContainers'", ViewGroup.class),
				Utils.findRequiredViewAsType(source, R.id.recurrence_picker_frequency_biweekly, "field 'frequencyContainers'", ViewGroup.class));
	}

	@Override @CallSuper public void unbind() {
		RecurrencePicker target = this.picker;
		// A second unbind fails here instead of touching view fields that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.picker = null;

		target.daysContainer = null;
		target.weekButtons = null;
		target.frequencyContainers = null;

		// Removing the listeners drops the anonymous click handlers, which hold a reference to the
		// picker.
		frequencyNeverButton.setOnClickListener(null);
		frequencyNeverButton = null;
		frequencyDailyButton.setOnClickListener(null);
		frequencyDailyButton = null;
		frequencyWeeklyButton.setOnClickListener(null);
		frequencyWeeklyButton = null;
		frequencyBiweeklyButton.setOnClickListener(null);
		frequencyBiweeklyButton = null;
	}
}
