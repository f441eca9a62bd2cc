/*
 * Hosts the calendar screen's view: a day page covering many employees and a week page, stacked in
 * one container, plus a floating add button whose menu lives in a transparent dialog, an offline
 * banner, a bottom navigation bar and several action sheets. The presenter drives it through the
 * view interface (setCalendarSize, setWeekCalendarModeEnabled, setCalendar, setCalendarDate,
 * transitionCalendar), and user taps are forwarded back to the presenter. Shared state decides
 * which page is active and where pages scroll: weekModePending, the two page fields and
 * initialScrollTime. A date change builds a fresh page sized like the current one, slides both
 * pages with a ValueAnimator and then points the page field at the new page.
 */
package com.ralmedor.connect.ui.screens.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.kennyc.bottomsheet.BottomSheet;
import com.kennyc.bottomsheet.BottomSheetListener;
import com.zenrito.calendar.ui.views.calendar.CalendarLayout;
import com.zenrito.calendar.ui.views.calendar.CalendarLayoutWrapper;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.zenrito.connect.ui.util.Views;
import com.ralmedor.connect.R;
import com.ralmedor.connect.calendar.CalendarCalc;
import com.ralmedor.connect.calendar.WorkingHoursState;
import com.ralmedor.connect.data.storage.entities.Account;
import com.ralmedor.connect.data.storage.entities.CalendarStepSize;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarStringResources;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarStringResourcesImpl;
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeWeekCalendar;
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar;
import com.ralmedor.connect.data.storage.entities.calendar.VenueDayCalendar;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.deeplinks.EnvironmentBadgeDisplay;
import com.ralmedor.connect.deeplinks.OrderNavigator;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.photo.PhotoUploader;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.dialogs.EditWorkingHoursBotomSheet;
import com.ralmedor.connect.ui.dialogs.RemoveTimeOffDialog;
import com.ralmedor.connect.ui.dialogs.TimeOffDialog;
import com.ralmedor.connect.ui.dialogs.WorkingTimeDialog;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.ui.util.ErrorTypeConverter;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.ViewExtensions;
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.CalendarFabOverlay;
import com.ralmedor.connect.ui.views.widget.CalendarSwipeRefreshLayout;
import com.ralmedor.connect.ui.views.widget.GlobalProgressIndicator;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.TranslationLinks;
import com.ralmedor.core.DaggerService;
import com.ralmedor.core.container.HandlesBack;
import com.ralmedor.core.util.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * View for <code>MyCalendarScreen<code/>.
 */
