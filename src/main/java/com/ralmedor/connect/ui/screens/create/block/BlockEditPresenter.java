/*
 * Drives the screen that creates or edits a calendar block by keeping a mutable BlockDraft in step
 * with the BlockEditLayout view. onLoad reloads the session, and bindBlock then takes the injected
 * draft, applies the renderer's employee and recurrence view models and binds the view; every
 * later handler reads and changes that draft. The time and date setters call one another so the
 * end stays after the start. The dateEdited and recurrenceEdited flags, kept across saved state,
 * decide in handleUpdateBlock whether to save directly, ask for a scope or just go back. Create,
 * update and delete run through BlockRepository on async schedulers with a progress bar, and each
 * call is stored in subscription so dropView can cancel it.
 */
package com.ralmedor.connect.ui.screens.create.block;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.dialogs.EmployeePicker;
import com.ralmedor.connect.ui.dialogs.RecurrencePickerDialog;
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.util.optional.Optional;

import flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lib.com.ralmedor.connect.R;

import org.joda.time.DateTime;

import rx.Subscription;

public class BlockEditPresenter extends SessionViewPresenter<BlockEditLayout> {

    /**
     * Bundle keys under which onSave stores the two edit flags and bindBlock restores them, so a
     * recreated view still knows which edits were made.
     */
    private static final String SAVED_STATE_BLOCK_DATE_EDITED = "block_date_edited";
    private static final String SAVED_STATE_BLOCK_RECURRENCE_EDITED = "block_recurrence_edited";

    public final BlockRepository blockRepository;
    public final DrawerPresenter drawerPresenter;
    public final ErrorDialogPresenter errorDialogPresenter;
    public final Toaster toaster;
    public final NetworkChangeService networkChangeService;
    public final AvatarInteractor avatarInteractor;

    /**
     * Holds the most recent repository call; each create, update or delete overwrites it, and
     * dropView unsubscribes it so a late result is not delivered to a dropped view.
     */
    public Subscription subscription;

    /**
     * Assigned only in bindBlock when both injected optionals are present; every handler below
     * dereferences it and relies on that having happened.
     */
    public BlockDraft draft;
    /**
     * Set by any start, end or employee change; in handleUpdateBlock it routes recurring blocks to
     * the edit confirmation popup.
     */
    public boolean dateEdited;
    /**
     * Set when the repeat frequency, the weekdays or the repeat end actually change.
     */
    public boolean recurrenceEdited;

    // dependency injection parameters
    public final Optional<BlockDraft> draftOptional;
    public final Optional<DateTime> occurrenceOptional;

    public BlockEditPresenter(Optional<BlockDraft> draft, Optional<DateTime> occurrence,
                              SessionRepository sessionRepository, BlockRepository blockRepository, DrawerPresenter drawerPresenter,
                              ErrorDialogPresenter errorDialogPresenter, Toaster toaster, NetworkChangeService networkChangeService,
                              AvatarInteractor avatarInteractor) {
        super(sessionRepository);
        this.draftOptional = draft;
        this.occurrenceOptional = occurrence;
        this.blockRepository = blockRepository;
        this.drawerPresenter = drawerPresenter;
        this.errorDialogPresenter = errorDialogPresenter;
        this.toaster = toaster;
        this.networkChangeService = networkChangeService;
        this.avatarInteractor = avatarInteractor;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Binding waits for the reloaded session because the employee view model is rendered
        // against it.
        reloadSession().subscribe(session -> bindBlock(savedInstanceState, session));
    }

