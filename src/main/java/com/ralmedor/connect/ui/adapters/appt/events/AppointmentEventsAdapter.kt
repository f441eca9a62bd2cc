/*
 * Shows a mixed list of separator rows, unconfirmed-appointment rows and appointment-event rows.
 * setEvents replaces the list and the calendar permission, then redraws every row. The view type
 * is the ordinal of the item's apptType, and onCreateViewHolder picks a holder from that ordinal.
 * onBindViewHolder, however, picks the binding from the item's class and casts the holder to
 * match. The two therefore have to agree: an item whose apptType says separator but whose class is
 * ApptEventViewModel would fail the holder cast. Rows read canViewAnyCalendar when they are bound,
 * so a change of permission reaches them through the full rebind in setEvents.
 */
package com.ralmedor.connect.ui.adapters.appt.events

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventsScreenViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.ApptListSeparatorItem
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedViewModel
import com.ralmedor.connect.databinding.AppointmentEventListItemBinding
import com.ralmedor.connect.databinding.AppointmentEventSeparatorListItemBinding
import com.ralmedor.connect.databinding.UnconfirmedAppointmentListItemBinding

/**
 * The appointment events list: separators, unconfirmed appointments (with their employee's
 * avatar, a prepaid and a package badge) and appointment events, in the order given. A tap on an appointment row hands its id on, unless no calendar may be viewed.
 */
class AppointmentEventsAdapter(
    context: Context,
    private val onEventClick: (Long) -> Unit,
    private val onUnconfirmedClick: (Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var items: List<ApptEventsScreenViewModel> = emptyList()
    /**
     * Starts true, so rows stay clickable until a call to setEvents passes false.
     */
    private var canViewAnyCalendar = true

    /**
     * The default argument keeps the current permission. For example, after setEvents(a, false), a
     * later setEvents(b) still leaves every row unclickable.
     */
    fun setEvents(events: List<ApptEventsScreenViewModel>, canViewAnyCalendar: Boolean = this.canViewAnyCalendar) {
        items = events
        this.canViewAnyCalendar = canViewAnyCalendar
        // A full refresh is needed because the whole list is swapped and the permission change can
        // affect every row's click handling.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the enum ordinal as the view type. onCreateViewHolder compares against the same
     * ordinals, so reordering the Type enum keeps the two sides consistent.
     */
    override fun getItemViewType(position: Int): Int = items[position].apptType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any ordinal other than separator and unconfirmed, including an event's, gets an
            // EventHolder.
            ApptEventsScreenViewModel.Type.APPT_SEPARATOR.ordinal ->
                SeparatorHolder(AppointmentEventSeparatorListItemBinding.inflate(inflater, parent, false))
            ApptEventsScreenViewModel.Type.APPT_UNCONFIRMED.ordinal ->
                UnconfirmedHolder(UnconfirmedAppointmentListItemBinding.inflate(inflater, parent, false))
            else -> EventHolder(AppointmentEventListItemBinding.inflate(inflater, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ApptListSeparatorItem -> (holder as SeparatorHolder).binding.apptEventSeparator.text = item.separatorTitle
            is ApptEventViewModel -> (holder as EventHolder).bindEvent(item)
            is ApptUnconfirmedViewModel -> (holder as UnconfirmedHolder).bind(item)
        }
    }

    private class SeparatorHolder(val binding: AppointmentEventSeparatorListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class EventHolder(val binding: AppointmentEventListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindEvent(event: ApptEventViewModel) {
            binding.apptEventTitle.text = event.title
            // Events not seen yet stand out in bold.
            binding.apptEventTitle.setTypeface(null, if (event.isEventSeen) Typeface.NORMAL else Typeface.BOLD)
            binding.apptEventRecency.text = event.formattedDateTimeFromNow
            binding.apptEventDate.text = event.formattedEventDateTime
            binding.apptEventDateAdditional.text = event.formattedEventDateTimeAdditional
            // The additional date and its separator are shown or hidden together. An empty
            // additional text hides both, so no separator is left dangling.
            val additional = if (event.formattedEventDateTimeAdditional.isEmpty()) View.GONE else View.VISIBLE
            binding.apptEventDateAdditional.visibility = additional
            binding.apptEventDateSeparator.visibility = additional
            binding.apptEventCustomer.text = event.recipientName
            binding.apptEventIcon.setImageResource(event.iconRes)
            binding.apptEventIconContainer.visibility = View.VISIBLE
            bindClick { onEventClick(event.appointmentId) }
        }

        private fun bindClick(action: () -> Unit) = bindRowClick(binding.root, action)
    }

    private inner class UnconfirmedHolder(val binding: UnconfirmedAppointmentListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(appt: ApptUnconfirmedViewModel) {
            binding.unconfirmedApptEventTitle.text = appt.title
            binding.unconfirmedApptEventDate.text = appt.date
            binding.unconfirmedApptAvatar.show(appt.employee, null)
            binding.unconfirmedApptPrepaidBadge.visibility = if (appt.isUnpaid) View.GONE else View.VISIBLE
            binding.unconfirmedApptItemBadge.visibility = if (appt.packageBadgeEnabled) View.VISIBLE else View.GONE
            bindRowClick(binding.root) { onUnconfirmedClick(appt.appointmentId) }
        }
    }

    /**
     * The order of the two lines matters. View.setOnClickListener marks the view clickable even
     * when it is passed null, so isClickable has to be set afterwards for a denied row to really
     * turn unclickable.
     */
    private fun bindRowClick(row: View, action: () -> Unit) {
        row.setOnClickListener(if (canViewAnyCalendar) View.OnClickListener { action() } else null)
        row.isClickable = canViewAnyCalendar
    }
}
