/*
 * Turns unconfirmed appointments and raw appointment events into one flat list of screen rows.
 * generate formats each unconfirmed appointment and matches each event to a formatter by its type.
 * combineItems then lays both groups out under separator headers. apptEventLastSeen is mutable
 * state that every generate call reads, so it should be assigned before generate for the seen
 * flags to use it.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.events.AppointmentEventType
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventsScreenViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.ApptListSeparatorItem
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.DateTimeLiteralFormatter
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime
import timber.log.Timber

class ApptEventsViewModelRenderer(private val dateTimeFormatter: DateTimeLiteralFormatter,
                                  private val unconfirmedFormatter: ApptUnconfirmedStringFormatter,
                                  private val stringResource: ApptEventStringResource) {
    /**
     * Holds one millisecond past the epoch until a caller assigns a value.
     */
    var apptEventLastSeen: DateTime = DateTime().withMillis(1L)

    /**
     * A new list is built on each generate call. findFormatter takes the first entry whose type
     * matches, so if two entries shared a type only the earlier one would ever be used.
     */
    private fun createFormatters(): List<ApptEventViewModelFormatter> {
        return listOf(
                ApptEventViewModelFormatterCreated(stringResource, dateTimeFormatter,
                                                   iconRes = R.drawable.appt_event_ic_new_appointment),
                ApptEventViewModelFormatterCancelled(stringResource, dateTimeFormatter,
                                                     R.drawable.appt_event_ic_cancelled),
                ApptEventViewModelFormatterRescheduled(stringResource, dateTimeFormatter,
                                                       iconRes = R.drawable.appt_event_ic_rescheduled)
        )
    }

    /**
     * Example: two unconfirmed appointments and three events give seven rows: the unconfirmed
     * header, the two unconfirmed rows, the events header, then the three events. With no
     * unconfirmed appointments the result is just the three events with no header, and with both
     * lists empty it is an empty list.
     */
    private fun combineItems(
            apptUnconfirmedViewModels: List<ApptUnconfirmedViewModel>,
            apptEventViewModels: List<ApptEventViewModel>): List<ApptEventsScreenViewModel> {
        val items: MutableList<ApptEventsScreenViewModel> = mutableListOf()

        if (apptUnconfirmedViewModels.isEmpty() && apptEventViewModels.isEmpty()) {
            return items
        }

        if (apptUnconfirmedViewModels.isNotEmpty()) {
            items.add(ApptListSeparatorItem(unconfirmedFormatter.formatTitleSeparator()))
            items.addAll(apptUnconfirmedViewModels)
        }

        // The events header only divides the two groups and never appears above events alone.
        if (apptUnconfirmedViewModels.isNotEmpty() && apptEventViewModels.isNotEmpty()) {
            items.add(ApptListSeparatorItem(stringResource.titleSeparator()))
        }

        if (apptEventViewModels.isNotEmpty()) {
            items.addAll(apptEventViewModels)
        }

        return items
    }

    /**
     * Keeps the input order of events. An event whose type has no formatter is logged and skipped,
     * and one whose formatter returns null is skipped without a log, so the output can be shorter
     * than the input.
     */
    private fun formatEvents(
            apptEvents: List<AppointmentEventsResponse.AppointmentEvent>,
            apptEventsViewModelFormatter: List<ApptEventViewModelFormatter>,
            currentTime: DateTime,
            apptEventLastSeen: DateTime): List<ApptEventViewModel> {

        val apptEventModels: MutableList<ApptEventViewModel> = ArrayList()
        for (apptEvent in apptEvents) {
            val formatter = findFormatter(apptEvent.appointmentEventType, apptEventsViewModelFormatter)
            val viewModel: ApptEventViewModel? = if (formatter != null) {
                formatter.formatApptEventViewModel(apptEvent, currentTime, apptEventLastSeen)
            } else {
                Timber.tag("APPT_EVENTS").w("Invalid formatter, cannot format type: ${apptEvent.appointmentEventType}")
                null
            }
            if (viewModel != null) {
                apptEventModels.add(viewModel)
            }
        }
        return apptEventModels
    }

    private fun findFormatter(appointmentEventType: AppointmentEventType,
                              apptEventViewModelFormatter: List<ApptEventViewModelFormatter>)
            : ApptEventViewModelFormatter? {
        return apptEventViewModelFormatter.firstOrNull { appointmentEventType == it.type }
    }

    /**
     * Every formatter gets the same currentTime, so all relative labels in one render agree with
     * each other.
     */
    fun generate(unconfirmedAppts: List<Appointment>,
                 apptEvents: List<AppointmentEventsResponse.AppointmentEvent>,
                 currentTime: DateTime): List<ApptEventsScreenViewModel> {

        val apptUnconfirmedFormatter = ApptUnconfirmedViewModelFormatter(
            unconfirmedFormatter)
        val apptEventsFormatters = createFormatters()
        val apptUnconfirmedModels = unconfirmedAppts.map {
            apptUnconfirmedFormatter.formatApptUnconfirmedViewModel(it, currentTime)
        }
        val apptEventsModels = formatEvents(apptEvents, apptEventsFormatters, currentTime, apptEventLastSeen)
        return combineItems(apptUnconfirmedModels, apptEventsModels)
    }
}