    private void bindBlock(Bundle savedInstanceState, Session session) {
        // Flags are restored first; on a first load the bundle is null and both stay false.
        if (savedInstanceState != null) {
            dateEdited = savedInstanceState.getBoolean(SAVED_STATE_BLOCK_DATE_EDITED, false);
            recurrenceEdited = savedInstanceState.getBoolean(SAVED_STATE_BLOCK_RECURRENCE_EDITED, false);
        }

        if (draftOptional.isPresent() && occurrenceOptional.isPresent()) {
            draft = draftOptional.get();

            BlockEditRenderer renderer = BlockEditRenderer.INSTANCE;
            BlockEditRenderer.EmployeeViewModel employeeViewModel = renderer.renderEmployeeFields(draft, session);
            BlockEditRenderer.RecurrencyViewModel recurrenceViewModel = renderer.renderRecurrencyFields(draft);

            // A non-null employee from the renderer overrides the draft's own and is written into
            // the draft so later saves use it; otherwise the view shows the employee the draft
            // already carries.
            if (employeeViewModel.getEmployee() != null) {
                getView().setEmployee(employeeViewModel.getEmployee());
                draft.setEmployee(employeeViewModel.getEmployee());
            } else {
                getView().setEmployee(draft.getEmployee());
            }
            getView().setEmployeesEditable(employeeViewModel.isEmployeeEditable());
            getView().setEndDateEditable(recurrenceViewModel.isEndDateEditable());
            getView().setRecurrenceEditable(recurrenceViewModel.isRecurrenceEditable());
            getView().setRecurrenceVisible(recurrenceViewModel.isRecurrenceVisible());
            getView().bindTo(draft);
        }
    }

    @Override
    public void onReload() {
        drawerPresenter.setConfig(new DrawerPresenter.Config(1));
    }

