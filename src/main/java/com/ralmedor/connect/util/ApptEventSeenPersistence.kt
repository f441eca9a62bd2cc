/*
 * Keeps, per venue, when the appointments screen was last seen and whether new appointment events
 * are available, mirrored in shared preferences under keys ending with the venue id. reinit
 * switches to a venue and loads its values. onAttach reloads and onDetach saves the values of the
 * current venue. Until reinit runs, venue 1 and a timestamp of 1 ms are used.
 */
package com.ralmedor.connect.util

import org.joda.time.DateTime

class ApptEventSeenPersistence(
        private val sharedPrefs: SharedPrefsInteractor
) : AppPersistence {

  var venueId: Long = 1
    private set
  /**
   * One millisecond after the epoch is the "not seen" value, also used as the load default and by
   * invalidate.
   */
  var apptScreenLastSeen = DateTime().withMillis(1)
  var newApptEventsAvailable: Boolean = false

  fun reinit(venueId: Long) {
    this.venueId = venueId
    apptScreenLastSeen = loadApptScreenLastSeen(venueId)
    newApptEventsAvailable = loadNewApptEventsAvailable(venueId)
  }

  /**
   * Stores the "not seen" timestamp for the current venue before switching to venue 1.
   * newApptEventsAvailable is left as it is, both in memory and in preferences.
   */
  fun invalidate() {
    saveApptScreenLastSeen(venueId, DateTime().withMillis(1))
    venueId = 1
    apptScreenLastSeen =  DateTime().withMillis(1)
  }

  fun lastSeen(): DateTime {
    return DateTime(apptScreenLastSeen)
  }

  fun makeApptsBadgeInactive() {
    newApptEventsAvailable = false
    saveNewApptEventsAvailable(venueId, false)
  }

  /**
   * Saves at once, so the timestamp survives even if onDetach never runs.
   */
  fun markAsShown() {
    apptScreenLastSeen = DateTime.now()
    saveApptScreenLastSeen(venueId, apptScreenLastSeen)
  }

  override fun onAttach() {
    apptScreenLastSeen = loadApptScreenLastSeen(venueId)
    newApptEventsAvailable = loadNewApptEventsAvailable(venueId)
  }

  override fun onDetach() {
    saveApptScreenLastSeen(venueId, apptScreenLastSeen)
    saveNewApptEventsAvailable(venueId, newApptEventsAvailable)
  }

  private fun loadNewApptEventsAvailable(venueId: Long): Boolean {
    return sharedPrefs.loadBoolean(newApptEventsAvailableKey(venueId), false)
  }

  private fun loadApptScreenLastSeen(venueId: Long): DateTime {
    // withMillis keeps the chronology and zone of the current value and replaces only the instant;
    // a missing key yields 1.
    return apptScreenLastSeen.withMillis(
            sharedPrefs.loadLong(apptScreenLastSeenKey(venueId), 1)
    )
  }

  private fun saveApptScreenLastSeen(venueId: Long, apptScreenLastSeen: DateTime) {
    sharedPrefs.saveLong(apptScreenLastSeenKey(venueId), apptScreenLastSeen.millis)
  }

  private fun saveNewApptEventsAvailable(venueId: Long, newApptEventsAvailable: Boolean) {
    sharedPrefs.saveBoolean(newApptEventsAvailableKey(venueId), newApptEventsAvailable)
  }

  private fun apptScreenLastSeenKey(venueId: Long): String {
    // Venue 42 gives "KEY_APPT_EVENTS_LAST_SEEN_42", so each venue keeps its own timestamp.
    return KEY_APPT_EVENTS_LAST_SEEN + "_" + venueId
  }

  private fun newApptEventsAvailableKey(venueId: Long): String {
    return KEY_NEW_APPT_EVENTS_AVAILABLE + "_" + venueId
  }

  companion object {
    /** Prefix of the pref key under which the last seen timestamp is saved as Long */
    const val KEY_APPT_EVENTS_LAST_SEEN = "KEY_APPT_EVENTS_LAST_SEEN"
    /**
     * Prefix of the per-venue key under which the new-events flag is saved as a Boolean.
     */
    const val KEY_NEW_APPT_EVENTS_AVAILABLE = "KEY_NEW_APPT_EVENTS_AVAILABLE"
  }

}