public class MyCalendarLayout extends ProgressRelativeLayout<MyCalendarScreen.Presenter>
    implements
        MyCalendarView,
        HandlesBack,
        CalendarLayout.DateChangeListener,
        CalendarFabOverlay.CalendarFabCallback,
        SwipeRefreshLayout.OnRefreshListener,
        EnvironmentBadgeDisplay.View,
        OrderNavigator.View,
        AppNavigator.LoadListener,
        PhotoUploader.View {

    /**
     * Direction of a page change passed to transitionCalendar. LEFT moves the old page right by
     * the view width while the new page enters from the left, and RIGHT does the opposite. NONE
     * rebuilds nothing unless a week-mode switch is pending.
     */
    public enum Direction {
        LEFT, RIGHT, NONE
    }

    /**
     * Saved view state that carries only the calendar scroll time; on restore it becomes
     * initialScrollTime, which setCalendar later scrolls both pages to.
     */
    public static class SavedState extends BaseSavedState {

        public DateTime scrolledTime;

        public SavedState(Parcel in) {
            super(in);
            // Reads the DateTime back as a Serializable from the same position writeToParcel wrote
            // it, right after the superclass state, so the two orders must stay aligned.
            scrolledTime = (DateTime) in.readSerializable();
        }

        /**
         * Used when saving; scrolledTime starts null and is filled in by onSaveInstanceState.
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(scrolledTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable factory that the framework finds under the CREATOR name to rebuild the state
         * from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

    /* pages for paging calendar */
    @BindView(R.id.my_calendars_container) FrameLayout calendarsContainer;
    /**
     * The two live calendar pages. transitionCalendar replaces whichever one is active with a
     * newly built page, so these fields are reassigned and any reference held elsewhere goes stale
     * after a transition.
     */
    @BindView(R.id.my_week_calendar) CalendarLayoutWrapper weekCalendarLayout;
    @BindView(R.id.my_venue_calendar) CalendarLayoutWrapper venueCalendarLayout;
    @BindView(R.id.my_calendar_progress_overlay) View progressOverlay;
    @BindView(R.id.my_calendar_fab) AddFloatingActionButton calendarFab;
    /**
     * Offline banner; the show and hide animations below drive its translationY and visibility.
     */
    @BindView(R.id.my_calendar_connection_alert_container) View noConnectionContainer;
    @BindView(R.id.my_calendar_connection_alert_label) TextView noConnectionLastUpdatedLabel;
    @BindView(R.id.my_calendar_hide_non_working_button) ImageView hideNonWorkingButton;
    @BindView(R.id.my_calendar_hide_non_working_container) RelativeLayout hideNonWorkingContainer;
    @BindView(R.id.my_calendar_bottom_menu_bar) LinearLayout bottomMenuBar;
    @BindView(R.id.my_calendar_swipe_refresh) CalendarSwipeRefreshLayout swipeRefreshContainer;
    @BindView(R.id.view_masquerade_indicator) TextView viewMasqueradeIndicator;

    @Inject public Toaster toaster;
    @Inject public ITracker tracker;
    @Inject public AvatarInteractor avatarInteractor;
    @Inject public FeatureSwitch featureSwitch;
    @Inject public AppNavigator appNavigator;
    /**
     * Built in the constructor and passed to the initialize call of every page.
     */
    public final CalendarStringResources calendarStrings;
    /**
     * True only when week mode was set up with more than one sheet; onBackPressed uses it to
     * decide whether back closes the employee view.
     */
    public boolean multipleCalendarsShown;
    /**
     * Set when setWeekCalendarModeEnabled runs without animation. While it is set, the target page
     * stays invisible until setCalendar or transitionCalendar completes the switch, and
     * isVenueCalendarActive counts an invisible venue page as active.
     */
    public boolean weekModePending;
    /**
     * Set by onCalendarDateChange and cleared at the end of every transitionCalendar call.
     */
    public boolean dateChanged;
    /**
     * Page slide animation. It is ended before a new slide starts and before setCalendar applies
     * data, so no half-finished slide stays on screen.
     */
    public ValueAnimator transitionAnimator;
    /**
     * Current banner animation, replaced on each show or hide and ended before the next one
     * starts.
     */
    public AnimatorSet connectionAnimator;
    /**
     * Progress dialog shown during app navigation; cancelling it cancels the pending navigation
     * through the listener set in the constructor.
     */
    public final GlobalProgressIndicator navigationProgress;
    public Dialog fullScreenDialog;
    /**
     * Created lazily on the first FAB tap and reused afterwards; it hosts fabOverlay.
     */
    public Dialog fabDialog;
    public Dialog dayClosingDialog;
    public BottomSheet posBottomSheet;
    public BottomSheet noShowBottomSheet;
    public CalendarFabOverlay fabOverlay;
    /**
     * Time that both pages scroll to when a calendar is set. It is refreshed from the visible page
     * by renewScrollToTime and createCalendarPage, and restored from SavedState.
     */
    public DateTime initialScrollTime = CalendarCalc.INSTANCE.defaultInitialScrollToTime();
    /**
     * Kept as fields so that removeCallbacks in onDetachedFromWindow can cancel the same posted
     * instances.
     */
    public Runnable dismissFabRunnable = this::hideFabDialog;
    public Runnable expandFabRunnable = this::expandFab;

    public MyCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The screen component injects the @Inject fields, including the appNavigator that the
        // cancel listener below calls.
        MyCalendarScreen.Component component = DaggerService.getDaggerComponent(context);
        component.inject(this);

        calendarStrings = new CalendarStringResourcesImpl(context);
        navigationProgress = new GlobalProgressIndicator(context);
        navigationProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                appNavigator.cancelPendingNavigation();
            }
        });
    }

    @Override
    public void onFinishInflate() {
        // Binds the @BindView fields first, because every step below dereferences them.
        ButterKnife.bind(this);

        // The FAB overlay is inflated with no parent. It is not part of this layout;
        // createFabDialog makes it the content of fabDialog.
        fabOverlay = (CalendarFabOverlay) inflate(getContext(), R.layout.dialog_my_calendar_fab, null);

        // On tablets the overlay gets bottom padding equal to the bottom navigation height,
        // lifting its content above the menu bar area.
        if(ScreenHelper.isTablet(this)) {
            int botoom_nav_menu_height = getResources().getDimensionPixelOffset(R.dimen.botoom_nav_menu_height);
            fabOverlay.setPadding(0, 0, 0, botoom_nav_menu_height);
        }

        fabOverlay.setCallbacks(this);

        super.onFinishInflate();

        // Both pages report date changes to this view and calendar taps straight to the presenter;
        // createCalendarPage repeats the same wiring for every replacement page.
        venueCalendarLayout.setDateChangeListener(this);
        venueCalendarLayout.setCalendarClickListener(presenter);

        weekCalendarLayout.setDateChangeListener(this);
        weekCalendarLayout.setCalendarClickListener(presenter);

        setBottomMenuBarListeners();

        int top = getResources().getDimensionPixelSize(2131165290);
        // The refresh spinner starts one dimension above the top and comes to rest at twice that
        // dimension; for a 40 px dimension it travels from -40 to 80.
        swipeRefreshContainer.setProgressViewOffset(false, -top, top * 2);
        swipeRefreshContainer.setColorSchemeResources(2131099684);
        // Pull-to-refresh follows the page that isVenueCalendarActive reports; setCalendar and
        // transitionCalendar repoint it as pages change.
        swipeRefreshContainer.setCalendar(isVenueCalendarActive() ? venueCalendarLayout : weekCalendarLayout);
        swipeRefreshContainer.setOnRefreshListener(this);

        // Raised above the calendar pages so the toggle stays tappable.
        hideNonWorkingContainer.bringToFront();
        hideNonWorkingContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch reads the setting before it is flipped, so the toast and icon
                // describe the new state. For example, if non-working employees are currently
                // visible, the toast announces that only working staff are shown and the expand
                // icon appears.
                if (presenter.nonWorkingEmployeesVisibility()) {
                    toaster.show(R.string.toast_showing_everyone_working_today, Toast.LENGTH_SHORT);
                    hideNonWorkingButton.setImageResource(R.drawable.ic_expand_column);
                    tracker.track(TrackerEvents.Calendar.clickHideNonWorking);
                } else {
                    toaster.show(R.string.toast_showing_all_team_members, Toast.LENGTH_SHORT);
                    hideNonWorkingButton.setImageResource(R.drawable.ic_collapse_column);
                    tracker.track(TrackerEvents.Calendar.clickShowNonWorking);
                }
                // Flips the setting and passes the venue page's current calendar view count along.
                presenter.setNonWorkingEmployeesVisibility(
                        !presenter.nonWorkingEmployeesVisibility(),
                        venueCalendarLayout.getView().getCalendarViewCount());
            }
        });
    }

    /**
     * Tracking runs only on an actual change to week view, because of the isExpanded guard.
     */
    @Override
    public void collapseCalendar() {
        // collapse if not already collapsed
        if (venueCalendarLayout.isExpanded()) {
            tracker.track(TrackerEvents.Calendar.ShowWeekView);
            tracker.track(TrackerEvents.Calendar.weekView(TrackerScreen.Calendar));
            venueCalendarLayout.collapse();
        }
    }

    /**
     * Expands the venue page to the given sheet; as in collapseCalendar, tracking happens only
     * when the state really changes.
     */
    @Override
    public void expandCalendar(int sheetIndex) {
        // expand if not already expanded
        if (!venueCalendarLayout.isExpanded()) {
            tracker.track(TrackerEvents.Calendar.ShowDayView);
            tracker.track(TrackerEvents.Calendar.dayView(TrackerScreen.Calendar));
            venueCalendarLayout.expand(sheetIndex);
        }
    }

    /**
     * Decides which page commands go to. Two cases count as active. In the first, a week switch is
     * pending and the venue page is INVISIBLE. In the second, no switch is pending and the venue
     * page is attached and VISIBLE. When setCalendarSize has removed the venue page in
     * single-calendar week mode, getParent is null, so the week page is active.
     */
    public final boolean isVenueCalendarActive() {
        boolean weekCalendarPending = weekModePending == true
            && venueCalendarLayout.getVisibility() == View.INVISIBLE;
        boolean venueCalendarActive = venueCalendarLayout.getParent() != null
            && weekModePending == false
            && venueCalendarLayout.getVisibility() == View.VISIBLE;
        return weekCalendarPending || venueCalendarActive;
    }

    /**
     * Reads checked entries from the active page only; entries checked on the other page are not
     * returned.
     */
    @Override
    public Map<Employee, Set<CalendarEntry>> getBlockMultipleTimesEntries() {
        if (isVenueCalendarActive()) {
            return venueCalendarLayout.getCheckedEntriesForBlockingMultipleTimes();
        } else {
            return weekCalendarLayout.getCheckedEntriesForBlockingMultipleTimes();
        }
    }

    @Override
    public void hideBadge() {
        viewMasqueradeIndicator.setText("");
        viewMasqueradeIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideNavigationProgress() {
        navigationProgress.dismiss();
    }

    @Override
    public void hideNoConnectionAlert() {
        // Ends any running banner animation first, so its end values are applied before the hide
        // animation starts from the banner's position.
        Preconditions.runIfNotNull(connectionAnimator, Animator::end);
        // Only a visible banner is animated away; an already hidden one triggers neither tracking
        // nor animation.
        if (noConnectionContainer.getVisibility() == View.VISIBLE) {
            Tracker.get().track(TrackerEvents.Calendar.OfflineModeExit);

            // The hide animation needs the banner's measured height, so it is queued for after the
            // next measure pass, which requestLayout triggers.
            Views.runAfterMeasure(this, this::animateNoConnectionAlertHide);
            noConnectionContainer.requestLayout();
        }
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void onAppointmentRescheduleCancelled() {
        // Cancels a drag reschedule on the page that currently receives commands.
        CalendarLayoutWrapper activeCalendar = isVenueCalendarActive() ? venueCalendarLayout : weekCalendarLayout;
        activeCalendar.cancelRescheduling();
    }

    @Override
    public void onAttachedToWindow() {
        // Posted so the keyboard is hidden only after attaching completes and the root view is in
        // place.
        post(this::hideSoftKeyboard);
        super.onAttachedToWindow();
    }

    @Override
    public boolean onBackPressed() {
        // Back has three outcomes. If either page is in block-multiple-times mode, back leaves
        // that mode. If several calendars are shown and the venue page is expanded or the week
        // page is active, back closes the employee view. Otherwise the method returns false so the
        // container handles the press.
        boolean blockMultipleTimesActivated = (venueCalendarLayout.isInBlockMultipleTimesMode() == true)
                || (weekCalendarLayout.isInBlockMultipleTimesMode() == true);
        if (blockMultipleTimesActivated) {
            presenter.exitBlockMultipleTimesMode();

            return true; // we consumed the back press event so the activity doesn't exit, rather we exit block mode

        } else if (multipleCalendarsShown && (venueCalendarLayout.isExpanded() || ! isVenueCalendarActive())) {

            /*
             * venueCalendarLayout.isExpanded(): calendar in day mode with many calendars shown, so exit back
             * to the week mode.
             *
             * ! isVenueCalendarActive(): we were in week mode, so go back to the list of employees.
             */
            presenter.onEmployeeCloseClick();

            return true; // we consumed the back press event
        }

        return false; // we did nothing and let someone else handle the back press if they want to
    }

    @Override
    public void onCalendarDateChange(DateTime date) {
        // Marks a date change before the presenter reacts; transitionCalendar resets the flag.
        dateChanged = true;
        presenter.onCalendarDateChange(date);
    }

    @Override public void onClickBlockMultipleTimes() {
        presenter.enterBlockMultipleTimesMode();
    }

    @Override
    public void onClickCreateAppointment() {
        tracker.track(TrackerEvents.Calendar.ActionSheetNewAppt);
        tracker.track(TrackerEvents.Calendar.newAppointment(TrackerScreen.Calendar));
        presenter.createAppointment(null);
    }

    @Override
    public void onClickCreateBlock() {
        tracker.track(TrackerEvents.Calendar.ActionSheetNewBlock);
        tracker.track(TrackerEvents.Calendar.newBlock(TrackerScreen.Calendar));
        presenter.createBlock(null);
    }

    @Override
    public void onClickEditWorkingTime(
            DateTime date,
            Employee employee,
            WorkingHoursState workingHoursAccess) {
        // Nothing happens unless at least one of the three edit permissions is granted.
        if (workingHoursAccess.getCanEditAnyEmployeeHours()
            || workingHoursAccess.getCanEditOwnHours()
            || workingHoursAccess.getCanEditVenueHours()) {
            // Without a date, the working time dialog opens directly with an empty employee and
            // uses the venue day calendar's own date. With a date, the bottom sheet offers the
            // edit choices instead.
            if (date == null) {
                openWorkingTimeDialog(date, Employee.empty());
            } else {
                openWorkingHoursBottomSheet(date, employee, workingHoursAccess);
            }
        }
    }

    @OnClick(R.id.my_calendar_fab)
    public void onClickFloatingActionButton() {
        // The dialog is built once and reused; later taps only show it again.
        if (fabDialog == null) {
            fabDialog = createFabDialog();
        }
        fabDialog.show();
    }

    @Override
    public void onConfirmDayClosing(LocalDate date) {
        // Dismisses an earlier warning before the field is replaced, so no dialog is left showing
        // without a reference.
        if ((null != dayClosingDialog) && dayClosingDialog.isShowing()) {
            dayClosingDialog.dismiss();
        }
        // Without POS management permission, the permission dialog helper is called instead of the
        // close-day prompt. The prompt's content gets the date as two-digit day and month and a
        // four-digit year, separated by slashes.
        if (presenter.hasManagePosPermission()) {
            dayClosingDialog = DialogHelper
                    .createAlertDialog(
                            getContext(),
                            getResources().getString(R.string.error_previous_day_not_close_title),
                            getResources().getString(R.string.error_previous_day_not_close_content, date.toString("dd/MM/yyyy")),
                            getResources().getString(R.string.close_day),
                            getResources().getString(lib.com.ralmedor.connect.R.string.cancel),
                            (dialog, which) -> confirmCloseDay(date, dialog, which)
                    );
            dayClosingDialog.show();
        } else {
            DialogHelper.createNoManagePosPermissionDialog(getContext());
        }
    }

    @Override
    public void onDayAlreadyClosed(@NonNull DateTime time) {
        // Returns early while a POS sheet is already showing, so repeated callbacks do not stack
        // sheets.
        if ((null != posBottomSheet) && posBottomSheet.isShowing()) {
            return;
        }
        posBottomSheet = new BottomSheet.Builder(getContext())
                .setTitle(lib.com.ralmedor.connect.R.string.menu_pos_actions)
                .setSheet(R.menu.menu_pos_day_settlement_report)
                .setListener(new BottomSheetListener() {
                    @Override public void onSheetShown(BottomSheet bottomSheet) {}
                    @Override public void onSheetItemSelected(BottomSheet bottomSheet, MenuItem menuItem) {
                        // Only the print day report item is expected; any other menu id throws.
                        if (menuItem.getItemId() == R.id.menu_print_day_report) {
                            presenter.goToSettlementReport(time);
                        } else {
                            throw new IllegalStateException("Pos action is not supported " + menuItem.getTitle());
                        }
                    }
                    @Override
                    public void onSheetDismissed(BottomSheet bottomSheet, int i) {}
                })
                .create();
        posBottomSheet.show();
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses every dialog and sheet still held, so none stays in a window after this view
        // leaves it. It also drops the posted FAB runnables, so hideFabDialog and expandFab cannot
        // run after detach.
        Preconditions.runIfNotNull(dayClosingDialog, Dialog::dismiss);
        Preconditions.runIfNotNull(fabDialog, Dialog::dismiss);
        Preconditions.runIfNotNull(fullScreenDialog, Dialog::dismiss);
        Preconditions.runIfNotNull(posBottomSheet, Dialog::dismiss);
        Preconditions.runIfNotNull(noShowBottomSheet, Dialog::dismiss);
        removeCallbacks(dismissFabRunnable);
        removeCallbacks(expandFabRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFabDismissed() {
        // Restores the main FAB that onFabDialogShown made transparent.
        calendarFab.setAlpha(1);
        post(dismissFabRunnable); // dismiss after the FAB close animation
    }

    @Override
    public void onNoShowApptClick(long apptId, DateTime date, Employee employee) {
        // A new sheet is built on every call and stored so that onDetachedFromWindow can dismiss
        // it.
        noShowBottomSheet = new BottomSheet.Builder(getContext())
                .setTitle(R.string.appointment_no_show_sheet_title)
                .setSheet(R.menu.menu_no_show_appt)
                .setListener(new BottomSheetListener() {
                    @Override public void onSheetShown(BottomSheet bottomSheet) {}
                    @Override
                    public void onSheetItemSelected(BottomSheet bottomSheet, MenuItem menuItem) {
                        int menuActionId = menuItem.getItemId();
                        // Two choices are handled: open the appointment's detail view by its id,
                        // or start a new appointment for the given date and employee. Any other
                        // menu id throws.
                        if (menuActionId == R.id.menu_appt_details) {
                            tracker.track(TrackerEvents.Calendar.openAppointmentDetailsScreenFromNoShow);
                            appNavigator.navigateToUDV(apptId);
                        } else if (menuActionId == R.id.menu_new_appt_block) {
                            tracker.track(TrackerEvents.Calendar.openNewAppointmentScreenFromNoShow);
                            appNavigator.navigateToCreateAppointment(date, employee);
                        } else {
                            throw new IllegalStateException("Action not supported " + menuItem.getTitle());
                        }

                    }
                    @Override
                    public void onSheetDismissed(BottomSheet bottomSheet, int i) {}
                })
                .create();
        noShowBottomSheet.show();
    }

    @Override
    public void onOpenPosActionsDialog(@NonNull LocalDate date, String channelCode) {
        // The same guard as in onDayAlreadyClosed: a second sheet is not opened over one that is
        // already showing.
        if ((null != posBottomSheet) && posBottomSheet.isShowing()) {
            return;
        }
        TranslationLinks.isExternalLinkValid(getContext(), R.string.link_menu_help_center);
        // The menu depends on permission and channel. With POS permission, the WHN_FR channel code
        // gets the _fr help menu and any other code gets the general help menu; without
        // permission, the no-permission menu is used.
        posBottomSheet = new BottomSheet.Builder(getContext())
                .setTitle(lib.com.ralmedor.connect.R.string.menu_pos_actions)
                .setSheet(
                        presenter.hasManagePosPermission()
                                ? Channel.WHN_FR.getCode().equals(channelCode)
                                ? R.menu.menu_pos_with_help_fr
                                : R.menu.menu_pos_with_help
                                : R.menu.menu_pos_no_pos_permission)
                .setListener(new BottomSheetListener() {
                    @Override
                    public void onSheetShown(BottomSheet bottomSheet) {
                    }

                    @Override
                    public void onSheetItemSelected(
                            BottomSheet bottomSheet,
                            MenuItem menuItem) {
                        // Each known item is routed to one presenter method. Withdrawal, deposit,
                        // close day and checkout are tracked first; transaction report, help
                        // center and NF525 are not. Unknown ids throw.
                        int menuActionId = menuItem.getItemId();
                        if (menuActionId == R.id.menu_pos_withdrawal) {
                            tracker.track(TrackerEvents.Calendar.posWithdrawal(TrackerScreen.Calendar));
                            presenter.goToWithdrawal();
                        } else if (menuActionId == R.id.menu_pos_deposit) {
                            tracker.track(TrackerEvents.Calendar.posDeposit(TrackerScreen.Calendar));
                            presenter.goToDeposit();
                        } else if (menuActionId == R.id.menu_pos_close_day) {
                            tracker.track(TrackerEvents.Calendar.posCloseDay(TrackerScreen.Calendar));
                            presenter.goToCloseDay(date);
                        } else if (menuActionId == R.id.menu_new_checkout) {
                            tracker.track(TrackerEvents.Calendar.posCheckout(TrackerScreen.Calendar));
                            presenter.goToCheckout();
                        } else if (menuActionId == R.id.menu_pos_transaction_report) {
                            presenter.goToTransactionReport();
                        } else if (menuActionId == R.id.menu_pos_help_center) {
                            presenter.goToPosHelpCenter();
                        } else if (menuActionId == R.id.menu_pos_nf525) {
                            presenter.goToNF525();
                        } else {
                            throw new IllegalStateException(
                                    "Pos action is not supported " + menuItem.getTitle());
                        }

                    }

                    @Override
                    public void onSheetDismissed(BottomSheet bottomSheet, int i) {
                    }
                })
                .create();
        posBottomSheet.show();
    }

    @Override
    public void onPosActionsLiteMenuClick(boolean checkoutAvailability) {

        // When checkout is not available, no sheet is built and the standalone checkout opens
        // directly.
        if (!checkoutAvailability) {
            appNavigator.navigateToCheckoutStandalone();
            return;
        }

        posBottomSheet = new BottomSheet.Builder(getContext())
                .setTitle(R.string.menu_pos_lite_sales)
                .setSheet(R.menu.menu_pos_lite)
                .setListener(new BottomSheetListener() {
                    @Override
                    public void onSheetShown(BottomSheet bottomSheet) {
                    }

                    @Override
                    public void onSheetItemSelected(BottomSheet bottomSheet, MenuItem menuItem) {
                        int menuActionId = menuItem.getItemId();
                        // New sale opens the standalone checkout and the other item opens the POS
                        // promo page; anything else throws.
                        if (menuActionId == R.id.menu_new_sale) {
                            appNavigator.navigateToCheckoutStandalone();
                        } else if (menuActionId == R.id.menu_looking_for_pos) {
                            presenter.openPosPromoPage();
                        } else {
                            throw new IllegalStateException(
                                    "Pos action is not supported " + menuItem.getTitle());
                        }
                    }

                    @Override
                    public void onSheetDismissed(BottomSheet bottomSheet, int i) {
                    }
                })
                .create();

        posBottomSheet.show();
    }

    @Override
    public void onRefresh() {
        // The spinner started by the pull gesture stays until onRefreshing(false) or
        // showProgress(false) resets it.
        presenter.doRefresh();
    }

    @Override
    public void onRefreshing(boolean refreshing) {
        swipeRefreshContainer.setRefreshing(refreshing);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState here; any other Parcelable type fails
        // the cast.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The restored time takes effect only when setCalendar next scrolls the pages.
        initialScrollTime = savedState.scrolledTime;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Refreshes initialScrollTime from the visible page first, so the saved time reflects the
        // current scroll rather than the last one applied.
        renewScrollToTime();
        savedState.scrolledTime = initialScrollTime;
        return savedState;
    }

    public void openWorkingHoursBottomSheet(
            DateTime date,
            Employee employee,
            WorkingHoursState workingHoursAccess) {
        // The sheet receives the employee calendars and the venue default opening time for the
        // date. It also receives four callbacks: edit default hours, edit this employee's hours,
        // add time off and remove time off.
        EditWorkingHoursBotomSheet botomSheet =
                new EditWorkingHoursBotomSheet(
                        getContext(),
                        date,
                        employee,
                        OpeningTime.Type.STANDARD,
                        workingHoursAccess,
                        presenter.getSalonName(),
                        presenter.getScreenCalendar().getEmployeeCalendars(),
                        presenter.getScreenCalendar().getDefaultOpeningTime(date, Employee.empty()),
                        () -> editDefaultWorkingTime(date),
                        () -> editEmployeeWorkingTime(date, employee),
                        ()-> showAddTimeOffDialog(employee, date),
                        ()-> showRemoveTimeOffDialog(employee, date));
        botomSheet.create();
    }

    public void renewScrollToTime() {
        // Until a calendar has been set, none has been scrolled: the time asked for stays.
        if (presenter.getScreenCalendar() == null) return;
        // Takes the scroll time only when exactly one page is visible; if both or neither are
        // visible, the default time is used.
        if (ViewExtensions.isVisible(venueCalendarLayout) && ViewExtensions.isNotVisible(weekCalendarLayout)) {
            initialScrollTime = venueCalendarLayout.getScrolledTime();
        } else if (ViewExtensions.isVisible(weekCalendarLayout) && ViewExtensions.isNotVisible(venueCalendarLayout)) {
            initialScrollTime = weekCalendarLayout.getScrolledTime();
        } else {
            initialScrollTime = CalendarCalc.INSTANCE.defaultInitialScrollToTime();
        }
    }

    @Override
    public void setAllowBlockMultipleTimes(boolean enableBlockTime) {
        fabOverlay.showBlockMultipleTimesButton(enableBlockTime);
    }

    @Override
    public void setAllowCreateAppointment(boolean allowCreateAppointment) {
        fabOverlay.showCreateAppointmentButton(allowCreateAppointment);
    }

    @Override
    public void setAllowCreateBlock(boolean allowCreateBlock) {
        fabOverlay.showCreateBlockButton(allowCreateBlock);
    }

    @Override
    public void setAllowEditCalendar(boolean allowEditCalendar) {
        if (calendarFab != null) {
            calendarFab.setVisibility(allowEditCalendar ? View.VISIBLE : View.GONE);
            // The FAB label copies the FAB's visibility, so the two always appear together.
            findViewById(R.id.my_calendar_fab_label).setVisibility(calendarFab.getVisibility());
        }
    }

    @Override
    public void setAllowEditWorkingTime(boolean allowEditWorkingTime) {
        fabOverlay.showWorkingTimeButton(allowEditWorkingTime);
    }

    /**
     * Applies block mode to the active page only. When enabling, the FAB slides 112 dp down after
     * a 250 ms delay, over 200 ms. When disabling, it returns to zero translation over 200 ms with
     * no delay.
     */
    @Override
    public void setBlockMultipleTimesModeEnabled(boolean enabled) {

        if (isVenueCalendarActive()) {
            venueCalendarLayout.setBlockMultipleTimesModeEnabled(enabled);
        } else {
            weekCalendarLayout.setBlockMultipleTimesModeEnabled(enabled);
        }

        // Disable the relevant items that interact during block mode too..
        calendarFab.setClickable(! enabled);
        swipeRefreshContainer.setEnabled( ! enabled);

        // Hide the fab or show it again as required for block mode.
        if (enabled) {
            // Animate the fab to hide it
            calendarFab.animate()
                    .translationY(ScreenHelper.dpToPx(getContext(), 112.0F))
                    .setStartDelay(250)
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();

        } else {
            // Animate the fab to show it
            calendarFab.animate()
                    .translationY(0)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * Wires each of the ten bottom menu items to one navigation handler. Every id must exist
     * inside bottomMenuBar, because findViewById returns null for a missing one.
     */
    public void setBottomMenuBarListeners() {
        bottomMenuBar.findViewById(R.id.bottom_menu_action_calendar)
                .setOnClickListener(this::onNavCalendarClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_store)
                .setOnClickListener(this::onNavStoreClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_dashboard)
                .setOnClickListener(this::onNavDashboardClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_menu)
                .setOnClickListener(this::onNavMenuClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_team)
                .setOnClickListener(this::onNavTeamClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_products)
                .setOnClickListener(this::onNavProductsClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_clients)
                .setOnClickListener(this::onNavClientsClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_marketing)
                .setOnClickListener(this::onNavMarketingClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_reports)
                .setOnClickListener(this::onNavReportsClick);
        bottomMenuBar.findViewById(R.id.bottom_menu_action_settings)
                .setOnClickListener(this::onNavSettingsClick);
    }

    @Override
    public void setCalendar(ScreenCalendar calendar, @Nullable Employee employee, Account account, boolean localNavigation) {
        // Rejects an empty calendar, and any calendar whose type does not match the active page.
        // The venue page takes a VenueDayCalendar and the week page an EmployeeWeekCalendar.
        Preconditions.checkArgument(calendar.getEmployeeCalendars().size() > 0,
            "Must add at least one calendar");
        Preconditions.checkArgument(isVenueCalendarActive() && calendar instanceof VenueDayCalendar
            || !isVenueCalendarActive() && calendar instanceof EmployeeWeekCalendar,
            "Invalid calendar type %s", calendar.getClass().getSimpleName());

        // Ends a running page slide first; endTransitionAnimator also clears the field.
        Preconditions.runIfNotNull(transitionAnimator, this::endTransitionAnimator);
        // The venue page always gets a null employee and no local navigation; the week page gets
        // the caller's values.
        if (isVenueCalendarActive()) {
            venueCalendarLayout.setCalendar(calendar, null, account, false);
            swipeRefreshContainer.setCalendar(venueCalendarLayout);
        } else {
            weekCalendarLayout.setCalendar(calendar, employee, account, localNavigation);

            swipeRefreshContainer.setCalendar(weekCalendarLayout);

        }

        // Both pages scroll to the same time, so a later mode switch opens at the same hour.
        venueCalendarLayout.scrollToTime(initialScrollTime);
        weekCalendarLayout.scrollToTime(initialScrollTime);

        // Completes a switch that setWeekCalendarModeEnabled(animated false) deferred: the active
        // page is shown, the other is hidden and the flag is cleared. Both pages are picked before
        // the flag changes, because isVenueCalendarActive depends on it.
        if (weekModePending) {
            CalendarLayoutWrapper shownCalendar = isVenueCalendarActive() ? venueCalendarLayout : weekCalendarLayout;
            CalendarLayoutWrapper hiddenCalendar = isVenueCalendarActive() ? weekCalendarLayout : venueCalendarLayout;
            hiddenCalendar.setVisibility(View.INVISIBLE);
            shownCalendar.setVisibility(View.VISIBLE);
            weekModePending = false;
        }
    }

    @Override
    public void setCalendarDate(DateTime date) {
        venueCalendarLayout.setDate(date);
        weekCalendarLayout.setDate(date);
        // The current-time indicator appears on the venue page only for today, and on the week
        // page only for the current week.
        venueCalendarLayout.setTimeIndicatorVisible(DateTimeHelper.isSameDay(date, DateTime.now()));
        weekCalendarLayout.setTimeIndicatorVisible(DateTimeHelper.isSameWeek(date, DateTime.now()));
    }

    @Override
    public void setCalendarSize(int sheetCount, CalendarStepSize stepSize, boolean weekCalendarMode) {
        // There are three setups. Week mode with one sheet keeps only the week page and removes
        // the venue page from the container. Week mode with more sheets initializes both pages and
        // enables the week page's close button. Day mode initializes only the venue page and
        // removes the week page. The week page is always initialized with 7 sheets.
        if (weekCalendarMode) {
            // setup week calendar
            weekCalendarLayout.getView().initialize(
                true, 7, stepSize, true, false, tracker, calendarStrings,
                new MyCalendarViewIds(), avatarInteractor);

            // setup venue calendar
            if (sheetCount == 1) {
                // in week mode num of sheets can only be 1 if there are 1 calendar only
                weekCalendarLayout.setWeekModeCloseButtonEnabled(false);
                // show single calendar in week mode
                calendarsContainer.removeView(venueCalendarLayout);

            } else {
                // in week mode num of sheets > 1 if there are more than 1 calendars
                // show multiple calendars in day mode
                weekCalendarLayout.setWeekModeCloseButtonEnabled(true);
                // The venue page gets one sheet per calendar, and hides or shows non-working
                // employees according to the presenter's current setting.
                venueCalendarLayout.getView().initialize(
                    presenter.nonWorkingEmployeesVisibility(), sheetCount, stepSize, false, false, tracker,
                    calendarStrings, new MyCalendarViewIds(), avatarInteractor);
            }

        } else {
                venueCalendarLayout.getView().initialize(
                    presenter.nonWorkingEmployeesVisibility(), sheetCount, stepSize, false, false, tracker,
                    calendarStrings, new MyCalendarViewIds(), avatarInteractor);
                calendarsContainer.removeView(weekCalendarLayout);

        }

        // needed for handling back navigation in/out of week mode
        multipleCalendarsShown = weekCalendarMode == true && sheetCount > 1;
        // Example: week mode with 1 sheet calls setWeekCalendarModeEnabled(true, true, true) and
        // shows the week page at once. With 3 sheets, or in day mode, it passes false and shows
        // the venue page. Because animated is true, weekModePending ends up false.
        setWeekCalendarModeEnabled(weekCalendarMode && sheetCount == 1, true, true);
    }

    @Override
    public void setWeekCalendarModeEnabled(boolean enabled, boolean animated, boolean singleCalendarMode) {

        // Without animation the switch is only prepared: the flag is set and the page to show is
        // made INVISIBLE, for setCalendar or transitionCalendar to finish.
        weekModePending = ! animated;

        // Despite their names, these hold the page to show and the page to hide. When enabled is
        // false, they are the venue page and the week page respectively.
        CalendarLayoutWrapper weekCalendar = enabled ? weekCalendarLayout : venueCalendarLayout;
        CalendarLayoutWrapper venueCalendar = enabled ? venueCalendarLayout : weekCalendarLayout;

        // Outside single-calendar mode, both pages take the scroll time of the page being hidden,
        // so the shown page opens at the same hour.
        if ( ! singleCalendarMode) {
            final DateTime scrolledTime = venueCalendar.getScrolledTime();
            venueCalendar.scrollToTime(scrolledTime);
            weekCalendar.scrollToTime(scrolledTime);
        }

        // Animated switches change visibility at once; no animator is involved here.
        if (animated) {
            venueCalendar.setVisibility(View.INVISIBLE);
            weekCalendar.setVisibility(View.VISIBLE);
        } else {
            weekCalendar.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showBadge(boolean isMasquerade,
            boolean isPos,
            @NotNull String salonName,
            int backgroundColor) {
        // The badge text is the salon name followed by one suffix per flag; for example, salon X
        // with only isPos true reads X / POS.
        String masquerade = isMasquerade ? " / Masequerade" : "";
        String pos = isPos ? " / POS" : "";
        viewMasqueradeIndicator.setText(String.format("%s%s%s", salonName, masquerade, pos));
        // backgroundColor is used as a resource id, not as a color value.
        viewMasqueradeIndicator.setBackgroundResource(backgroundColor);
        viewMasqueradeIndicator.setTypeface(null, Typeface.BOLD);
        viewMasqueradeIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(ErrorType type) {
        int resourceId = ErrorTypeConverter.toResId(type);
        switch (type) {
            case OTHER:
                resourceId = ErrorTypeConverter.toResId(ErrorType.OTHER);
                break;
            case NO_CONNECTION:
                resourceId = ErrorTypeConverter.toResId(ErrorType.NO_CONNECTION);
                break;
        }

        // A result of 0 means the type has no message, and no toast is shown.
        if (resourceId != 0) {
            toaster.show(resourceId, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showFullScreenProgress(boolean progress) {
        // The progress dialog is created on the first request to show it and then reused; hiding
        // before any show does nothing.
        if (progress && fullScreenDialog == null) {
            fullScreenDialog = DialogHelper.createProgressDialog(getContext(), false);
        }
        if (progress) {
            fullScreenDialog.show();
        } else {
            Preconditions.runIfNotNull(fullScreenDialog, Dialog::dismiss);
        }
    }

    /**
     * show controls the toggle's visibility; isExpanded picks the collapse icon when true and the
     * expand icon when false.
     */
    public void showHideNonWorkingEmployeeContainer(boolean show, boolean isExpanded) {
        if (show) {
            hideNonWorkingContainer.setVisibility(View.VISIBLE);
        } else {
            hideNonWorkingContainer.setVisibility(View.GONE);
        }
        if (isExpanded) {
            hideNonWorkingButton.setImageResource(R.drawable.ic_collapse_column);
        } else {
            hideNonWorkingButton.setImageResource(R.drawable.ic_expand_column);
        }
    }

    @Override
    public void showNavigationProgress() {
        navigationProgress.show();
    }

    @Override
    public void showNoConnectionAlert(int lastUpdatedMins) {
        // Picks the coarsest whole unit. For example, 45 minutes shows 45 minutes, 150 minutes
        // gives hours 2, and 3000 minutes gives days 2. More than 1095 days shows the
        // never-updated text.
        int hours = lastUpdatedMins / 60;
        int days = hours / 24;
        String lastUpdated;
        if (days > 1095) { // three years
            lastUpdated = getContext().getString(R.string.my_calendar_last_update_never);
        } else if (days > 0) {
            lastUpdated = getContext().getString(R.string.my_calendar_last_update_days, String.valueOf(days));
        } else if (hours > 0) {
            lastUpdated = getContext().getString(R.string.my_calendar_last_update_hours, String.valueOf(hours));
        } else {
            lastUpdated = getContext().getString(R.string.my_calendar_last_update_minutes, String.valueOf(lastUpdatedMins));
        }
        noConnectionLastUpdatedLabel.setText(lastUpdated);

        Preconditions.runIfNotNull(connectionAnimator, Animator::end);
        // Animates in when the banner is not visible or not resting at translation 0. A banner
        // already fully shown only has its label updated.
        if (noConnectionContainer.getVisibility() != View.VISIBLE
            || noConnectionContainer.getTranslationY() != 0) {
            // The show animation reads the banner's height, so it is queued for after measuring.
            // Setting VISIBLE and calling requestLayout trigger that measure, since a GONE banner
            // has no height.
            Views.runAfterMeasure(noConnectionContainer, this::animateNoConnectionAlertShow);
            noConnectionContainer.setVisibility(View.VISIBLE);
            noConnectionContainer.requestLayout();
        }
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    @Override
    public void showProgress(boolean show) {
        // The overlay and the pull spinner are switched together; hideProgress turns both off.
        progressOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
        swipeRefreshContainer.setRefreshing(show);
    }

    @OnClick({R.id.my_calendar_connection_alert_container, R.id.my_calendar_connection_alert_label})
    public void onClickNoConnectionAlert() {
    }

    /**
     * Builds a replacement page that matches from: same sheet count, step size, week mode and
     * time-scale state. It is measured and laid out at from's exact size, so it can be drawn and
     * animated before the container lays it out. It also copies from's scroll time into
     * initialScrollTime.
     */
    public final CalendarLayoutWrapper createCalendarPage(
            boolean expanded, CalendarLayoutWrapper from, DateTime date) {
        // take scrollToTime of current view
        initialScrollTime = from.getScrolledTime();

        // call CalendarLayout.initialize()
        CalendarLayoutWrapper calendarLayoutWrapper = new CalendarLayoutWrapper(getContext());
        CalendarLayout calendarLayout = calendarLayoutWrapper.getView();
        int initialSheetCount = from.getView().getCalendarSheetCount();
        CalendarStepSize initialSheetStep = from.getView().getStepSize();
        boolean weekMode = from.getView().isWeekMode();
        boolean nonWorkingEmployeesVisibility = presenter.nonWorkingEmployeesVisibility();
        calendarLayout.initialize(
                nonWorkingEmployeesVisibility, initialSheetCount, initialSheetStep, weekMode,
                expanded, tracker, calendarStrings, new MyCalendarViewIds(), avatarInteractor);
        // Copies the time-scale state, so the new page uses the same scale as from.
        calendarLayout.restoreTimeScaleInstance(from.getView().timeScaleInstance());

        // call CalendarLayout.onMeasure()
        int widthSpec = MeasureSpec.makeMeasureSpec(from.getWidth(), View.MeasureSpec.EXACTLY);
        // EXACTLY specs force the new page to from's size, for example 1080 by 1600 px, regardless
        // of what the page would request.
        int heightSpec = MeasureSpec.makeMeasureSpec(from.getHeight(), View.MeasureSpec.EXACTLY);
        calendarLayout.measure(widthSpec, heightSpec);

        // call CalendarLayout.onLayout()
        calendarLayout.layout(0, 0, from.getWidth(), from.getHeight());

        // set CalendarLayout date
        calendarLayout.setDate(date);
        // The time indicator follows the page mode: the current week for week pages, today for day
        // pages.
        calendarLayout.setTimeIndicatorVisible(weekMode
                ? DateTimeHelper.isSameWeek(date, DateTime.now())
                : DateTimeHelper.isSameDay(date, DateTime.now()));

        // set CalendarLayout change date and click listener
        calendarLayout.setDateChangeListener(this);
        calendarLayout.setCalendarClickListener(presenter);

        // scroll to saved scrollToTime
        calendarLayout.scrollToTime(from.getScrolledTime());

        // The caller must attach the returned page to the container; this method does not add it.
        return calendarLayoutWrapper;
    }

    /**
     * Assigns the field as well as returning the dialog, so the caller's assignment stores the
     * same instance.
     */
    public final Dialog createFabDialog() {
        fabDialog = new Dialog(getContext(), lib.com.ralmedor.connect.R.style.Theme_Material_NoActionBar_TranslucentStatus);
        // No window animation and no dimming, so the FAB overlay's own expand and collapse provide
        // all the visual change.
        WindowManager.LayoutParams lp = fabDialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.Theme_Ralmedor_Dialog_WindowAnimations_None;
        lp.dimAmount = 0f;
        fabDialog.getWindow().setAttributes(lp);
        fabDialog.setContentView(fabOverlay);
        // Showing starts the expand sequence, and key events go to onFabDialogKey.
        fabDialog.setOnShowListener(this::onFabDialogShown);
        fabDialog.setOnKeyListener(this::onFabDialogKey);
        return fabDialog;
    }

    /**
     * Clears the field after ending, so the next setCalendar finds no animator to end.
     */
    private void endTransitionAnimator(ValueAnimator transitionAnimator) {
        transitionAnimator.end();
        this.transitionAnimator = null;
    }

    /**
     * Makes the overlay opaque again after hideFabDialog made it transparent.
     */
    private void onFabDialogShown(DialogInterface dialogInterface) {
        fabOverlay.setAlpha(1f);
        post(expandFabRunnable); // wait until dialog is fully rendered to show FAB expanded
        calendarFab.setAlpha(0); // hide FAB button until overly closes
    }

    /**
     * On a completed back release that was not cancelled, the overlay menu collapses and returning
     * false leaves the event to the dialog's own handling. Every other key event, including the
     * back press-down, is consumed by returning true.
     */
    private boolean onFabDialogKey(DialogInterface dialogInterface, int code, KeyEvent event) {
        if (code == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && ! event.isCanceled()) {
            fabOverlay.collapse();
            return false;
        }
        return true;
    }

    /**
     * Slides the banner down by its own height while the FAB, its label and the overlay's FAB menu
     * move from minus that height back to 0. For a 120 px banner, the banner goes 0 to 120 while
     * the FAB goes -120 to 0.
     */
    private void animateNoConnectionAlertHide() {
        connectionAnimator = new AnimatorSet();
        connectionAnimator.playTogether(
                ObjectAnimator.ofFloat(
                    noConnectionContainer,
                    TRANSLATION_Y,
                    0f,
                    noConnectionContainer.getHeight()),
                ObjectAnimator.ofFloat(
                    calendarFab,
                    TRANSLATION_Y,
                    -noConnectionContainer.getHeight(),
                    0f),
                ObjectAnimator.ofFloat(
                    findViewById(R.id.my_calendar_fab_label),
                    TRANSLATION_Y,
                    -noConnectionContainer.getHeight(),
                    0f),
                ObjectAnimator.ofFloat(
                    fabOverlay.getFloatingActionMenu(),
                    TRANSLATION_Y,
                    -noConnectionContainer.getHeight(),
                    0f));

        // Sets the banner to GONE only when the slide finishes; the show animation has no such
        // listener.
        connectionAnimator.addListener(new ConnectionAlertHideListener(this));
        connectionAnimator.setupStartValues();
        connectionAnimator.start();
    }

    /**
     * The reverse of the hide: the banner slides up from its height to 0 while the FAB, its label
     * and the FAB menu rise by that height. For a 120 px banner they go from 0 to -120.
     */
    private void animateNoConnectionAlertShow() {
        connectionAnimator = new AnimatorSet();
        connectionAnimator.playTogether(
                ObjectAnimator.ofFloat(
                    noConnectionContainer,
                    TRANSLATION_Y,
                    noConnectionContainer.getHeight(),
                    0f),
                ObjectAnimator.ofFloat(
                    calendarFab,
                    TRANSLATION_Y,
                    0f,
                    -noConnectionContainer.getHeight()),
                ObjectAnimator.ofFloat(
                    findViewById(R.id.my_calendar_fab_label),
                    TRANSLATION_Y,
                    0f,
                    -noConnectionContainer.getHeight()),
                ObjectAnimator.ofFloat(
                    fabOverlay.getFloatingActionMenu(),
                    TRANSLATION_Y,
                    0f,
                    -noConnectionContainer.getHeight()));

        connectionAnimator.setupStartValues();
        connectionAnimator.start();
    }

    private void expandFab() {
        fabOverlay.expand();
    }

    /**
     * Makes the overlay transparent, collapses its menu and dismisses the dialog; it runs when
     * posted from onFabDismissed.
     */
    private void hideFabDialog() {
        fabOverlay.setAlpha(0);
        fabOverlay.collapse();
        fabDialog.dismiss();
    }

    private void hideSoftKeyboard() {
        SoftKeyboardUtils.hideSoftKeyboard((ViewGroup) getRootView());
    }

    /**
     * The Kotlin callbacks here return Unit.INSTANCE. This one ignores which dialog and action
     * invoked it and always goes to goToCloseDay for the date.
     */
    private Unit confirmCloseDay(LocalDate date, MaterialDialog dialog, DialogAction action) {
        presenter.goToCloseDay(date);
        return Unit.INSTANCE;
    }

    /**
     * Default hours are edited with an empty employee; employee hours with the given one.
     */
    private Unit editDefaultWorkingTime(DateTime date) {
        openWorkingTimeDialog(date, Employee.empty());
        return Unit.INSTANCE;
    }

    private Unit editEmployeeWorkingTime(DateTime date, Employee employee) {
        openWorkingTimeDialog(date, employee);
        return Unit.INSTANCE;
    }

    /**
     * Time-off additions are passed on with the full DateTime range.
     */
    private void onTimeOffAdded(Employee employee, DateTime from, DateTime to) {
        presenter.changeOfflineEmployeeTimeOff(employee, from, to);
    }

    private Unit showAddTimeOffDialog(Employee employee, DateTime date) {
        TimeOffDialog.Companion.create(getContext(), employee, date, tracker,
                (from, to) -> onTimeOffAdded(employee, from, to)).show();
        return Unit.INSTANCE;
    }

    /**
     * Only the calendar dates of the range are kept; the times are dropped before the range
     * reaches the presenter.
     */
    private void onTimeOffRemoved(Employee employee, DateTime from, DateTime to, Boolean removeAll) {
        presenter.dropOfflineEmployeeTimeOff(employee, from.toLocalDate(), to.toLocalDate(), removeAll);
    }

    /**
     * Tracked when the dialog opens, before any removal is confirmed.
     */
    private Unit showRemoveTimeOffDialog(Employee employee, DateTime date) {
        tracker.track(TrackerEvents.AddTimeOff.removeTimeOff);
        RemoveTimeOffDialog.Companion.create(getContext(), employee, date,
                (from, to, removeAll) -> onTimeOffRemoved(employee, from, to, removeAll)).show();
        return Unit.INSTANCE;
    }

    /**
     * Bottom menu handlers. Each ignores the tapped view and calls one presenter navigation
     * method.
     */
    private void onNavCalendarClick(View view) {
        presenter.goToCalendarScreen();
    }

    private void onNavSettingsClick(View view) {
        presenter.gotToSettingsPage();
    }

    private void onNavStoreClick(View view) {
        presenter.goToStoreScreen();
    }

    private void onNavDashboardClick(View view) {
        presenter.gotToDashboardPage();
    }

    private void onNavMenuClick(View view) {
        presenter.gotToMenuPage();
    }

    private void onNavTeamClick(View view) {
        presenter.goToTeamPage();
    }

    private void onNavProductsClick(View view) {
        presenter.gotToProductsPage();
    }

    private void onNavClientsClick(View view) {
        presenter.gotToClientsPage();
    }

    private void onNavMarketingClick(View view) {
        presenter.gotToMarketingPage();
    }

    private void onNavReportsClick(View view) {
        presenter.gotToReportsPage();
    }

    /**
     * Reorders the arguments for the presenter, which takes day before type.
     */
    private void onWorkingTimeUpdated(Employee employee, OpeningTime.Type type, LocalDate day,
            LocalTime from, LocalTime to) {
        presenter.onWorkingTimeUpdated(employee, day, type, from, to);
    }

    private void editDefaultOpeningHours() {
        presenter.goToDefaultOpeningHoursEditing();
    }

    public final void openWorkingTimeDialog(DateTime date, Employee employee) {
        tracker.track(TrackerEvents.Calendar.ActionSheetEditWorkingHours);
        ScreenCalendar screenCalendar = presenter.getScreenCalendar();
        // Rejects a null date when the current calendar is an EmployeeWeekCalendar.
        Preconditions.checkArgument(date != null || !(screenCalendar instanceof EmployeeWeekCalendar),
                "Cannot edit working hours for for week calendar");
        // without a date the venue day calendar's own date is used
        if (date == null) {
            date = ((VenueDayCalendar) screenCalendar).getDate();
        }
        // A null employee becomes the empty employee, the same value used here when editing
        // default hours.
        Employee selectedEmployee = employee == null ? Employee.empty() : employee;
        // The dialog gets the current and default opening times for that date and employee. Its
        // update callback goes through onWorkingTimeUpdated, and its extra action opens the
        // default opening hours editor.
        WorkingTimeDialog.Companion.create(
                getContext(),
                screenCalendar.getOpeningTime(date, selectedEmployee),
                screenCalendar.getDefaultOpeningTime(date, selectedEmployee),
                selectedEmployee,
                presenter.getSalonName(),
                (type, day, from, to) -> onWorkingTimeUpdated(selectedEmployee, type, day, from, to),
                true,
                () -> editDefaultOpeningHours())
                .show();
    }

    @Override
    public void transitionCalendar(final DateTime date, Direction direction) {
        // The page being replaced is the active one. Pages are replaced rather than reused, so
        // each rebuild creates a new CalendarLayoutWrapper.
        CalendarLayoutWrapper transientCalendar = isVenueCalendarActive() ? venueCalendarLayout : weekCalendarLayout;
        // A visible hide-non-working toggle is read as all employee calendars being collapsed; it
        // only affects the slide duration below.
        boolean isAllEmployeeCalendarsCollapsed = hideNonWorkingContainer.getVisibility() == View.VISIBLE;

        // Ends the previous slide at once. Its end listener removes that slide's old page before
        // the new page is built.
        Preconditions.runIfNotNull(transitionAnimator, Animator::end);
        // With NONE and no pending week switch, nothing is rebuilt and only dateChanged is reset.
        if (direction != Direction.NONE || weekModePending) {
            // The new page copies the active page's size, mode and scroll. It is added at index 0
            // and then brought to the front, so it draws above the old page.
            final CalendarLayoutWrapper nextCalendar = createCalendarPage(false, transientCalendar, date);
            calendarsContainer.addView(nextCalendar, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            final CalendarLayoutWrapper prevCalendar = transientCalendar;
            nextCalendar.bringToFront();
            // Pull-to-refresh is pointed at the new page immediately, even while the slide is
            // running.
            swipeRefreshContainer.setCalendar(nextCalendar);

            // For a pending week switch there is no slide. The new page stays INVISIBLE and the
            // old page is removed at once, leaving setCalendar to reveal the new one.
            if (weekModePending) {
                nextCalendar.setVisibility(View.INVISIBLE);
                calendarsContainer.removeView(prevCalendar);

            } else {
                // LEFT moves by plus the width and RIGHT by minus the width; for example, a width
                // of 1080 with LEFT gives an animator running from 0 to 1080.
                final int distanceToMove = direction == Direction.LEFT ? getWidth() : -getWidth();
                transitionAnimator = new ValueAnimator();
                float fromX = 0;
                float toX = distanceToMove;

                transitionAnimator.setIntValues((int) fromX, (int) toX);
                transitionAnimator.addUpdateListener(animation -> {
                    updateTransitionFrame(prevCalendar, nextCalendar, distanceToMove, animation);
                });
                // The new page becomes visible when the slide starts. The old page is removed when
                // it ends, including when end() is called early by the next transition.
                transitionAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        nextCalendar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        calendarsContainer.removeView(prevCalendar);
                    }
                });
                // Slides take 250 ms; the 0 ms case requires direction NONE while the toggle is
                // visible.
                transitionAnimator.setDuration(isAllEmployeeCalendarsCollapsed && direction == Direction.NONE ? 0 : 250);
                transitionAnimator.start();
            }

            // Replaces the field for the page that was active, so later calls and
            // isVenueCalendarActive work on the new page.
            if (transientCalendar == venueCalendarLayout) {
                venueCalendarLayout = nextCalendar;
            } else {
                weekCalendarLayout = nextCalendar;
            }
        }

        dateChanged = false;
    }

    /*
        Moves the outgoing and incoming calendar pages for one frame of the page transition.
     */
    public static void updateTransitionFrame(
            CalendarLayoutWrapper prevCalendar,
            CalendarLayoutWrapper nextCalendar,
            int distanceToMove,
            ValueAnimator animator) {
        int animX = (int) animator.getAnimatedValue();
        prevCalendar.setTranslationX(animX);
        // The old page follows the animated value and the new page stays exactly one distance
        // behind. With distance 1080 at value 540, the old page is at 540 and the new one at -540;
        // at the end they sit at 1080 and 0.
        nextCalendar.setTranslationX(-distanceToMove + animX);
    }
}
