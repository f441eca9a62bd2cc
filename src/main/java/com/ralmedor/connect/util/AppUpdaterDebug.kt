/*
 * An AppUpdater whose onCreate and onDestroy both do nothing.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.ui.ConnectActivity

class AppUpdaterDebug(
        private val activity: ConnectActivity
) : AppUpdater {

  override fun onCreate() {
    // no op
  }

  override fun onDestroy() {
    // no op
  }

}