    @Override
    public void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putBoolean(SAVED_STATE_BLOCK_DATE_EDITED, dateEdited);
        outState.putBoolean(SAVED_STATE_BLOCK_RECURRENCE_EDITED, recurrenceEdited);
    }

    @Override
    public void dropView(BlockEditLayout view) {
        Preconditions.runIfNotNull(subscription, Subscription::unsubscribe);
        super.dropView(view);
    }

    // region: event handlers

    public void createBlock() {
        // Creation is only for new drafts; an edit-mode draft goes through handleUpdateBlock
        // instead.
        Preconditions.checkState(!draft.isInEditMode(), "Must not be in edit mode to create a new Block");

        // An invalid repeat end stops here, and validate has already flagged the field on the
        // view.
        if (validate()) {
            draft.setName(getView().getTitle());
            subscription = blockRepository.create(draft)
                    .compose(RxUtils.applyAsyncSchedulers())
                    .compose(RxUtils.showProgressBar(getView()))
                    .subscribe(this::onCreateCompleted, errorDialogPresenter::showError);
        }
    }

    private void onCreateCompleted(Void ignored) {
        // SINGLE_DAY is tracked as a simple block; every other frequency is tracked as recurring.
        if (draft.getRepeatFrequency() == RecurrenceType.SINGLE_DAY) {
            Tracker.get().track(TrackerEvents.BlockCreate.BlockCreatedSimple);
        } else {
            Tracker.get().track(TrackerEvents.BlockCreate.BlockCreatedRecurring);
        }
        Preconditions.runIfNotNull(getFlow(), BlockEditPresenter::goBackAfterCreate);
    }

    public static void goBackAfterCreate(Flow flow) {
        flow.goBack();
    }

    public void doSelectStartTime() {
        DateTime startDate = draft.getStartDate();
        Dialog dialog = DialogHelper.createTimePickerDialog(getView().getContext(), startDate, this::setSelectedStartTime);
        dialog.show();
    }

    /**
     * Marks an edit only when the time really changes, then keeps start before end. For example,
     * moving the start to 11:30 with the end at 11:00 sets the end to 12:30 through
     * setSelectedEndTime. Its own check then passes, so the mutual calls stop after one step.
     */
    public void setSelectedStartTime(DateTime dateTime) {
        if (draft.getStartDate().isEqual(dateTime) == false) {
            dateEdited = true;
            draft.setStartDate(dateTime);
            getView().setDatePickerLabels(draft.getStartDate(), draft.getEndDate());
        }
        if (draft.getStartDate().isBefore(draft.getEndDate()) == false) {
            setSelectedEndTime(draft.getStartDate().plusHours(1));
        }
    }

    public void doSelectEndTime() {
        DateTime endDate = draft.getEndDate();
        Dialog dialog = DialogHelper.createTimePickerDialog(getView().getContext(), endDate, this::setSelectedEndTime);
        dialog.show();
    }

    /**
     * Mirror of setSelectedStartTime: an end that is not later than the start pulls the start to
     * one hour before it, e.g. end 09:00 with start 10:00 gives start 08:00.
     */
    public void setSelectedEndTime(DateTime dateTime) {
        if(draft.getEndDate().isEqual(dateTime) == false) {
            dateEdited = true;
            draft.setEndDate(dateTime);
            getView().setDatePickerLabels(draft.getStartDate(), draft.getEndDate());
        }

        if (draft.getEndDate().isAfter(draft.getStartDate()) == false) {
            // auto push the start date
            setSelectedStartTime(draft.getEndDate().minusHours(1));
        }
    }

    public void doSelectStartDate() {
        DateTime currentDate = draft.getStartDate();
        Dialog dialog = DialogHelper.createDatePickerDialog(getView().getContext(), currentDate, this::setSelectedStartDate);
        dialog.show();
    }

    /**
     * Takes only the day from the picked value and keeps the current hour and minute. For example,
     * with start Mon 10:00 and end Mon 11:00, picking Wed gives start Wed 10:00; since the pick is
     * after the end, the end becomes Wed 11:00.
     */
    public void setSelectedStartDate(DateTime dateTime) {
        if(draft.getStartDate().isEqual(dateTime) == false) {
            dateEdited = true;
            draft.setStartDate(dateTime.withHourOfDay(draft.getStartDate().getHourOfDay()).withMinuteOfHour(draft.getStartDate().getMinuteOfHour()));
            if (dateTime.isAfter(draft.getEndDate())) {
                // auto push the end date
                draft.setEndDate(dateTime.withHourOfDay(draft.getEndDate().getHourOfDay()).withMinuteOfHour(draft.getEndDate().getMinuteOfHour()));
            }
            // Passing the unchanged start skips the time setter's edit branch and runs only its
            // start-before-end check.
            setSelectedStartTime(draft.getStartDate());
            getView().setDatePickerLabels(draft.getStartDate(), draft.getEndDate());
            updateRecurrenceLabels();
        }
    }

    public void doSelectEndDate() {
        DateTime endDate = draft.getEndDate();
        Dialog dialog = DialogHelper.createDatePickerDialog(getView().getContext(), endDate, this::setSelectedEndDate);
        dialog.show();
    }

    /**
     * Mirror of setSelectedStartDate: keeps the end's time of day and drags the start to the
     * picked day when the pick is before it, then lets setSelectedEndTime enforce the order.
     */
    public void setSelectedEndDate(DateTime dateTime) {
        if(draft.getEndDate().isEqual(dateTime) == false) {
            dateEdited = true;
            draft.setEndDate(dateTime.withHourOfDay(draft.getEndDate().getHourOfDay()).withMinuteOfHour(draft.getEndDate().getMinuteOfHour()));

            if (dateTime.isBefore(draft.getStartDate())) {
                draft.setStartDate(dateTime.withHourOfDay(draft.getStartDate().getHourOfDay()).withMinuteOfHour(draft.getStartDate().getMinuteOfHour()));
            }
            setSelectedEndTime(draft.getEndDate());
            getView().setDatePickerLabels(draft.getStartDate(), draft.getEndDate());
            updateRecurrenceLabels();
        }
    }

    public void doSelectEmployee() {
        Session session = getSession();
        // The picker lists the session's bookable employees, with the first entry standing for all
        // employees, and preselects the draft's current one.
        EmployeePicker employeePicker = EmployeePicker.create(getView().getContext(), avatarInteractor, session.getVenueId(), this::setSelectedEmployee);
        employeePicker.setEmployees(session.getEmployeeManager().bookableEmployeesWithFirstAsAllEmployees())
                .setSelectedEmployee(draft.getEmployee())
                .show();
    }

    public void setSelectedEmployee(Employee employee) {
        // Compares ids rather than objects. An employee change is recorded through dateEdited, so
        // saving treats it like a time change.
        if (draft.getEmployee().getId() != employee.getId()) {
            dateEdited = true;
            draft.setEmployee(employee);
            getView().setEmployee(employee);
        }
    }

    public void doSelectRecurrence() {
        // The flag after the weekdays is true only for a new draft, the case in which createBlock
        // may run.
        RecurrencePickerDialog recurrencePickerDialog = RecurrencePickerDialog.create(
                getView().getContext(),
                draft.getRepeatFrequency(),
                draft.getRepeatWeekdays(),
                !draft.isInEditMode(),
                this::applyRecurrence);
        recurrencePickerDialog.show();
    }

    public void doSelectRecurrenceEnd() {
        // With no repeat end yet, the picker opens on the block's start date; its neutral "never"
        // button clears the end instead of picking one.
        DateTime endDate = draft.getRecurrenceEnd() != null ?
                draft.getRecurrenceEnd() :
                draft.getStartDate();

        final DatePickerDialog dialog = DialogHelper.createDatePickerDialog(getView().getContext(), endDate, this::applyRecurrenceEnd);
        dialog.setButton(
                DialogInterface.BUTTON_NEUTRAL,
                getView().getResources().getString(R.string.block_recurrence_never),
                this::clearRecurrenceEnd);
        dialog.show();
    }

    /**
     * Single-day and PERIOD blocks save just this date when anything changed. Other blocks with
     * date edits let the user choose the scope in a popup. With no recurrence or title change, the
     * screen just goes back without saving.
     */
    public void handleUpdateBlock() {
        if (validate()) {
            // Must run before setName, because it compares the stored name with the view's title,
            // which setName then copies into the draft.
            boolean titleChanged = hasTitleChanged();
            draft.setName(getView().getTitle());
            boolean isSimple = draft.getRepeatFrequency() == RecurrenceType.SINGLE_DAY;
            boolean isMonthly = draft.getRepeatFrequency() == RecurrenceType.PERIOD;
            if ((isSimple || isMonthly) && (dateEdited || titleChanged)) {
                updateBlock(true);
            } else if (dateEdited) {
                ((BlockEditLayout)getView()).showEditConfirmationPopup(this::updateBlock);
            } else if (!recurrenceEdited && !titleChanged) {
                Preconditions.runIfNotNull(getFlow(), BlockEditPresenter::goBack);
            } else {
                updateBlock(true);
            }
        }
    }

    /**
     * Single-day and PERIOD blocks are deleted for this date right away; any other frequency asks
     * in a popup whose Boolean becomes isJustThisDate.
     */
    public void handleDeleteBlock() {
        if (draft.getRepeatFrequency() == RecurrenceType.SINGLE_DAY || draft.getRepeatFrequency() == RecurrenceType.PERIOD) {
            deleteBlock(true);
        } else {
            ((BlockEditLayout)getView()).showDeleteConfirmationPopup(this::deleteBlock);
        }
    }

    public static void goBack(Flow flow) {
        flow.goBack();
    }

    /**
     * Only a real change in frequency or in the weekday set marks recurrenceEdited and refreshes
     * the labels.
     */
    private void applyRecurrence(RecurrenceType frequency, Set<DayOfWeek> weekdays) {
        if (draft.getRepeatFrequency() != frequency ||
                draft.getRepeatWeekdays().equals(weekdays) == false) {
            recurrenceEdited = true;
            draft.setRepeatFrequency(frequency)
                    .setRepeatWeekdays(weekdays);

            updateRecurrenceLabels();
        }
    }

    /**
     * Revalidates at once so a repeat end in the past is flagged on the view as soon as it is
     * picked.
     */
    private void applyRecurrenceEnd(DateTime date) {
        if (!date.isEqual(draft.getRecurrenceEnd())) {
            recurrenceEdited = true;
            draft.setRecurrenceEnd(date);
            updateRecurrenceLabels();
            validate();
        }
    }

    /**
     * Listener for the picker's neutral button; the dialog and button arguments are not used.
     */
    private void clearRecurrenceEnd(DialogInterface _1, int _2) {
        if (draft.getRecurrenceEnd() != null) {
            recurrenceEdited = true;
            draft.setRecurrenceEnd(null);
            updateRecurrenceLabels();
        }
    }

    /**
     * A block spanning several days hides the recurrence labels. A same-day block shows them and
     * allows end-date editing only when it repeats as SINGLE_DAY.
     */
    public final void updateRecurrenceLabels() {
        if (!DateTimeHelper.isSameDay(draft.getStartDate(), draft.getEndDate())) {
            getView().hideRecurrenceLabels();
        } else {
            boolean isOneDay = draft.getRepeatFrequency() == RecurrenceType.SINGLE_DAY;
            getView().setEndDateEditable(isOneDay);
            getView().setRecurrenceLabels(
                    draft.getRepeatFrequency(),
                    draft.getRepeatWeekdays(),
                    draft.getRecurrenceEnd());
        }
    }

    /**
     * Only edit-mode drafts may be updated, and isJustThisDate is passed straight to the
     * repository; with no network, only a toast is shown and no request is made.
     */
    public final void updateBlock(boolean isJustThisDate) {
        Preconditions.checkState(draft.isInEditMode(), "Must be in edit mode to edit Block");

        if (networkChangeService.isNetworkAvailable()) {
            subscription = blockRepository.update(draft, isJustThisDate)
                    .compose(RxUtils.applyAsyncSchedulers())
                    .compose(RxUtils.showProgressBar(getView()))
                    .subscribe(this::onUpdateCompleted, errorDialogPresenter::showError);
        } else {
            toaster.show(R.string.error_no_connection, Toast.LENGTH_LONG);
        }
    }

    private void onUpdateCompleted(Void ignored) {
        Tracker.get().track(TrackerEvents.BlockEdit.BlockEdited);
        Preconditions.runIfNotNull(getFlow(), this::navigateToCalendarAfterUpdate);
    }

    /**
     * Needs the occurrence optional to be present, because its date goes to the repository with
     * the draft and the scope; offline it only shows a toast.
     */
    public final void deleteBlock(boolean isJustThisDate) {
        if (networkChangeService.isNetworkAvailable()) {
            subscription = blockRepository.delete(draft, occurrenceOptional.get(), isJustThisDate)
                    .compose(RxUtils.applyAsyncSchedulers())
                    .compose(RxUtils.showProgressBar(getView()))
                    .subscribe(this::onDeleteCompleted, errorDialogPresenter::showError);
        } else {
            toaster.show(R.string.error_no_connection, Toast.LENGTH_LONG);
        }
    }

    private void onDeleteCompleted(Void ignored) {
        Preconditions.runIfNotNull(getFlow(), this::navigateToCalendar);
    }

    /**
     * Only the repeat end is checked. Null is valid, and a set end is valid if it falls today or
     * on a later day, compared by calendar day so the time is ignored. For example, an end of
     * yesterday marks REPEAT_END and returns false.
     */
    public final boolean validate() {
        List<BlockEditLayout.Field> invalidFields = new ArrayList<>();

        DateTime recurrenceEnd = draft.getRecurrenceEnd();
        boolean recurrenceEndSet = recurrenceEnd != null;
        boolean recurrenceEndIsFuture = recurrenceEndSet && draft.getRecurrenceEnd().withTimeAtStartOfDay().isAfter(DateTime.now().withTimeAtStartOfDay());
        boolean recurrenceEndIsToday = recurrenceEndSet && DateTimeHelper.isSameDay(draft.getRecurrenceEnd(), DateTime.now());

        if (recurrenceEndSet && !recurrenceEndIsFuture && !recurrenceEndIsToday) {
            invalidFields.add(BlockEditLayout.Field.REPEAT_END);
        }

        // validate may run without a view; then it only reports the result.
        if (hasView()) {
            getView().toggleValidationErrors(invalidFields);
        }

        // will return true if there are no invalid fields
        return invalidFields.size() == 0;
    }

    /**
     * After a delete or an update, the calendar screen for the session's venue is set on the flow.
     */
    private void navigateToCalendar(Flow flow) {
        flow.set(new MyCalendarScreen(getSession().getVenueId()));
    }

    private void navigateToCalendarAfterUpdate(Flow flow) {
        flow.set(new MyCalendarScreen(getSession().getVenueId()));
    }

    // endregion

    public final boolean hasTitleChanged() {
        // Valid only in edit mode; a draft with no name counts as changed.
        Preconditions.checkState(draft.isInEditMode(), "Must be in check changed title");
        return draft.getName() == null || !draft.getName().equals(getView().getTitle());
    }

}
