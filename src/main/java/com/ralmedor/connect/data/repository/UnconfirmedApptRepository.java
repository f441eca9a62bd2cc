/*
 * Contract for unconfirmed appointments keyed by a session and a day: getAppointments and load
 * emit appointment lists, and fetch emits no data value.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

public interface UnconfirmedApptRepository
{
    Observable<List<Appointment>> getAppointments(Session session, DateTime date);

    Observable<Void> fetch(Session session, DateTime date);

    Observable<List<Appointment>> load(Session session, DateTime date);
}
