/*
 * Groups one customer's appointments for a single date with their session, customer object and
 * identifying ids.
 */
package com.ralmedor.connect.data.storage.entities.appt

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.customer.Customer
import org.joda.time.DateTime

data class CustomerDayAppts(val session: Session, val customerId: Long, val apptId: Long, val customer: Customer, val appts: List<Appointment>, val date: DateTime)
