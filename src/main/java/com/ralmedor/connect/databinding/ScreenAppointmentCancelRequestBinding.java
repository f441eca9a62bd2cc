/*
 * Wraps the views of the screen_appointment_cancel_request layout, whose root is an
 * AppointmentCancelRequestLayout, in one typed object. inflate builds the layout and passes its
 * root to bind. bind looks up six required child views in a fixed order and either returns a
 * binding or throws on the first one that is missing. Callers then reach the charge, description
 * and more text, the email and number controls and the container through these fields.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.appt.cancel.AppointmentCancelRequestLayout;

public final class ScreenAppointmentCancelRequestBinding implements ViewBinding {
    /**
     * The root view itself, typed as the custom layout class so getRoot returns it without a cast
     * at the call site.
     */
    public final AppointmentCancelRequestLayout root;

    @NonNull
    public final TextView cancelAppointmentContentCharge;

    @NonNull
    public final TextView cancelAppointmentContentDescription;

    @NonNull
    public final TextView cancelAppointmentContentMore;

    /**
     * Typed TextView even though it is used as a button, so only TextView and View methods are
     * available through this field.
     */
    @NonNull
    public final TextView cancelAppointmentEmailButton;

    @NonNull
    public final TextView cancelAppointmentNumberButton;

    @NonNull
    public final LinearLayout customerDayCheckoutContainer;

    /**
     * Keeps the references as passed; bind is the only shown path that checks each one before
     * building an instance.
     */
    public ScreenAppointmentCancelRequestBinding(AppointmentCancelRequestLayout root,
            @NonNull TextView cancelAppointmentContentCharge,
            @NonNull TextView cancelAppointmentContentDescription,
            @NonNull TextView cancelAppointmentContentMore,
            @NonNull TextView cancelAppointmentEmailButton,
            @NonNull TextView cancelAppointmentNumberButton,
            @NonNull LinearLayout customerDayCheckoutContainer) {
        this.root = root;
        this.cancelAppointmentContentCharge = cancelAppointmentContentCharge;
        this.cancelAppointmentContentDescription = cancelAppointmentContentDescription;
        this.cancelAppointmentContentMore = cancelAppointmentContentMore;
        this.cancelAppointmentEmailButton = cancelAppointmentEmailButton;
        this.cancelAppointmentNumberButton = cancelAppointmentNumberButton;
        this.customerDayCheckoutContainer = customerDayCheckoutContainer;
    }

    @Override
    @NonNull
    public AppointmentCancelRequestLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScreenAppointmentCancelRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the returned root must be added to a
        // hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenAppointmentCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so that the root view itself is returned; the
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.screen_appointment_cancel_request, parent, false);
        if (attachToParent) {
            // Calling this with attachToParent true and a null parent fails with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenAppointmentCancelRequestBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets every failed lookup share one error path instead of repeating the
        // throw.
        missingId: {
            id = R.id.cancel_appointment_content_charge;
            // The ID is written to id before each lookup, so a failure reported later names
            // exactly this view.
            TextView cancelAppointmentContentCharge = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentContentCharge == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_content_description;
            TextView cancelAppointmentContentDescription = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentContentDescription == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_content_more;
            TextView cancelAppointmentContentMore = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentContentMore == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_email_button;
            TextView cancelAppointmentEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentEmailButton == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_number_button;
            TextView cancelAppointmentNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentNumberButton == null) {
                break missingId;
            }

            id = R.id.customer_day_checkout_container;
            LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (customerDayCheckoutContainer == null) {
                break missingId;
            }

            // The root must be an AppointmentCancelRequestLayout; a layout with another root type
            // makes this cast throw.
            return new ScreenAppointmentCancelRequestBinding((AppointmentCancelRequestLayout) rootView, cancelAppointmentContentCharge, cancelAppointmentContentDescription, cancelAppointmentContentMore, cancelAppointmentEmailButton, cancelAppointmentNumberButton, customerDayCheckoutContainer);
        }
        // For a missing email button, id holds R.id.cancel_appointment_email_button and the
        // message reads "Missing required view with ID: " followed by that resource's package:id
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
