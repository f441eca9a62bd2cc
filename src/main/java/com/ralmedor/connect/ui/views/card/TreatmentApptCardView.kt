/*
 * Shows a treatment appointment on the ApptCardView base, filling subtitles and time through
 * ShowsAppointment and appending gap rows to contentContainer. setSubtitles keeps a copy of the
 * last list it received, so an identical list is not redrawn. addGap inflates a gap container and
 * adds cleanup text only when the cleanup time is at least a minute.
 */
package com.ralmedor.connect.ui.views.card

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.core.util.optional.Optional
import org.joda.time.DateTime
import org.joda.time.Duration

class TreatmentApptCardView : ApptCardView, ShowsAppointment {

    private val shownSubtitles = ArrayList<String>()
    private val subtitleCache = ArrayList<String>()
    private val gapViews = SparseArray<ViewGroup>()
    private val extraViews = SparseArray<View>()

    // region Initialization
    constructor(context : Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun addGap(cleanupDuration: Optional<Duration>) {
        val inflater = LayoutInflater.from(context)
        // Cleanup text is added only for a present duration of at least one whole minute; an
        // absent duration, zero, or 30 seconds (standardMinutes rounds down to 0) gives an empty
        // gap container.
        val shouldShowCleanupDuration = cleanupDuration.isPresent && cleanupDuration.get().standardMinutes > 0
        // Inflated with contentContainer as parent but not attached, so its layout params come
        // from that container; it is attached at the end.
        val gapViewContainer = inflater.inflate(R.layout.appt_card_gap_layout, contentContainer, false) as LinearLayout

        if (shouldShowCleanupDuration) {
            val cleanupTextView =
                    inflater.inflate(R.layout.package_appt_card_entry_gap, contentContainer, false) as TextView

            cleanupTextView.setText(CardUtils.getCleanupDurationString(context, cleanupDuration.get()))
            gapViewContainer.addView(cleanupTextView)
        }

        // Every call stores under key 0, replacing the previous entry, while each inflated
        // container stays in contentContainer.
        gapViews.put(0, gapViewContainer)
        contentContainer.addView(gapViewContainer)
    }
    // endregion

    // region ShowsAppointment
    override fun setSubtitles(subtitles: MutableList<String>) {
        // Redraws whenever the list differs from the last shown list in content or order.
        // With [A, B] shown, [A, C], [A] and [B, A] all redraw.
        if (subtitles != shownSubtitles) {
            CardUtils.setSubtitles(findViewById(R.id.appointment_card_subtitle_container), subtitles)
        }

        // The copy is refreshed on every call, redrawn or not, and holds its own elements, so
        // later changes to the caller's list do not affect the next comparison.
        shownSubtitles.clear()
        shownSubtitles.addAll(subtitles)
    }

    override fun setTime(startTime: DateTime, endTime: DateTime, duration: Duration,
                          processingDuration: Optional<Duration>, finishingDuration: Optional<Duration>,
                          cleanupDuration: Optional<Duration>) {
        val time = CardUtils.formatAppointmentTime(context, startTime, endTime, duration,
                processingDuration, finishingDuration, cleanupDuration)

        if (time != null) {
            // timeLabel may be null, and then nothing changes; a null formatted time also leaves
            // the label untouched.
            timeLabel?.let { ViewExtensions.visible(it) }
            timeLabel?.text = time
        }
    }
    // endregion
}
