/*
 * Contract for an appointment card: it is set up from an appointment draft and the offers menu,
 * optionally with a position index. It exposes the entered notes, sets whether it can be deleted,
 * and switches on validation, resource-unavailable and package error displays.
 */
package com.ralmedor.connect.ui.views.widget;

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;

import java.util.List;

public interface ApptCard {
    void initialize(ApptDraft draft, OffersMenu menu);

    void initialize(ApptDraft draft, OffersMenu menu, int cardPosition);

    String getNotes();

    void setDeletable(boolean deletable);

    void toggleValidationErrors(List<EditableAppointmentCardView.Field> field);

    void toggleResourceUnavailableWarning(String validationTipText);

    void toggleNewPackageErrors();

    void toggleRemovePackageErrors();
}
