/*
 * Builds a card that lists several appointment entries in the inherited content container, with
 * optional gap rows or dividers between them and a bottom divider above the notes. Callers first
 * create entries with addAppointment, then call addGap for each index. addGap either inserts a row
 * of cleanup and gap durations after that entry or, when both are zero, falls back to a divider.
 * Entry views live in a list, while gap rows and dividers sit in sparse arrays keyed by entry
 * index.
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
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.util.Strings
import com.ralmedor.core.util.Preconditions
import com.ralmedor.core.util.optional.Optional

import org.joda.time.Duration

/**
 * ApptCardView variant for use when displaying a single appointment view. Uses custom layouts
 * so that the data view is the same as the one used on /latest package bookings.
 */
class PackageApptCardView : ApptCardView {
    /**
     * Entries in creation order; an index past the end appends, so skipping indexes makes list
     * positions differ from the indexes callers passed.
     */
    private val entries = mutableListOf<PackageCardEntryView>()

    private val gapViews = SparseArray<ViewGroup>()
    /**
     * Lets addDivider add at most one divider per entry index.
     */
    private val dividerViews = SparseArray<View>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Reuses an entry when the index is already in the list. For example, with two entries, index
     * 1 returns the second one and index 2 inflates a third.
     */
    fun addAppointment(index: Int): PackageCardEntryView {
        if (entries.size > index) {
            return entries[index]
        }

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.package_appt_card_entry, contentContainer, false) as PackageCardEntryView
        entries.add(view)

        // the entry is inserted before the bottom divider
        val statusSectionPosition = contentContainer.indexOfChild(findViewById(R.id.package_card_bot_divider))
        // Inserting at the divider's position pushes the divider down, so entries stay above it in
        // creation order.
        contentContainer.addView(view, statusSectionPosition)

        return view
    }

    fun addGap(index: Int, duration: Duration, cleanupDuration: Optional<Duration>, canAddDivider: Boolean) {
        // The entry for this index must already exist, because the gap row is placed relative to
        // it.
        Preconditions.checkArgument(index < entries.size, "Cannot add gap for index %s", index)

        val inflater = LayoutInflater.from(context)
        // Joda standardMinutes truncates, so a 30-second cleanup counts as none.
        val hasCleanupDuration = cleanupDuration.isPresent && cleanupDuration.get().standardMinutes > 0
        val hasGap = duration.standardMinutes > 0

        val view = inflater.inflate(R.layout.appt_card_gap_layout, contentContainer, false)
        val container = view as LinearLayout
        // Cleanup text is added before the gap text, so it appears first in the row.
        if (hasCleanupDuration) {
            val textView = inflater.inflate(R.layout.package_appt_card_entry_gap, contentContainer,
                    false) as com.ralmedor.connect.ui.views.widget.TextView
            val cleanupDurationString = CardUtils.getCleanupDurationString(context, cleanupDuration.get())
            textView.text = cleanupDurationString
            container.addView(textView)
        }
        if (hasGap) {
            val textView = inflater.inflate(R.layout.package_appt_card_entry_gap, contentContainer,
                    false) as com.ralmedor.connect.ui.views.widget.TextView
            val gapDurationString = CardUtils.getGapDurationString(context, duration)
            textView.text = gapDurationString
            container.addView(textView)
        }

        if (duration.standardMinutes > 0 || hasCleanupDuration) {
            val indexOfChild = contentContainer.indexOfChild(entries[index])
            gapViews.put(index, container)
            // Places the row directly after its entry.
            contentContainer.addView(container, indexOfChild + 1)
        }

        if (duration.standardMinutes <= 0 && !hasCleanupDuration) {
            gapViews.remove(index)
            contentContainer.removeView(container)
            // For example, a gap of 0 minutes with no cleanup and canAddDivider true adds a
            // divider after the entry instead of a row.
            if (canAddDivider) {
                addDivider(index)
            }
        }
    }

    override fun addNotesField() {
        super.addNotesField()
        // The bottom divider separates the entries from the notes section.
        findViewById<View>(R.id.package_card_bot_divider).visible()
    }

    fun addDivider(index: Int) {
        Preconditions.checkArgument(index < entries.size, "Cannot add divider for index %s", index)
        // Repeated calls for the same index leave a single divider.
        if (dividerViews.get(index) == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.appt_card_divider, contentContainer, false)
            dividerViews.put(index, view)
            contentContainer.addView(view, contentContainer.indexOfChild(entries[index]) + 1)
        }
    }

    override fun setNotes(notes: String) {
        super.setNotes(notes)
        // Blank notes hide the divider, so it only shows when there is note text below it.
        findViewById<View>(R.id.package_card_bot_divider).visibility = if (Strings.isBlank(notes)) View.GONE else View.VISIBLE
    }

    override fun setStatus(apptStatus: ApptStatus) {
        // Shown before the base class applies the status.
        packageLabel.visibility = View.VISIBLE
        super.setStatus(apptStatus)
    }
}
