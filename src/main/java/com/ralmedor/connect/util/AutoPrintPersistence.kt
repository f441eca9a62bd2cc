package com.ralmedor.connect.util

/** When true, the receipt is printed automatically. */
class AutoPrintPersistence(
        private val sharedPrefs: SharedPrefsInteractor
) : AppPersistence {

  /**
   * False until onAttach runs. A missing pref also reads as false.
   */
  var isAutoPrintEnabled: Boolean = false

  override fun onAttach() {
    isAutoPrintEnabled = sharedPrefs.loadBoolean(KEY_AUTO_PRINT_RECEIPT, false)
  }

  override fun onDetach() {
    // Changes to the flag are lost unless this runs.
    sharedPrefs.saveBoolean(KEY_AUTO_PRINT_RECEIPT, isAutoPrintEnabled)
  }

  companion object {
    /** Pref key under which the setting is saved as Boolean */
    const val KEY_AUTO_PRINT_RECEIPT = "auto_print_receipt"
  }

}
