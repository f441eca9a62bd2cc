/*
 * Binds the screen_appointment_events layout, whose root is an AppointmentEventsLayout, to four
 * typed child views. These are an empty-state container, a RecyclerView list, a ZenritoProgress
 * and a ButteryProgressBar. inflate creates the layout and passes the root to bind. bind finds the
 * four views by ID in a fixed order and builds the binding only if all of them exist; otherwise it
 * throws, naming the first missing one.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.appt.events.AppointmentEventsLayout;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenAppointmentEventsBinding implements ViewBinding {
    /**
     * The custom layout root as returned by getRoot; bind gets it by casting the view it was
     * given.
     */
    public final AppointmentEventsLayout root;

    @NonNull
    public final LinearLayout appointmentEventsEmpty;

    /**
     * Only the RecyclerView reference is held; its adapter and layout manager must be set by
     * whoever uses this binding.
     */
    @NonNull
    public final RecyclerView appointmentEventsList;

    /**
     * The two progress fields have different widget types, so each one is used through its own
     * class's methods.
     */
    @NonNull
    public final ZenritoProgress appointmentEventsProgress;

    @NonNull
    public final ButteryProgressBar eventsListProgress;

    public ScreenAppointmentEventsBinding(AppointmentEventsLayout root,
            @NonNull LinearLayout appointmentEventsEmpty,
            @NonNull RecyclerView appointmentEventsList,
            @NonNull ZenritoProgress appointmentEventsProgress,
            @NonNull ButteryProgressBar eventsListProgress) {
        this.root = root;
        this.appointmentEventsEmpty = appointmentEventsEmpty;
        this.appointmentEventsList = appointmentEventsList;
        this.appointmentEventsProgress = appointmentEventsProgress;
        this.eventsListProgress = eventsListProgress;
    }

    @Override
    @NonNull
    public AppointmentEventsLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScreenAppointmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenAppointmentEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; attaching, when requested, is done by the
        // addView call below.
        View root = inflater.inflate(R.layout.screen_appointment_events, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenAppointmentEventsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order empty, list, progress, events progress, and the first null
        // breaks out with id still set to that view's ID.
        missingId: {
            id = R.id.appointment_events_empty;
            LinearLayout appointmentEventsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (appointmentEventsEmpty == null) {
                break missingId;
            }

            id = R.id.appointment_events_list;
            RecyclerView appointmentEventsList = ViewBindings.findChildViewById(rootView, id);
            if (appointmentEventsList == null) {
                break missingId;
            }

            id = R.id.appointment_events_progress;
            ZenritoProgress appointmentEventsProgress = ViewBindings.findChildViewById(rootView, id);
            if (appointmentEventsProgress == null) {
                break missingId;
            }

            id = R.id.events_list_progress;
            // If only this view is missing, the first three lookups succeed and the message names
            // R.id.events_list_progress.
            ButteryProgressBar eventsListProgress = ViewBindings.findChildViewById(rootView, id);
            if (eventsListProgress == null) {
                break missingId;
            }

            // This point is reached only when all four lookups succeeded; the cast needs the root
            // to be an AppointmentEventsLayout.
            return new ScreenAppointmentEventsBinding((AppointmentEventsLayout) rootView, appointmentEventsEmpty, appointmentEventsList, appointmentEventsProgress, eventsListProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This is thrown as a NullPointerException, so callers that catch exceptions by type see a
        // missing view as that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
