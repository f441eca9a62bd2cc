/*
 * Backs the block create/edit form: it shows a draft's title, start and end date and time,
 * recurrence and employee, and sends every label tap to the injected presenter, which pushes
 * values back through the view-interface setters. The constructor injects dependencies, including
 * screenType, from the Dagger component found on the context. onFinishInflate then binds the
 * views, so setters and click handlers must run only after inflation. Confirmation prompts share
 * one list dialog that turns the first two item positions into a Boolean callback.
 * validationErrors records which error markers are shown, so each toggle only changes the
 * difference.
 */
package com.ralmedor.connect.ui.screens.create.block;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.connect.ui.screens.create.CreateScreen;
import com.ralmedor.connect.ui.util.ViewExtensions;
import com.ralmedor.connect.ui.views.base.ProgressScrollView;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.core.DaggerService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.functions.Action1;

public class BlockEditLayout extends ProgressScrollView<BlockEditPresenter>  implements BlockEditView {

    @BindView(R.id.block_edit_title)
    EditText titleInput;
    @BindView(R.id.block_edit_start_date)
    TextView startDateLabel;
    @BindView(R.id.block_edit_start_time)
    TextView startTimeLabel;
    @BindView(R.id.block_edit_end_date)
    TextView endDateLabel;
    @BindView(R.id.block_edit_end_time)
    TextView endTimeLabel;
    @BindView(R.id.block_edit_recurrence)
    TextView recurrenceLabel;
    @BindView(R.id.block_edit_recurrence_container)
    View recurrenceLabelContainer;
    @BindView(R.id.block_edit_recurrence_end)
    TextView recurrenceEndLabel;
    @BindView(R.id.block_edit_recurrence_end_container)
    View recurrenceEndLabelContainer;
    @BindView(R.id.block_edit_employees_container)
    View employeesContainer;
    @BindView(R.id.block_edit_employees)
    TextView employeesLabel;
    @BindView(R.id.block_edit_container_main)
    ViewGroup viewContainerMain;

    /**
     * Set during construction, before onFinishInflate reads it to decide whether the main
     * container needs a toolbar-height top margin.
     */
    @Inject public CreateScreen.Type screenType;

    /**
     * Fields whose error marker is currently shown; toggleValidationErrors compares against it and
     * then replaces it.
     */
    public List<Field> validationErrors = new ArrayList<>();

    /**
     * Fields that can carry a validation error, each tied to the id of the view that shows it;
     * toggleValidationErrors casts that view to LabelLayout, so each viewId must point at a
     * LabelLayout.
     */
    public enum Field {
        REPEAT_END(R.id.block_edit_recurrence_end_container);

        public final int viewId;

        Field(int viewId) { this.viewId = viewId; }
        /**
         * Builds a new array listing REPEAT_END alone rather than using values(), so a constant
         * added to the enum is left out unless it is listed here too.
         */
        public static Field[] getAllFields() { return new Field[]{ REPEAT_END }; }
        public static int getViewId(Field field) { return field.viewId; }
    }

