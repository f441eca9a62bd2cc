/*
 * An AppUpdater built with an activity and a tracker whose onCreate and onDestroy both do nothing.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.ui.ConnectActivity

class AppUpdaterRelease(
        private val activity: ConnectActivity,
        private val tracker: ITracker
) : AppUpdater {

  override fun onCreate() {
    // no op
  }

  override fun onDestroy() {
    // no op
  }

}
