/*
 * Shows one treatment inside a package draft, chosen by cardPosition in the package's appointment
 * drafts. Taps go to the injected Presenter with the whole package draft plus that position, so
 * the Presenter can locate the treatment. Removal passes only the package draft. dateEditable
 * gates the date and start-time rows, while the other rows always respond. The start-time row
 * shows both field validation errors and package-level errors from toggleNewPackageErrors and
 * toggleRemovePackageErrors.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.databinding.AppointmentFormPackageTreatmentCardBinding;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutor;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutorImpl;
import com.ralmedor.connect.ui.screens.create.CreateScreen;
import com.ralmedor.connect.ui.util.TimeFormatter;
import com.ralmedor.core.DaggerService;

import java.util.List;

import javax.inject.Inject;

/**
 * Card for one treatment of a package draft, at a position in the package's treatments. It shows
 * that treatment's values and hands taps to the Presenter with the package draft and the position.
 */
public class EditablePackageTreatmentCardView extends ApptCardView {

    public interface Presenter {
        void doSelectDate(ApptDraft draft, int packageTreatmentPos);

        void doSelectTime(ApptDraft draft, int packageTreatmentPos);

        void doSelectDuration(ApptDraft draft, int packageTreatmentPos);

        void doSelectProcessingDuration(ApptDraft draft, int packageTreatmentPos);

        void doSelectFinishingDuration(ApptDraft draft, int packageTreatmentPos);

        void doSelectEmployee(ApptDraft draft, int packageTreatmentPos);

        void doRemoveAppointment(ApptDraft draft);
    }

    @Inject
    Presenter presenter;

    private final ServiceEmployeeMatchExecutor serviceEmployeeMatchExecutor = new ServiceEmployeeMatchExecutorImpl();
    private AppointmentFormPackageTreatmentCardBinding binding;
    /**
     * Holds the draft passed to initialize, which is the whole package rather than the treatment,
     * so Presenter calls always receive the package.
     */
    private ApptDraft packageDraft;
    /**
     * Index into getApptDrafts. It is 0 until the three-argument initialize sets it, and the
     * two-argument initialize reuses it.
     */
    private int cardPosition;
    private boolean dateEditable = true;

