package com.ralmedor.connect.ui.views.card

import android.content.Context
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View

import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.isBookWithGoogle
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.widget.LabeledTextView
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.Joiner
import com.ralmedor.connect.util.Strings

import org.joda.time.DateTime

/**
 * ApptCardView variant used when the card needs to display a datetime, but where a calendar
 * is not otherwise being displayed.
 */
class DatedApptCardView : ApptCardView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set additional details provided by the caller
     * @param guestNames guests arrays
     * @param channelCode from where the appointment was booked (e.g. Google)
     * @param marketplaceName special name for booking venue
     * @param bookingDate data when scheduling done
     * @param roomType room name
     */
    fun setAdditionalDetails(bookingDate: DateTime, roomType: String, guestNames: List<String>?, marketplaceName: String, channelCode: Channel) {
        // This method only ever shows the guests and room views; with no guests or a blank room
        // they keep their earlier state.
        if (guestNames != null && guestNames.size > 0) {
            val joinSymbol = "\n"
            // One guest name per line.
            val guestsNamesOneStringLine = Joiner.on(joinSymbol).join(guestNames)
            findViewById<LabeledTextView>(R.id.dated_appt_card_guests).text = guestsNamesOneStringLine
            findViewById<View>(R.id.dated_appt_card_guests).visible()
        }

        if (!Strings.isBlank(roomType)) {
            findViewById<com.ralmedor.connect.ui.views.widget.TextView>(R.id.dated_appt_card_room_type).text = roomType
            findViewById<View>(R.id.dated_appt_card_room_type).visible()
        }
        // For Google bookings the marketplace name is wrapped in the via-Google text, which is
        // then nested inside the via-ralmedor text.
        val bookedViaModified: String = if (channelCode.isBookWithGoogle()) {
            context.getString(lib.com.ralmedor.connect.R.string.appointment_additional_info_via_google, marketplaceName)
        } else{
            marketplaceName
        }
        // The booking date shows the day without padding and a short month name.
        additionalInfoLabel.text = context.getString(lib.com.ralmedor.connect.R.string.appointment_additional_info_via_ralmedor,
                bookingDate.toString("d MMM"), bookedViaModified)
    }

    fun setTime(date: DateTime, numberOfNights: Int) {
        // If timeLabel is null, every update in this method is skipped.
        timeLabel?.visible()
        // One night or fewer shows only the start date, without a range.
        if (numberOfNights > 1) {
            val lengthDescription = resources.getQuantityString(lib.com.ralmedor.connect.R.plurals.unconfirmed_bookings_nights, numberOfNights, numberOfNights)
            // The end date is the start plus numberOfNights days, so 3 nights from the 10th ends
            // on the 13th.
            val startEndDateTimes = String.format("%s - %s", date.toString(datePattern),
                    date.plusDays(numberOfNights).toString(datePattern))
            val fullString = "$lengthDescription $startEndDateTimes"
            val spannableString = SpannableString(fullString)
            val styleResId = lib.com.ralmedor.connect.R.style.TextAppearance_Ralmedor_Form_Label_Card_Addon
            // The span starts one character early so the space before the range takes the addon
            // style too.
            spannableString.setSpan(TextAppearanceSpan(context, styleResId), fullString.indexOf(startEndDateTimes) - 1, fullString.length, 0)

            timeLabel?.text = spannableString
        } else {
            timeLabel?.text = date.toString(datePattern)
        }
    }

    companion object {
        @JvmField
        val datePattern = "dd MMMMM"
    }
}
