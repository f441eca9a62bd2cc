/*
 * Holds typed references to the views of the screen_appointment_cancel_reason layout, so callers
 * can use them without repeated ID lookups. The two inflate overloads create the layout and hand
 * its root to bind. bind finds eight required child views by ID and wraps them, with the root cast
 * to FrameLayout, in one instance. Once built, an instance only stores these references; it does
 * not change the views.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ScreenAppointmentCancelReasonBinding implements ViewBinding {
    /**
     * The same object bind received as rootView, cast to FrameLayout, and the value getRoot
     * returns.
     */
    public final FrameLayout root;

    @NonNull
    public final TextView cancelAppointmentContentDescriptionReason;

    @NonNull
    public final TextView cancelAppointmentContentTitle;

    @NonNull
    public final RadioButton cancelAppointmentReasonRadioClient;

    @NonNull
    public final RadioButton cancelAppointmentReasonRadioCoronavirus;

    /**
     * The group and the three reason RadioButtons are separate fields, so a choice can be read
     * from the group's checked ID or from each button's checked state.
     */
    @NonNull
    public final RadioGroup cancelAppointmentReasonRadioGroup;

    @NonNull
    public final RadioButton cancelAppointmentReasonRadioVenue;

    @NonNull
    public final TextView cancelAppointmentRequestCancelationButton;

    @NonNull
    public final LinearLayout customerDayCheckoutContainer;

    /**
     * Stores the references as given, with no null checks; going through bind is what ensures
     * every required view was actually found.
     */
    public ScreenAppointmentCancelReasonBinding(FrameLayout root,
            @NonNull TextView cancelAppointmentContentDescriptionReason,
            @NonNull TextView cancelAppointmentContentTitle,
            @NonNull RadioButton cancelAppointmentReasonRadioClient,
            @NonNull RadioButton cancelAppointmentReasonRadioCoronavirus,
            @NonNull RadioGroup cancelAppointmentReasonRadioGroup,
            @NonNull RadioButton cancelAppointmentReasonRadioVenue,
            @NonNull TextView cancelAppointmentRequestCancelationButton,
            @NonNull LinearLayout customerDayCheckoutContainer) {
        this.root = root;
        this.cancelAppointmentContentDescriptionReason = cancelAppointmentContentDescriptionReason;
        this.cancelAppointmentContentTitle = cancelAppointmentContentTitle;
        this.cancelAppointmentReasonRadioClient = cancelAppointmentReasonRadioClient;
        this.cancelAppointmentReasonRadioCoronavirus = cancelAppointmentReasonRadioCoronavirus;
        this.cancelAppointmentReasonRadioGroup = cancelAppointmentReasonRadioGroup;
        this.cancelAppointmentReasonRadioVenue = cancelAppointmentReasonRadioVenue;
        this.cancelAppointmentRequestCancelationButton = cancelAppointmentRequestCancelationButton;
        this.customerDayCheckoutContainer = customerDayCheckoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScreenAppointmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached, so the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenAppointmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it;
        // attachToRoot is false because attaching happens below.
        View root = inflater.inflate(R.layout.screen_appointment_cancel_reason, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenAppointmentCancelReasonBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Each lookup breaks out of this block as soon as a view is missing, so only a layout that
        // has all eight views reaches the return.
        missingId: {
            id = R.id.cancel_appointment_content_description_reason;
            // If this view is found but the title is missing, the break leaves id at
            // R.id.cancel_appointment_content_title, and the thrown message names that ID.
            TextView cancelAppointmentContentDescriptionReason = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentContentDescriptionReason == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_content_title;
            TextView cancelAppointmentContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentContentTitle == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_reason_radio_client;
            RadioButton cancelAppointmentReasonRadioClient = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentReasonRadioClient == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_reason_radio_coronavirus;
            RadioButton cancelAppointmentReasonRadioCoronavirus = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentReasonRadioCoronavirus == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_reason_radio_group;
            RadioGroup cancelAppointmentReasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentReasonRadioGroup == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_reason_radio_venue;
            RadioButton cancelAppointmentReasonRadioVenue = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentReasonRadioVenue == null) {
                break missingId;
            }

            id = R.id.cancel_appointment_request_cancelation_button;
            TextView cancelAppointmentRequestCancelationButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelAppointmentRequestCancelationButton == null) {
                break missingId;
            }

            id = R.id.customer_day_checkout_container;
            LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (customerDayCheckoutContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type fails here
            // with a ClassCastException.
            return new ScreenAppointmentCancelReasonBinding((FrameLayout) rootView, cancelAppointmentContentDescriptionReason, cancelAppointmentContentTitle, cancelAppointmentReasonRadioClient, cancelAppointmentReasonRadioCoronavirus, cancelAppointmentReasonRadioGroup, cancelAppointmentReasonRadioVenue, cancelAppointmentRequestCancelationButton, customerDayCheckoutContainer);
        }
        // getResourceName gives the package:id/entry form, so the message names the missing view
        // by its entry name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