    public EditablePackageTreatmentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            DaggerService.<CreateScreen.EditableCardComponent>getDaggerComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = AppointmentFormPackageTreatmentCardBinding.bind(this);
        // dateEditable gates only this row and the start-time row; the duration, processing,
        // finishing and employee rows are never blocked.
        binding.appointmentFormCardDateLayout.setOnClickListener(v -> {
            if (dateEditable) presenter.doSelectDate(packageDraft, cardPosition);
        });
        binding.appointmentFormCardStartTimeLayout.setOnClickListener(v -> {
            if (dateEditable) presenter.doSelectTime(packageDraft, cardPosition);
        });
        binding.appointmentFormCardDurationLayout.setOnClickListener(v -> presenter.doSelectDuration(packageDraft, cardPosition));
        binding.appointmentFormCardProcessingLayout.setOnClickListener(v -> presenter.doSelectProcessingDuration(packageDraft, cardPosition));
        binding.appointmentFormCardFinishingLayout.setOnClickListener(v -> presenter.doSelectFinishingDuration(packageDraft, cardPosition));
        binding.appointmentFormCardEmployeesLayout.setOnClickListener(v -> presenter.doSelectEmployee(packageDraft, cardPosition));
        // Removal passes the package draft with no position.
        binding.appointmentFormCardRemoveBtn.setOnClickListener(v -> presenter.doRemoveAppointment(packageDraft));
    }

    /** Shows the package's treatment at the card's current position. */
    @Override
    public void initialize(ApptDraft draft, OffersMenu menu) {
        // Reuses the last stored position; before any three-argument call that position is 0, the
        // first treatment.
        initialize(draft, menu, cardPosition);
    }

    @Override
    public void initialize(ApptDraft draft, OffersMenu menu, int cardPosition) {
        this.packageDraft = draft;
        this.cardPosition = cardPosition;
        // For a package draft this picks the treatment at cardPosition, and get throws
        // IndexOutOfBoundsException for a position outside the list. Any other draft is shown as
        // itself, but the position is still stored and sent with taps.
        ApptDraft treatment = draft instanceof PackageApptDraft
                ? ((PackageApptDraft) draft).getApptDrafts().get(cardPosition) : draft;
        // A treatment whose offer is not found in the menu shows an empty service name.
        Offer offer = treatment.getOffer(menu);
        binding.appointmentFormCardService.setText(offer == null ? "" : offer.getName());
        binding.appointmentFormCardEmployees.setText(treatment.getEmployee() == null ? "" : treatment.getEmployee().getName());
        binding.appointmentFormCardDate.setText(treatment.getDate() == null ? "" : TimeFormatter.formatToLongDate(treatment.getDate()));
        binding.appointmentFormCardTime.setText(treatment.getDate() == null ? "" : TimeFormatter.shortTimeFormatter.print(treatment.getDate()));
        binding.appointmentFormCardDuration.setText(TimeFormatter.formatToShortHoursAndMinutes(getContext(), treatment.getDuration()));

        // Only treatment drafts have processing and finishing rows. For example, a treatment with
        // processing but no finishing shows only the processing row.
        TreatmentApptDraft treatmentDraft = treatment instanceof TreatmentApptDraft ? (TreatmentApptDraft) treatment : null;
        boolean processing = treatmentDraft != null && treatmentDraft.getProcessingDuration().isPresent();
        binding.appointmentFormCardProcessingLayout.setVisibility(processing ? VISIBLE : GONE);
        if (processing) {
            binding.appointmentFormCardProcessingTime.setText(
                    TimeFormatter.formatToShortHoursAndMinutes(getContext(), treatmentDraft.getProcessingDuration().get()));
        }
        boolean finishing = treatmentDraft != null && treatmentDraft.hasFinishingDuration();
        binding.appointmentFormCardFinishingLayout.setVisibility(finishing ? VISIBLE : GONE);
        if (finishing) {
            binding.appointmentFormCardFinishingTime.setText(
                    TimeFormatter.formatToShortHoursAndMinutes(getContext(), treatmentDraft.getFinishingDuration()));
        }
    }

    @Override
    public void setDeletable(boolean deletable) {
        binding.appointmentFormCardRemoveBtn.setVisibility(deletable ? VISIBLE : GONE);
    }

    @Override
    public void toggleValidationErrors(List<EditableAppointmentCardView.Field> fields) {
        // All four errors are set on each call, clearing those absent from the list.
        EditableAppointmentCardView.setError(binding.appointmentFormCardServiceLayout, fields.contains(EditableAppointmentCardView.Field.SERVICE));
        EditableAppointmentCardView.setError(binding.appointmentFormCardEmployeesLayout, fields.contains(EditableAppointmentCardView.Field.EMPLOYEE));
        EditableAppointmentCardView.setError(binding.appointmentFormCardStartTimeLayout, fields.contains(EditableAppointmentCardView.Field.TIME));
        EditableAppointmentCardView.setError(binding.appointmentFormCardDurationLayout, fields.contains(EditableAppointmentCardView.Field.DURATION));
    }

    /** Marks this treatment's start time as invalid within its package. */
    @Override
    public void toggleNewPackageErrors() {
        EditableAppointmentCardView.setError(binding.appointmentFormCardStartTimeLayout, true);
    }

    @Override
    public void toggleRemovePackageErrors() {
        // toggleValidationErrors also writes this row's error from Field.TIME, so whichever of the
        // two runs later decides what shows.
        EditableAppointmentCardView.setError(binding.appointmentFormCardStartTimeLayout, false);
    }

    /** An empty or null text hides the warning. */
    @Override
    public void toggleResourceUnavailableWarning(@Nullable String validationTipText) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the warning and
        // clears its text.
        boolean show = !TextUtils.isEmpty(validationTipText);
        binding.appointmentAvailabilityCheckWarning.setVisibility(show ? VISIBLE : GONE);
        binding.appointmentAvailabilityCheckWarningMessage.setVisibility(show ? VISIBLE : GONE);
        binding.appointmentAvailabilityCheckWarningMessage.setText(show ? validationTipText : "");
    }

    /**
     * Read only when the date or start-time row is tapped; nothing on screen changes when it is
     * set.
     */
    public void setDateEditable(boolean editable) {
        dateEditable = editable;
    }

    /**
     * Each treatment card owns its own executor, and its callback is set through
     * setMatchResultActionCallback.
     */
    public ServiceEmployeeMatchExecutor getServiceEmployeeMatchExecutor() {
        return serviceEmployeeMatchExecutor;
    }

    public void setMatchResultActionCallback(ServiceEmployeeMatchExecutor.MatchResultActionCallback callback) {
        serviceEmployeeMatchExecutor.setActionCallback(callback);
    }
}
