/*
 * A horizontal date-navigation bar with previous and next arrows around a title that opens a date
 * picker when clicked. It builds a DateSwitcherManagerImpl with one formatter per range type and
 * registers itself as that manager's listener. Each arrow click, calendar pick or range change
 * goes through the manager, which calls back onDateChange to set the title and forward it to the
 * outer listener. The tracker is told about each of these actions. Date and range type survive
 * recreation through SavedState.
 */
package com.ralmedor.connect.ui.views.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport;
import com.ralmedor.connect.tracking.TrackerDateSwitcher;
import com.ralmedor.connect.tracking.TrackerDateSwitcherEmpty;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.screens.salesreport.StringResourcesSalesReportRepository;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import lib.com.ralmedor.connect.R;

public class DateSwitcher2 extends LinearLayout implements DateSwitcherManager.Listener {

    /**
     * The three views below are null until ButterKnife.bind runs in onFinishInflate.
     */
    @BindView(R.id.view_button_next)
    ImageView viewButtonNext;
    @BindView(R.id.view_button_prev)
    ImageView viewButtonPrev;
    @BindView(R.id.view_title)
    TextView viewTitle;

    /**
     * Kept so that a second click on the title while the picker is open does not stack another
     * dialog.
     */
    public Dialog datePickerDialog;

    /**
     * Outer listener that receives every date change after the title has been updated; may be
     * null.
     */
    public DateSwitcherManager.Listener listener;

    public final DateSwitcherManager manager;
    public boolean datePickerSelectable = true;
    /**
     * Starts as the no-op tracker so tracking calls never need a null check.
     */
    public TrackerDateSwitcher tracker = new TrackerDateSwitcherEmpty();

    public DateSwitcher2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateSwitcher2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setOrientation(HORIZONTAL);

        // One string source shared by the manager and the daily and monthly formatters.
        StringResourcesSalesReport resources = new StringResourcesSalesReportRepository(getContext());

        // The manager keeps a reference to this view as its listener but fires nothing here,
        // because the title view is not bound yet.
        this.manager = new DateSwitcherManagerImpl(this,
                resources,
                new DateSwitcherFormatterDailyImpl(resources),
                new DateSwitcherFormatterWeeklyImpl(),
                new DateSwitcherFormatterMonthlyImpl(resources));

