package com.ralmedor.connect.util

/** Call onAttach when a persistence parameter needs to be reloaded from SharedPrefs
 *
 * Call onDetach when a persistence parameter needs to be stored */
interface AppPersistence {

  fun onAttach()

  /**
   * In-memory changes reach prefs only through this call, unless a setter saves them itself.
   */
  fun onDetach()

}
