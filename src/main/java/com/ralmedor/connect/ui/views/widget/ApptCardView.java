/*
 * A CardView that implements ApptCard with every method empty: both initialize calls, setDeletable
 * and the four toggle methods do nothing, and getNotes returns null. Its one constructor takes a
 * Context and an AttributeSet, the pair that layout inflation passes.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;

import java.util.List;

public class ApptCardView extends CardView implements ApptCard {

    public ApptCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(ApptDraft draft, OffersMenu menu) {

    }

    @Override
    public void initialize(ApptDraft draft, OffersMenu menu, int cardPosition) {

    }

    @Override
    public String getNotes() {
        return null;
    }

    @Override
    public void setDeletable(boolean deletable) {

    }

    @Override
    public void toggleValidationErrors(List<EditableAppointmentCardView.Field> field) {

    }

    @Override
    public void toggleResourceUnavailableWarning(String validationTipText) {

    }

    @Override
    public void toggleNewPackageErrors() {

    }

    @Override
    public void toggleRemovePackageErrors() {

    }
}
