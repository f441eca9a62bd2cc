/*
 * Binds the screen_appointment_edit layout, whose root is an AppointmentEditLayout that also
 * serves as its scroll view. bind takes the root as the scroll view, finds the included form card
 * by ID, and turns it into a nested AppointmentFormCardBinding. Through that nested binding,
 * callers reach the form's own views.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.appt.edit.AppointmentEditLayout;

public final class ScreenAppointmentEditBinding implements ViewBinding {
    public final AppointmentEditLayout root;

    @NonNull
    public final AppointmentEditLayout appointmentEditScrollView;

    /**
     * A nested binding rather than a plain view; the form card's child views are reached through
     * it.
     */
    @NonNull
    public final AppointmentFormCardBinding appointmentFormCard;

    public ScreenAppointmentEditBinding(AppointmentEditLayout root,
            @NonNull AppointmentEditLayout appointmentEditScrollView,
            @NonNull AppointmentFormCardBinding appointmentFormCard) {
        this.root = root;
        this.appointmentEditScrollView = appointmentEditScrollView;
        this.appointmentFormCard = appointmentFormCard;
    }

    @Override
    @NonNull
    public AppointmentEditLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScreenAppointmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenAppointmentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_appointment_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenAppointmentEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the scroll view, so there is no ID lookup and only the cast can
            // fail here.
            AppointmentEditLayout appointmentEditScrollView = (AppointmentEditLayout) rootView;

            id = R.id.appointment_form_card;
            View appointmentFormCard = ViewBindings.findChildViewById(rootView, id);
            if (appointmentFormCard == null) {
                break missingId;
            }
            // The card's own child views are looked up by AppointmentFormCardBinding.bind, not by
            // this method.
            AppointmentFormCardBinding binding_appointmentFormCard = AppointmentFormCardBinding.bind(appointmentFormCard);

            // The same rootView object fills both the root and appointmentEditScrollView fields.
            return new ScreenAppointmentEditBinding((AppointmentEditLayout) rootView, appointmentEditScrollView, binding_appointmentFormCard);
        }
        // Only the form card lookup can break out of the block, so id always holds
        // R.id.appointment_form_card when this runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
