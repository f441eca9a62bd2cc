/*
 * A frame layout holding an expandable floating action menu over a dimming overlay, used to start
 * calendar actions. Item clicks go to a CalendarFabCallback, which must be set with setCallbacks
 * before any click or collapse, since a null callback throws. Expanding shows the overlay;
 * collapsing hides it, disables the menu and reports dismissal 150 ms later. The disabled flag
 * ensures a collapse is reported only once and keeps the overlay hidden until the menu is enabled
 * again.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.ralmedor.connect.R;
import com.ralmedor.connect.calendar.WorkingHoursState;
import com.ralmedor.connect.data.storage.entities.Employee;

import org.joda.time.DateTime;

public class CalendarFabOverlay extends FrameLayout implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    /**
     * Receives the overlay's action choices and the notice that the menu closed.
     */
    public interface CalendarFabCallback {

        void onClickCreateAppointment();

        void onClickEditWorkingTime(DateTime currentDateTime,
                                           Employee currentSelectedEmployee,
                                           WorkingHoursState currentState);

        void onFabDismissed();

        void onClickCreateBlock();

        void onClickBlockMultipleTimes();

    }

    @BindView(R.id.my_calendar_dialog_fab)
    DisablingFloatingActionsMenu fabMenu;

    @BindView(R.id.my_calendar_dialog_fab_overlay)
    View fabOverlay;

    private CalendarFabCallback callback;

    /**
     * Posts the delayed dismissal on the thread that created the view.
     */
    private Handler handler = new Handler();

    public CalendarFabOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarFabOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before use; the overlay then starts fully transparent until the menu
        // expands.
        ButterKnife.bind(this);
        fabOverlay.setAlpha(0);
        fabMenu.setOnFloatingActionsMenuUpdateListener(this);
    }

    // FAB MENU STATES

    public void expand() {
        fabMenu.expand();
    }

    public void collapse() {
        fabMenu.collapse();
    }

    // CLICK LISTENERS

    private void onDismissedAfterCollapse() {
        fabMenu.setEnabled(true);
        callback.onFabDismissed();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.my_calendar_dialog_fab_overlay)
    public void onClickOverlay() {
        collapse();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.my_calendar_dialog_fab_create_appointment)
    public void onClickCreateAppointment() {
        // Reports dismissal straight away without collapsing the menu, unlike the working time and
        // multiple-block actions.
        callback.onFabDismissed();

        callback.onClickCreateAppointment();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.my_calendar_dialog_fab_create_block)
    public void onClickCreateBlock() {
        callback.onFabDismissed();

        callback.onClickCreateBlock();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.my_calendar_dialog_fab_edit_working_time)
    public void onClickEditWorkingTime() {
        collapse();

        // Sends a null date, an empty employee and a fixed WorkingHoursState, leaving the callback
        // to choose the date and employee.
        callback.onClickEditWorkingTime(
                null,
                Employee.empty(),
                new WorkingHoursState(true, false, false));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.my_calendar_dialog_fab_block_multiple_times)
    public void onClickBlockMultipleTimes() {
        collapse();

        callback.onClickBlockMultipleTimes();
    }

    // OTHER PUBLIC METHODS

    public FloatingActionsMenu getFloatingActionMenu() {
        return fabMenu;
    }

    @Override
    public void onMenuExpanded() {
        // While the menu is disabled after a collapse, the overlay stays hidden.
        if (fabMenu.isEnabled()) {
            fabOverlay.setAlpha(1);
        }
    }

    @Override
    public void onMenuCollapsed() {
        fabOverlay.setAlpha(0);
        // The enabled check stops a second collapse within the 150 ms window from posting another
        // dismissal.
        if (fabMenu.isEnabled()) {
            fabMenu.setEnabled(false);
            handler.postDelayed(this::onDismissedAfterCollapse, 150);
        }
    }

    public void setCallbacks(CalendarFabCallback callback) {
        this.callback = callback;
    }

    public void showCreateAppointmentButton(boolean showCreateAppointmentButton) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the menu.
        findViewById(R.id.my_calendar_dialog_fab_create_appointment).setVisibility(showCreateAppointmentButton ? VISIBLE : GONE);
    }

    public void showCreateBlockButton(boolean showCreateBlockButton) {
        findViewById(R.id.my_calendar_dialog_fab_create_block).setVisibility(showCreateBlockButton ? VISIBLE : GONE);
    }

    public void showBlockMultipleTimesButton(boolean showBlockMultipleTimesButton) {
        findViewById(R.id.my_calendar_dialog_fab_block_multiple_times).setVisibility(showBlockMultipleTimesButton ? VISIBLE : GONE);
    }

    public void showWorkingTimeButton(boolean showWorkingTimeButton) {
        findViewById(R.id.my_calendar_dialog_fab_edit_working_time).setVisibility(showWorkingTimeButton ? VISIBLE : GONE);
    }
}
