/*
 * Holds typed references to the marketplace appointment cancel screen: a RelativeLayout root, a
 * title, an initial description and two text buttons, one for the marketplace default and one for
 * requesting a reschedule. inflate expands screen_marketplace_appt_default_cancel and hands the
 * result to bind. bind finds the four children by id, throws on the first missing one, and only
 * then calls the constructor.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
/**
 * The root is typed as a plain RelativeLayout, so bind's cast succeeds for any RelativeLayout
 * root, including a subclass.
 */
public final class ScreenMarketplaceApptDefaultCancelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView cancelAppointmentContentTitle;

    @NonNull
    public final TextView cancelAppointmentInitialContentDescription;

    /**
     * Both buttons are held as TextView, so the layout may declare any TextView subclass under
     * these ids and the cast in bind still succeeds.
     */
    @NonNull
    public final TextView cancelAppointmentMarketplaceDefaultButton;

    @NonNull
    public final TextView cancelAppointmentRequestRescheduleButton;

    public ScreenMarketplaceApptDefaultCancelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cancelAppointmentContentTitle,
            @NonNull TextView cancelAppointmentInitialContentDescription,
            @NonNull TextView cancelAppointmentMarketplaceDefaultButton,
            @NonNull TextView cancelAppointmentRequestRescheduleButton) {
        this.rootView = rootView;
        this.cancelAppointmentContentTitle = cancelAppointmentContentTitle;
        this.cancelAppointmentInitialContentDescription = cancelAppointmentInitialContentDescription;
        this.cancelAppointmentMarketplaceDefaultButton = cancelAppointmentMarketplaceDefaultButton;
        this.cancelAppointmentRequestRescheduleButton = cancelAppointmentRequestRescheduleButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that uses no parent and does not attach.
     */
    @NonNull
    public static ScreenMarketplaceApptDefaultCancelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMarketplaceApptDefaultCancelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here; attaching happens
        // separately below, and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.screen_marketplace_appt_default_cancel, parent, false)
                ;
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the order title, description, default button, reschedule button; if
     * two are missing, the error names the earlier one, e.g. a missing description is reported
     * ahead of a missing reschedule button.
     */
    @NonNull
    public static ScreenMarketplaceApptDefaultCancelBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below, with its id in "id".
        int id;
        missingId: {
            id = R.id.cancel_appointment_content_title;
            TextView cancelAppointmentContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentContentTitle == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_initial_content_description;
            TextView cancelAppointmentInitialContentDescription = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentInitialContentDescription == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_marketplace_default_button;
            TextView cancelAppointmentMarketplaceDefaultButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentMarketplaceDefaultButton == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_request_reschedule_button;
            TextView cancelAppointmentRequestRescheduleButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentRequestRescheduleButton == null) {
                break missingId;
            }

            return new ScreenMarketplaceApptDefaultCancelBinding((RelativeLayout) rootView,
                    cancelAppointmentContentTitle,
                    cancelAppointmentInitialContentDescription,
                    cancelAppointmentMarketplaceDefaultButton,
                    cancelAppointmentRequestRescheduleButton);
        }
        // Resolving the id for the message throws Resources.NotFoundException instead if the id is
        // unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
