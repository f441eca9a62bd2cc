package com.ralmedor.connect.util

/**
 * Takes no activity, so it can be built where none is available.
 */
class AppUpdaterEmpty : AppUpdater {

  override fun onCreate() {
    // no op
  }

  override fun onDestroy() {
    // no op
  }

}