    /**
     * The cast assumes the context's Dagger component is a CreateScreen.Component; injecting here
     * makes screenType available by the time inflation finishes.
     */
    public BlockEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((CreateScreen.Component) DaggerService.getDaggerComponent(context)).inject(this);
    }

    /**
     * Position 0 passes false and position 1 passes true; any other position calls nothing. So
     * each option array must put the negative choice first.
     */
    public static void onConfirmationChoice(final Action1 callback, MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which == 0) {
            callback.call(false);
        } else if (which == 1) {
            callback.call(true);
        }
    }

    private Boolean isFieldNotInErrors(Field field) {
        return !validationErrors.contains(field);
    }

    private Object findFieldView(Field field) {
        return findViewById(Field.getViewId(field));
    }

    /**
     * Static form of isFieldNotInErrors that checks a given list rather than the stored one; used
     * to find markers that should be cleared.
     */
    public static Boolean isFieldNotIn(List<Field> errors, Field field) {
        return !errors.contains(field);
    }

    private Object findFieldLabel(Field field) {
        return findViewById(Field.getViewId(field));
    }

    @Override
    public void bindTo(@NonNull BlockDraft block) {
        titleInput.setText(block.isInEditMode() ? block.getName() : "");
        setDatePickerLabels(block.getStartDate(), block.getEndDate());
        setRecurrenceLabels(block.getRepeatFrequency(), block.getRepeatWeekdays(), block.getRecurrenceEnd());
    }

    /**
     * Builds a list dialog from a string-array resource and routes the tapped position through
     * onConfirmationChoice. The window animation style is set on the built dialog before it is
     * shown.
     */
    public final void showOptionsDialog(int optionsResource, final Action1 callback) {
        Dialog optionsDialog = new MaterialDialog.Builder(getContext())
            .items(optionsResource)
            .itemsColorRes(2131099819)
            .contentColorRes(2131099819)
            .itemsCallback((dialog, view, which, text) -> onConfirmationChoice(callback, dialog, view, which, text))
            .build();
        optionsDialog.getWindow().setWindowAnimations(lib.com.ralmedor.connect.R.style.Theme_Ralmedor_Dialog_WindowAnimations);
        optionsDialog.show();
    }

    @Override
    public String getTitle() {
        return titleInput.getText().toString();
    }

    @Override
    public void hideRecurrenceLabels() {
        recurrenceEndLabelContainer.setVisibility(GONE);
        recurrenceLabelContainer.setVisibility(GONE);
    }

    /**
     * Each click handler only forwards to the presenter, which opens the matching picker and later
     * reports the result through the setters.
     */
    @OnClick(R.id.block_edit_employees)
    public void onClickEmployeeLabel() {
        presenter.doSelectEmployee();
    }

    @OnClick(R.id.block_edit_end_date)
    public void onClickEndDateLabel() {
        presenter.doSelectEndDate();
    }

    @OnClick(R.id.block_edit_end_time)
    public void onClickEndTimeLabel() {
        presenter.doSelectEndTime();
    }

    @OnClick(R.id.block_edit_recurrence_end)
    public void onClickRecurrenceEndLabel() {
        presenter.doSelectRecurrenceEnd();
    }

    @OnClick(R.id.block_edit_recurrence)
    public void onClickRecurrenceLabel() {
        presenter.doSelectRecurrence();
    }

    @OnClick(R.id.block_edit_start_date)
    public void onClickStartDateLabel() {
        presenter.doSelectStartDate();
    }

    @OnClick(R.id.block_edit_start_time)
    public void onClickStartTimeLabel() {
        presenter.doSelectStartTime();
    }

    @Override
    public void onFinishInflate() {
        // Binding must come first, because the margin step below uses the bound viewContainerMain.
        ButterKnife.bind(this);
        super.onFinishInflate();
        // Only the edit-block screen type shifts the main container down by the regular toolbar
        // height.
        if (screenType == CreateScreen.Type.EDIT_BLOCK) {
            ViewExtensions.setTopMargin(viewContainerMain, getContext().getResources().getDimensionPixelSize(lib.com.ralmedor.connect.R.dimen.toolbar_height_regular));
        }
    }

    @Override 
    public void setDatePickerLabels(@NonNull DateTime startDate, DateTime endDate) {
        startDateLabel.setText(startDate.toString(DateTimeFormat.mediumDate()));
        startTimeLabel.setText(startDate.toString(DateTimeFormat.shortTime()));

        endDateLabel.setText(endDate.toString(DateTimeFormat.mediumDate()));
        endTimeLabel.setText(endDate.toString(DateTimeFormat.shortTime()));
    }

    @Override
    public void setEmployee(@Nullable Employee employee) {
        if (employee == null) return;
        if (employee.isAllEmployees()) {
            employeesLabel.setText(lib.com.ralmedor.connect.R.string.appointment_all_employees);
        } else {
            employeesLabel.setText(employee.getName());
        }
    }

    @Override
    public void setEmployeesEditable(boolean isEditable) {
        employeesContainer.setVisibility(isEditable ? VISIBLE : GONE);
    }

    @Override
    public void setEndDateEditable(boolean isEditable) {
        if (isEditable) {
            endDateLabel.setBackgroundResource(lib.com.ralmedor.connect.R.drawable.form_editable_field_background);
            endDateLabel.setEnabled(true);
        } else {
            endDateLabel.setBackgroundDrawable(null);
            endDateLabel.setEnabled(false);
        }
    }

    @Override
    public void setRecurrenceEditable(boolean isEditable) {
        if (isEditable) {
            recurrenceLabel.setBackgroundResource(lib.com.ralmedor.connect.R.drawable.form_editable_field_background);
            recurrenceLabel.setEnabled(true);
        } else {
            recurrenceLabel.setBackgroundDrawable(null);
            recurrenceLabel.setEnabled(false);
        }
    }

    /**
     * Weekly and biweekly insert the chosen weekdays, as a comma-separated list, into their format
     * strings. PERIOD returns at once and leaves both rows' text and visibility untouched.
     */
    @Override public void setRecurrenceLabels(@NonNull RecurrenceType recurrence, @NonNull List<DayOfWeek> recurrenceDays, @Nullable DateTime recurrenceEnd) {
        switch (recurrence) {
            case SINGLE_DAY:
                recurrenceLabel.setText(lib.com.ralmedor.connect.R.string.block_recurrence_never);
                break;
            case DAILY:
                recurrenceLabel.setText(lib.com.ralmedor.connect.R.string.block_recurrence_daily);
                break;
            case WEEKLY:
                recurrenceLabel.setText(getResources().getString(lib.com.ralmedor.connect.R.string.block_recurrence_weekly, DayOfWeek.formatToCommaSeparatedList(recurrenceDays)));
                break;
            case BIWEEKLY:
                recurrenceLabel.setText(getResources().getString(lib.com.ralmedor.connect.R.string.block_recurrence_biweekly, DayOfWeek.formatToCommaSeparatedList(recurrenceDays)));
                break;
            case PERIOD:
                return;
        }

        // SINGLE_DAY shows the recurrence row but hides the end row; DAILY shows both. The end
        // text below is set even when its row is hidden.
        recurrenceLabelContainer.setVisibility(VISIBLE);
        recurrenceEndLabelContainer.setVisibility((recurrence == RecurrenceType.SINGLE_DAY) ? GONE : VISIBLE);

        if (recurrenceEnd != null) {
            recurrenceEndLabel.setText(recurrenceEnd.toString(DateTimeFormat.mediumDate()));
        } else {
            recurrenceEndLabel.setText(lib.com.ralmedor.connect.R.string.block_recurrence_never);
        }
    }

    @Override
    public void setRecurrenceVisible(boolean isVisible) {
        recurrenceLabelContainer.setVisibility(isVisible ? VISIBLE : GONE);
        recurrenceEndLabelContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override public void showDeleteConfirmationPopup(@NonNull final Action1<Boolean> callback) {
        showOptionsDialog(lib.com.ralmedor.connect.R.array.block_delete_confirmation_options, callback);
    }

    @Override public void showEditConfirmationPopup(@NonNull final Action1<Boolean> callback) {
        showOptionsDialog(lib.com.ralmedor.connect.R.array.block_edit_confirmation_options, callback);
    }

    @Override
    public void toggleValidationErrors(@NonNull List<Field> errors) {
        Observable.from(errors)
            .filter(this::isFieldNotInErrors)
            .map(this::findFieldView)
            .cast(LabelLayout.class)
            .subscribe(LabelLayout::showError);

        Observable.from(validationErrors)
            .filter(field -> isFieldNotIn(errors, field))
            .map(this::findFieldLabel)
            .cast(LabelLayout.class)
            .subscribe(LabelLayout::hideError);

        // The caller's list object itself becomes the stored state, so changes the caller makes to
        // it later affect the next comparison.
        validationErrors = errors;
    }
}
