/*
 * Groups the appointment groups, appointments and blocks of a calendar. Each getter returns an
 * empty list in place of a null list, so callers can iterate without null checks.
 */
package com.ralmedor.connect.data.storage.entities.response;

import java.util.Collections;
import java.util.List;

public final class CalendarResponse {
    private List<AppointmentGroupResponse> appointmentGroups;
    private List<AppointmentResponse> appointments;
    private List<BlockResponse> blocks;

    public List<AppointmentGroupResponse> getAppointmentGroups() {
        return (appointmentGroups == null) ? Collections.<AppointmentGroupResponse>emptyList() : appointmentGroups;
    }

    public List<AppointmentResponse> getAppointments() {
        return (appointments == null) ? Collections.<AppointmentResponse>emptyList() : appointments;
    }

    public List<BlockResponse> getBlocks() {
        return (blocks == null) ? Collections.<BlockResponse>emptyList() : blocks;
    }
}