        View.inflate(getContext(), R.layout.view_date_selector, this);
        this.setBackgroundColor(Color.WHITE);
    }

    /**
     * The picker reports a DateTime; only its calendar day is kept.
     */
    private void onDateTimeSelected(DateTime dateTime) {
        manager.changeToDate(dateTime.toLocalDate());
    }

    /**
     * Called by the picker for a day tapped in the calendar; only records tracking and leaves the
     * date change to onDateTimeSelected.
     */
    private void onDaySelectedFromCalendar(LocalDate localDate) {
        tracker.navigateOnDayFromCalendar(localDate);
    }

    private void onTodaySelectedFromCalendar(LocalDate localDate) {
        tracker.navigateOnTodayFromCalendar(localDate);
    }

    public void changeDate(@NonNull LocalDate date) {
        manager.changeToDate(date);
    }

    /**
     * The tracker is told first; then the manager recomputes the title for the same date under the
     * new range type.
     */
    public void changeDateRangeType(@NonNull DateSwitcherManager.DateRangeType dateRangeType) {
        tracker.selectPeriodSegmentByDateRangeType(dateRangeType);
        manager.changeDateRangeType(dateRangeType);
    }

    @NonNull
    public DateSwitcherManager.DateRangeType getDateRangeType() {
        return manager.getDateRangeType();
    }

    /**
     * Delegates to the current formatter, for example the last day of the month in MONTHLY mode.
     */
    @NonNull
    public LocalDate getEndOfDayByDateRangeType() {
        return manager.getEndOfDateByDateRangeType();
    }

    @NonNull
    public LocalDate getStartOfDayByDateRangeType() {
        return manager.getStartOfDateByDateRangeType();
    }

    /**
     * Moves first, so the tracker receives the new date, not the one that was shown.
     */
    @OnClick(R.id.view_button_next)
    public void onClickNext() {
        manager.forward();
        tracker.clickNextDateByDateRangeType(manager.getDateRangeType(), manager.getCurrentDate());
    }

    @OnClick(R.id.view_button_prev)
    public void onClickPrev() {
        manager.backward();
        tracker.clickPrevDateByDateRangeType(manager.getDateRangeType(), manager.getCurrentDate());
    }

    /**
     * Does nothing while the picker is already showing or picking is turned off.
     */
    @OnClick(R.id.view_title)
    public void onClickText() {
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            return;
        }
        if (!this.datePickerSelectable) {
            return;
        }

        tracker.showCalendar();

        // The picker opens on the manager's current date at start of day.
        this.datePickerDialog = DialogHelper.createDatePickerDialog(getContext(),
                manager.getCurrentDate().toDateTimeAtStartOfDay(),
                this::onDateTimeSelected,
                this::onDaySelectedFromCalendar,
                this::onTodaySelectedFromCalendar);
        datePickerDialog.show();
    }

    @Override
    public void onDateChange(LocalDate localDate, String title) {
        viewTitle.setText(title);
        if (listener != null) {
            listener.onDateChange(localDate, title);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come before changeToDate, because that call ends in onDateChange, which
        // writes to viewTitle.
        ButterKnife.bind(this);

        manager.changeToDate(LocalDate.now());
    }

    /**
     * On tablets the width is forced to half the screen, capped at 360dp; for example a 1600px
     * screen at density 2 gives min(800, 720) = 720px, EXACTLY.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = widthMeasureSpec;
        int screenWidth = ScreenHelper.getScreenWidth(getContext());
        // For tablet width is restricted
        if (ScreenHelper.isTablet(this)) {
            int tabletScreenWidth = screenWidth / 2;
            tabletScreenWidth = Math.min(tabletScreenWidth, ScreenHelper.dpToPx(getContext(), 360));
            widthSpec = MeasureSpec.makeMeasureSpec(tabletScreenWidth, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // The cast relies on the manager always being the DateSwitcherManagerImpl built in the
        // constructor; init restores both values and fires one title update.
        DateSwitcherManagerImpl manager = (DateSwitcherManagerImpl) this.manager;
        manager.init(ss.date, ss.rangeType);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.date = manager.getCurrentDate();
        ss.rangeType = manager.getDateRangeType();
        return ss;
    }

    /**
     * Turns off both the title's clickability and the guard checked in onClickText.
     */
    public void setDatePickerSelectable(boolean selectable) {
        this.viewTitle.setClickable(selectable);
        this.datePickerSelectable = selectable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returning early when nothing changes keeps the fade animations from restarting.
        if (enabled == this.isEnabled()) {
            return;
        }

        super.setEnabled(enabled);
        this.viewTitle.setEnabled(enabled);
        this.viewButtonNext.setEnabled(enabled);
        this.viewButtonPrev.setEnabled(enabled);

        // Disabled arrows fade to fully transparent over 250 ms but keep their place in the
        // layout.
        this.viewButtonNext.animate()
                .alpha(enabled ? 1.0f : 0.0f)
                .setDuration(250)
                .start();

        this.viewButtonPrev.animate()
                .alpha(enabled ? 1.0f : 0.0f)
                .setDuration(250)
                .start();
    }

    public void setListener(@Nullable DateSwitcherManager.Listener listener) {
        this.listener = listener;
    }

    /**
     * A null argument falls back to the no-op tracker.
     */
    public void setTracker(@NonNull TrackerDateSwitcher tracker) {
        if (tracker == null) {
            this.tracker = new TrackerDateSwitcherEmpty();
        } else {
            this.tracker = tracker;
        }
    }

    /**
     * Stores the current date and range type next to the parent view's state.
     */
    public static class SavedState extends BaseSavedState {
        public LocalDate date;
        public DateSwitcherManager.DateRangeType rangeType;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);

            // Reads must follow the write order in writeToParcel: range id first, then the date;
            // an unknown id throws IllegalStateException.
            this.rangeType = DateSwitcherManager.DateRangeType.toDateRangeType(in.readInt());
            this.date = (LocalDate) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.rangeType.getId());
            out.writeSerializable(this.date);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
