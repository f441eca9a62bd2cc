package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasCompletedFields
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasVisiblePreChat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled
import java.util.Date

/**
 * Thresholds are in seconds, while openedTimestamp is epoch milliseconds taken when this instance
 * is created, so every comparison with it uses that moment.
 */
internal class ChatFeedSeparators(
    // Minimum gap between two entries, the earlier one from today, that renders a date break header
    private val dateBreakThreshold: Int = 60 * 60, // seconds
    // Minimum gap between the later entry and the time the feed was opened that renders a date break header
    private val dateBreakLatestThreshold: Int = 60 * 60, // seconds
    // Timestamp gap between entries where we render the timestamp below that interchange "group" of messages
    private val footerBreakThreshold: Int = 2 * 60, // seconds
    // Timestamp of when the Chat feed was opened
    private val openedTimestamp: Long = Date().time,
) {
    // Group conversation entries by comparing timestamps and surroundings and decide when to show timestamps
    fun groupConversationEntries(
        before: ChatFeedEntry.RealEntry.ComposedEntry?,
        after: ChatFeedEntry.RealEntry.ComposedEntry?
    ) {
        // The first matching branch wins. The Error checks come first, so a failed outbound entry
        // ends its group even when a close outbound entry follows. With a null before, only the
        // else branch runs, and it does nothing.
        when {
            // A failed outbound entry ends its group.
            before != null && before.isOutboundEntry && before.status == ConversationEntryStatus.Error -> {
                before.lastInGroup = true
            }
            // An outbound entry followed by a failed outbound entry ends its group.
            before != null && before.isOutboundEntry && after != null && after.isOutboundEntry && after.status == ConversationEntryStatus.Error -> {
                before.lastInGroup = true
            }
            // Comparing Outbound with inbound (different type of message)
            before != null && before.isOutboundEntry && (after == null || !after.isOutboundEntry) -> {
                before.lastInGroup = true
            }
            // Comparing Inbound with outbound (different type of message)
            before != null && !before.isOutboundEntry && (after == null || after.isOutboundEntry) -> {
                before.lastInGroup = true
            }
            // Timestamp breakup for outbound messages
            before != null && before.isOutboundEntry && after != null && after.isOutboundEntry && DateUtils.differenceInSeconds(
                before.timestamp,
                after.timestamp
            ) > footerBreakThreshold -> {
                // Only entries in the same direction reach this point. With the default of 120
                // seconds, a 180-second gap ends the group and an exact 120-second gap does not.
                before.lastInGroup = true
            }
            // Timestamp breakup for inbound messages
            before != null && !before.isOutboundEntry && after != null && !after.isOutboundEntry && DateUtils.differenceInSeconds(
                before.timestamp,
                after.timestamp
            ) > footerBreakThreshold -> {
                before.lastInGroup = true
            }
            else -> {
                // Clears any end-of-group flag left from an earlier evaluation of this entry.
                before?.lastInGroup = false
            }
        }
    }

    /**
     * Needs both neighbours, so the first entry never gets a header. Example with the defaults:
     * before at 09:00 today, after at 10:30, and the feed opened at 14:00. The gaps are 5400 and
     * 12600 seconds, both at least 3600, so a header is produced.
     */
    fun insertDateBreakHeader(before: ChatFeedEntry?, after: ChatFeedEntry?): ChatFeedEntry? {
        return if (after != null && before != null) {
            if (DateUtils.isDifferentCalendarDay(before.timestamp, after.timestamp)) {
                // Break Up Header
                ChatFeedEntry.SyntheticEntry(ChatFeedEntry.SyntheticEntry.SyntheticEntryType.DateBreak, after.timestamp)
            } else if (DateUtils.isToday(before.timestamp) && DateUtils.differenceInSeconds(
                    after.timestamp,
                    openedTimestamp
                ) >= dateBreakLatestThreshold
                && DateUtils.differenceInSeconds(before.timestamp, after.timestamp) >= dateBreakThreshold
            ) {
                // Break Up Header
                ChatFeedEntry.SyntheticEntry(ChatFeedEntry.SyntheticEntry.SyntheticEntryType.DateBreak, after.timestamp)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Checks if we should insert a Pre-Chat Submission Card between the
     * [before] and [after] [ChatFeedEntry].
     *
     * The card is produced when visible pre-chat fields were completed for
     * `conversation` or terms and conditions are enabled, and it is placed
     * according to the conversation's pre-chat submission timestamp.
     */
    fun insertPreChatSubmissionCard(
        before: ChatFeedEntry?,
        after: ChatFeedEntry?,
        conversation: Conversation
    ): ChatFeedEntry.SyntheticEntry? {
        // && binds tighter than ||, so terms and conditions alone qualify. A missing submission
        // timestamp becomes 0, which only fits before the first entry.
        val timestamp = when {
            conversation.hasVisiblePreChat && conversation.hasCompletedFields ||
                conversation.isTermsAndConditionsEnabled -> conversation.preChatSubmissionTimestamp ?: 0L
            else -> null
        } ?: return null

        // The card must be strictly after before and at or before after. In a sorted feed at most
        // one gap matches, and a card that ties with an entry goes ahead of it. An empty feed
        // always gets the card.
        val afterBefore = before?.timestamp?.let { timestamp > it } ?: true
        val afterAfter = after?.timestamp?.let { timestamp <= it } ?: true

        return if (afterBefore && afterAfter) {
            ChatFeedEntry.SyntheticEntry(
                syntheticEntryType = ChatFeedEntry.SyntheticEntry.SyntheticEntryType.PreChat,
                timestamp = timestamp
            )
        } else {
            null
        }
    }

    companion object
}
