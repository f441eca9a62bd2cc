/*
 * Shows a package draft: its service name, up to two open-selection rows built from the package
 * offer by the PackageMapper, and its notes. Taps on the service and the two selection rows go to
 * the injected Presenter with the package draft held since the last initialize. No editability
 * flag gates these taps. Only the service row takes validation errors.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.databinding.AppointmentFormPackageCardBinding;
import com.ralmedor.connect.databinding.AppointmentNotificationBinding;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutor;
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutorImpl;
import com.ralmedor.connect.ui.adapters.service.ServiceSkusMapperImpl;
import com.ralmedor.connect.ui.screens.create.CreateScreen;
import com.ralmedor.connect.ui.screens.create.appt.PackageMapper;
import com.ralmedor.connect.ui.screens.create.appt.PackageMapperImpl;
import com.ralmedor.core.DaggerService;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Card for a package draft: the package service, its first two open selections (the treatment
 * whose SKU the user picks) and the notes. Its treatments get their own
 * EditablePackageTreatmentCardView cards.
 */
public class EditablePackageCardView extends ApptCardView {

    public interface Presenter {
        void doSelectService(ApptDraft draft);

        void doSelectFirstOpenSku(PackageApptDraft draft);

        void doSelectSecondOpenSku(PackageApptDraft draft);
    }

    @Inject
    Presenter presenter;

    private final ServiceEmployeeMatchExecutor serviceEmployeeMatchExecutor = new ServiceEmployeeMatchExecutorImpl();
    /**
     * Turns a package offer into its open selections, each a treatment offer paired with its SKU
     * list. It also finds which SKU of a treatment the draft's package SKU has selected.
     */
    private final PackageMapper packageMapper = new PackageMapperImpl(new ServiceSkusMapperImpl());
    private AppointmentFormPackageCardBinding binding;
    private AppointmentNotificationBinding notificationBinding;
    /**
     * Null until initialize runs, so a tap before that hands null to the Presenter.
     */
    private PackageApptDraft draft;

    public EditablePackageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            DaggerService.<CreateScreen.EditableCardComponent>getDaggerComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = AppointmentFormPackageCardBinding.bind(this);
        notificationBinding = AppointmentNotificationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Starts with the service notification hidden by passing an empty message.
        setServiceNotificationTo("");
        binding.appointmentFormCardServiceLayout.setOnClickListener(v -> presenter.doSelectService(draft));
        binding.appointmentFormCardOpenSelection1Layout.setOnClickListener(v -> presenter.doSelectFirstOpenSku(draft));
        binding.appointmentFormCardOpenSelection2Layout.setOnClickListener(v -> presenter.doSelectSecondOpenSku(draft));
    }

    @Override
    public void initialize(ApptDraft apptDraft, OffersMenu menu) {
        // The cast means any draft that is not a PackageApptDraft throws ClassCastException here.
        draft = (PackageApptDraft) apptDraft;
        PackageOffer offer = draft.getOffer(menu);
        binding.appointmentFormCardService.setText(offer == null ? "" : offer.getName());
        // Indexes 0 and 1 fill the first and second selection rows. A row whose selection comes
        // back null stays hidden.
        showOpenSelection(offer, 0, binding.appointmentFormCardOpenSelection1Layout, binding.appointmentFormCardOpenSelection1);
        showOpenSelection(offer, 1, binding.appointmentFormCardOpenSelection2Layout, binding.appointmentFormCardOpenSelection2);
        // The notes text is replaced only when it differs from what the field already holds, so a
        // refresh keeps the cursor of a note being typed.
        String notes = draft.getNotes() == null ? "" : draft.getNotes();
        if (!notes.equals(getNotes())) {
            binding.appointmentFormCardNotes.setText(notes);
        }
    }

    @Override
    public void initialize(ApptDraft draft, OffersMenu menu, int cardPosition) {
        initialize(draft, menu);
    }

    /** Hides the row when the package has no open selection at the index. */
    private void showOpenSelection(PackageOffer offer, int index, LabelLayout layout, TextView text) {
        // With no offer the mapper is not called, and the row is hidden.
        Pair<TreatmentOffer, List<TreatmentSku>> selection =
                offer == null ? null : packageMapper.extractOpenSelectionOfferByIndex(index, offer);
        layout.setVisibility(selection == null ? GONE : VISIBLE);
        if (selection == null) {
            return;
        }
        // The row label is the treatment's name, and the row text is the SKU picked for that
        // treatment.
        layout.setLabelText(selection.getFirst().getName());
        // This reads the draft field, so it depends on initialize having set draft first. A null
        // result from the mapper leaves the row text empty.
        TreatmentSku selected = packageMapper.selectedTreatmentSkuInPackageSkuOrNull(draft.getSkuOrNull(), selection.getFirst());
        text.setText(selected == null ? "" : selected.getName());
    }

    @Override
    public String getNotes() {
        return binding.appointmentFormCardNotes.getText().toString();
    }

    /**
     * Only the service error is shown; any other fields in the list are ignored by this card.
     */
    @Override
    public void toggleValidationErrors(List<EditableAppointmentCardView.Field> fields) {
        EditableAppointmentCardView.setError(binding.appointmentFormCardServiceLayout,
                fields.contains(EditableAppointmentCardView.Field.SERVICE));
    }

    /** An empty message hides the notification. */
    public void setServiceNotificationTo(String message) {
        notificationBinding.appointmentFormCardServiceNotification.setText(message);
        notificationBinding.appointmentFormCardServiceNotificationContainer.setVisibility(
                TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    /**
     * Each package card owns its own executor, just like the treatment card.
     */
    public ServiceEmployeeMatchExecutor getServiceEmployeeMatchExecutor() {
        return serviceEmployeeMatchExecutor;
    }

    public void setMatchResultActionCallback(ServiceEmployeeMatchExecutor.MatchResultActionCallback callback) {
        serviceEmployeeMatchExecutor.setActionCallback(callback);
    }
}
