/*
 * Describes an order: its id, reference, creation date string and appointments. Appointments may
 * be direct or nested in appointment groups, and both list getters replace null with an empty
 * list.
 */
package com.ralmedor.connect.data.storage.entities.response;

import java.util.Collections;
import java.util.List;

public final class OrderResponse {
    private List<AppointmentGroupResponse>  appointmentGroups;
    private List<AppointmentResponse>       appointments;
    private long                            id;
    private String                          orderReference;
    private String                          createdDate;

    /**
     * Takes the first direct appointment if there is one; only when there are none does it look at
     * the first appointment of the first group. It returns null when both are empty. For example,
     * no direct appointments and an empty first group give null, even if a later group has
     * appointments.
     */
    public AppointmentResponse getAppointment() {
        final List<AppointmentResponse> appointmentList = getAppointments();
        final List<AppointmentGroupResponse> groupList = getAppointmentGroups();

        AppointmentResponse appointment = null;
        if (!appointmentList.isEmpty())
            appointment = appointmentList.get(0);
        else if (!groupList.isEmpty()) {
            final List<AppointmentResponse> group = groupList.get(0).getAppointments();
            // An appointment group may come with zero appointments
            if (!group.isEmpty())
                appointment = group.get(0);
        }
        return appointment;
    }

    public List<AppointmentGroupResponse> getAppointmentGroups() {
        return (appointmentGroups == null) ? Collections.<AppointmentGroupResponse>emptyList() : appointmentGroups;
    }

    public List<AppointmentResponse> getAppointments() {
        return (appointments == null) ? Collections.<AppointmentResponse>emptyList() : appointments;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public long getId() {
        return id;
    }

    public String getOrderReference() {
        return orderReference;
    }
}
