/*
 * Keeps per-venue state for photo upload suggestions: when one was last shown and how many times,
 * stored in shared preferences under keys suffixed with the venue id. reinit switches the venue
 * and loads its values into memory. markAsSeen updates memory and writes through, and onAttach and
 * onDetach reload and save the in-memory values for the current venue. Until reinit is called, the
 * venue id is 1.
 */
package com.ralmedor.connect.util

import org.joda.time.DateTime

class PhotoUploadPersistence(private val sharedPrefsInteractor: SharedPrefsInteractor) : AppPersistence {

    private var venueId: Long = 1L

    /**
     * Uses the same 1 ms default that loads fall back to when no key is stored, so a fresh venue
     * and a reset one look alike.
     */
    private var lastSuggestion: DateTime = DateTime().withMillis(1L)

    private var seenCount = 0

    private fun lastSuggestionKey(venueId: Long): String {
        // Example: venue 42 gives KEY_PHOTO_UPLOAD_LAST_SUGGESTION_42.
        return "${KEY_PHOTO_UPLOAD_LAST_SUGGESTION}_$venueId"
    }

    private fun suggestionCountKey(venueId: Long): String {
        return "${KEY_PHOTO_UPLOAD_SUGGESTION_COUNT}_$venueId"
    }

    fun loadLastSuggestion(venueId: Long): DateTime {
        // withMillis keeps the zone and chronology of lastSuggestion and replaces only the
        // instant.
        return lastSuggestion.withMillis(sharedPrefsInteractor.loadLong(lastSuggestionKey(venueId), 1L))
    }

    fun loadSuggestionCount(venueId: Long): Int {
        return sharedPrefsInteractor.loadInt(suggestionCountKey(venueId), 0)
    }

    fun saveSuggestion(venueId: Long, lastSuggestionToUpload: DateTime, suggestionCount: Int) {
        sharedPrefsInteractor.saveLong(lastSuggestionKey(venueId), lastSuggestionToUpload.millis)
        sharedPrefsInteractor.saveInt(suggestionCountKey(venueId), suggestionCount)
    }

    fun invalidate() {
        // Writes the reset values before venueId is changed, so they land on the current venue's
        // keys.
        saveSuggestion(venueId, DateTime().withMillis(1L), 0)
        venueId = 1L
        lastSuggestion = DateTime().withMillis(1L)
        seenCount = 0
    }

    fun lastSeen(): DateTime {
        return DateTime(lastSuggestion)
    }

    fun markAsSeen() {
        val currentTime = DateTime.now()
        lastSuggestion = currentTime
        ++seenCount
        // Persists at once rather than waiting for onDetach; for example, a count of 2 becomes 3
        // and is saved with the current time.
        saveSuggestion(venueId, currentTime, seenCount)
    }

    fun seenCount(): Int {
        return seenCount
    }

    override fun onAttach() {
        lastSuggestion = loadLastSuggestion(this.venueId)
        seenCount = loadSuggestionCount(venueId)
    }

    override fun onDetach() {
        saveSuggestion(venueId, lastSuggestion, seenCount)
    }

    fun reinit(venueId: Long) {
        this.venueId = venueId
        lastSuggestion = loadLastSuggestion(venueId)
        seenCount = loadSuggestionCount(venueId)
    }

    companion object {
        const val KEY_PHOTO_UPLOAD_LAST_SUGGESTION = "KEY_PHOTO_UPLOAD_LAST_SUGGESTION"
        const val KEY_PHOTO_UPLOAD_SUGGESTION_COUNT = "KEY_PHOTO_UPLOAD_SUGGESTION_COUNT"
    }
}
