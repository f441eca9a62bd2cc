/*
 * Shows one appointment draft in a card and sends taps on its field rows to the injected
 * Presenter, which does the editing. The card keeps the draft returned by the Presenter in the
 * last initialize and passes it with every tap. allFieldsEditable gates all the field rows, and
 * the service, employee and rescheduling flags each gate their own rows on top of it. The notes
 * field's enabled state combines allFieldsEditable with notesEditable. Bindings exist only after
 * onFinishInflate, so initialize and the setters that touch views must run after inflation.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.databinding.AppointmentFormCardBinding;
import com.ralmedor.connect.databinding.AppointmentNotificationBinding;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutor;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutorImpl;
import com.ralmedor.connect.ui.screens.create.CreateScreen;
import com.ralmedor.connect.ui.util.TimeFormatter;
import com.ralmedor.core.DaggerService;

import java.util.List;

import javax.inject.Inject;

/**
 * Card for editing one treatment draft: service, date, start time, duration, processing and
 * finishing time, employee and notes. The card shows the draft's values; a tap on a field is
 * handed to the injected Presenter, which changes the draft and initializes the card again.
 * Notes stay in the card until getNotes reads them.
 */
public class EditableAppointmentCardView extends ApptCardView {

    /** The fields that can be marked as invalid. */
    public enum Field {
        SERVICE, EMPLOYEE, TIME, DURATION
    }

    public interface Presenter {
        void doSelectService(ApptDraft draft);

        void doSelectEmployee(ApptDraft draft);

        void doSelectDate(ApptDraft draft);

        void doSelectTime(ApptDraft draft);

        void doSelectDuration(ApptDraft draft);

        void doSelectProcessingDuration(ApptDraft draft);

        void doSelectFinishingDuration(ApptDraft draft);

        void doRemoveAppointment(ApptDraft draft);

        ApptDraft doUpdateEmployeeInformation(ApptDraft draft);
    }

    /**
     * Injected from the CreateScreen editable-card component in the constructor. In the layout
     * editor preview injection is skipped, so it stays null there.
     */
    @Inject
    Presenter presenter;

    /**
     * Each card owns its own match executor; callers fetch it with getServiceEmployeeMatchExecutor
     * and set its callback through setMatchResultActionCallback.
     */
    private final ServiceEmployeeMatchExecutor serviceEmployeeMatchExecutor = new ServiceEmployeeMatchExecutorImpl();
    private AppointmentFormCardBinding binding;
    private AppointmentNotificationBinding notificationBinding;
    /**
     * Holds the draft returned by doUpdateEmployeeInformation, not the one passed to initialize.
     * It is null until initialize runs, so a tap before that hands null to the Presenter.
     */
    private ApptDraft draft;

    /**
     * Master switch for the field rows: the per-field flags below only matter while this is true.
     */
    private boolean allFieldsEditable = true;
    private boolean serviceEditable = true;
    private boolean employeesEditable = true;
    private boolean notesEditable = true;
    private boolean reschedulingEditable = true;

    public EditableAppointmentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped in the layout editor preview so the view can still render there.
        if (!isInEditMode()) {
            DaggerService.<CreateScreen.EditableCardComponent>getDaggerComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = AppointmentFormCardBinding.bind(this);
        // The notification row is inflated and attached to this card, then hidden at once by
        // passing an empty message.
        notificationBinding = AppointmentNotificationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setServiceNotificationTo("");

        // Each listener reads draft and the flags at tap time, not at registration, so later
        // initialize and setter calls take effect without registering the listeners again.
        binding.appointmentFormCardServiceLayout.setOnClickListener(v -> {
            if (allFieldsEditable && serviceEditable) presenter.doSelectService(draft);
        });
        binding.appointmentFormCardEmployeesLayout.setOnClickListener(v -> {
            if (allFieldsEditable && employeesEditable) presenter.doSelectEmployee(draft);
        });
        binding.appointmentFormCardDateLayout.setOnClickListener(v -> {
            if (allFieldsEditable && reschedulingEditable) presenter.doSelectDate(draft);
        });
        binding.appointmentFormCardStartTimeLayout.setOnClickListener(v -> {
            if (allFieldsEditable && reschedulingEditable) presenter.doSelectTime(draft);
        });
        // Duration, processing and finishing rows depend only on allFieldsEditable, not on any
        // per-field flag.
        binding.appointmentFormCardDurationLayout.setOnClickListener(v -> {
            if (allFieldsEditable) presenter.doSelectDuration(draft);
        });
        binding.appointmentFormCardProcessingLayout.setOnClickListener(v -> {
            if (allFieldsEditable) presenter.doSelectProcessingDuration(draft);
        });
        binding.appointmentFormCardFinishingLayout.setOnClickListener(v -> {
            if (allFieldsEditable) presenter.doSelectFinishingDuration(draft);
        });
        // Removal ignores every editability flag; only setDeletable controls whether the button is
        // visible.
        binding.appointmentFormCardRemoveBtn.setOnClickListener(v -> presenter.doRemoveAppointment(draft));
    }

    @Override
    public void initialize(ApptDraft apptDraft, OffersMenu menu) {
        // An employee who is no longer bookable is replaced before the card shows the draft.
        ApptDraft draft = presenter.doUpdateEmployeeInformation(apptDraft);
        this.draft = draft;
        // A draft whose offer is not found in the menu shows an empty service name.
        Offer offer = draft.getOffer(menu);
        binding.appointmentFormCardService.setText(offer == null ? "" : offer.getName());
        binding.appointmentFormCardEmployees.setText(draft.getEmployee() == null ? "" : draft.getEmployee().getName());
        binding.appointmentFormCardDate.setText(draft.getDate() == null ? "" : TimeFormatter.formatToLongDate(draft.getDate()));
        binding.appointmentFormCardTime.setText(draft.getDate() == null ? "" : TimeFormatter.shortTimeFormatter.print(draft.getDate()));
        binding.appointmentFormCardDuration.setText(TimeFormatter.formatToShortHoursAndMinutes(getContext(), draft.getDuration()));
        showAddOnDurations(draft);
        // Set only when it differs, so a refresh does not move the cursor of a note being typed.
        String notes = draft.getNotes() == null ? "" : draft.getNotes();
        if (!notes.equals(getNotes())) {
            binding.appointmentFormCardNotes.setText(notes);
        }
    }

    @Override
    public void initialize(ApptDraft draft, OffersMenu menu, int cardPosition) {
        initialize(draft, menu);
    }

    private void showAddOnDurations(ApptDraft draft) {
        // Only treatment drafts carry processing and finishing durations; any other draft hides
        // both rows.
        TreatmentApptDraft treatment = draft instanceof TreatmentApptDraft ? (TreatmentApptDraft) draft : null;
        // Processing is an optional value, while finishing is checked through
        // hasFinishingDuration. A treatment with processing but no finishing shows only the
        // processing row.
        boolean processing = treatment != null && treatment.getProcessingDuration().isPresent();
        binding.appointmentFormCardProcessingLayout.setVisibility(processing ? VISIBLE : GONE);
        if (processing) {
            binding.appointmentFormCardProcessingTime.setText(
                    TimeFormatter.formatToShortHoursAndMinutes(getContext(), treatment.getProcessingDuration().get()));
        }
        boolean finishing = treatment != null && treatment.hasFinishingDuration();
        binding.appointmentFormCardFinishingLayout.setVisibility(finishing ? VISIBLE : GONE);
        if (finishing) {
            binding.appointmentFormCardFinishingTime.setText(
                    TimeFormatter.formatToShortHoursAndMinutes(getContext(), treatment.getFinishingDuration()));
        }
    }

    @Override
    public String getNotes() {
        return binding.appointmentFormCardNotes.getText().toString();
    }

    @Override
    public void setDeletable(boolean deletable) {
        binding.appointmentFormCardRemoveBtn.setVisibility(deletable ? VISIBLE : GONE);
    }

    @Override
    public void toggleValidationErrors(List<Field> fields) {
        // All four errors are set on every call, so a field missing from the list has its error
        // cleared; an empty list clears all four. The date row has no Field and is never marked
        // here.
        setError(binding.appointmentFormCardServiceLayout, fields.contains(Field.SERVICE));
        setError(binding.appointmentFormCardEmployeesLayout, fields.contains(Field.EMPLOYEE));
        setError(binding.appointmentFormCardStartTimeLayout, fields.contains(Field.TIME));
        setError(binding.appointmentFormCardDurationLayout, fields.contains(Field.DURATION));
    }

    /**
     * Package-private and static; the package card views in this package call it too. The
     * invalidate makes the layout redraw with its new error state.
     */
    static void setError(LabelLayout layout, boolean visible) {
        LabelLayout.setErrorVisible(layout, visible);
        layout.invalidate();
    }

    /** An empty or null text hides the warning. */
    @Override
    public void toggleResourceUnavailableWarning(@Nullable String validationTipText) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the warning.
        boolean show = !TextUtils.isEmpty(validationTipText);
        binding.appointmentAvailabilityCheckWarning.setVisibility(show ? VISIBLE : GONE);
        binding.appointmentAvailabilityCheckWarningMessage.setVisibility(show ? VISIBLE : GONE);
        // The message is cleared when hidden, so stale text does not reappear when only visibility
        // is toggled later.
        binding.appointmentAvailabilityCheckWarningMessage.setText(show ? validationTipText : "");
    }

    /** An empty message hides the notification. */
    public void setServiceNotificationTo(String message) {
        notificationBinding.appointmentFormCardServiceNotification.setText(message);
        notificationBinding.appointmentFormCardServiceNotificationContainer.setVisibility(
                TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    public ServiceEmployeeMatchExecutor getServiceEmployeeMatchExecutor() {
        return serviceEmployeeMatchExecutor;
    }

    public void setMatchResultActionCallback(ServiceEmployeeMatchExecutor.MatchResultActionCallback callback) {
        serviceEmployeeMatchExecutor.setActionCallback(callback);
    }

    /**
     * Notes become enabled only when both flags are true. For example, passing false here disables
     * notes even while notesEditable is true.
     */
    public void setAllFieldEditable(boolean editable) {
        allFieldsEditable = editable;
        binding.appointmentFormCardNotes.setEnabled(editable && notesEditable);
    }

    /**
     * Only read when the service row is tapped; nothing on screen changes when it is set.
     */
    public void setServiceEditable(boolean editable) {
        serviceEditable = editable;
    }

    public void setEmployeesEditable(boolean editable) {
        employeesEditable = editable;
    }

    public void setNotesEditable(boolean editable) {
        notesEditable = editable;
        binding.appointmentFormCardNotes.setEnabled(editable && allFieldsEditable);
    }

    /**
     * Gates both the date row and the start-time row.
     */
    public void setReschedulingEditable(boolean editable) {
        reschedulingEditable = editable;
    }
}
