/*
 * Gives the activity the ViewGroup that screens are placed in, plus resume and pause hooks;
 * DEFAULT returns a new no-op-hook instance on each call.
 */
package com.ralmedor.connect.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ralmedor.connect.ConnectApplication

interface AppContainer {
  fun get(activity: Activity, app: ConnectApplication): ViewGroup

  fun onResume()

  fun onPause()

  companion object {
    fun DEFAULT(): AppContainer = object : AppContainer {

      // Returns the activity's content frame and ignores the app argument.
      override fun get(activity: Activity, app: ConnectApplication)
          = activity.findViewById<View>(android.R.id.content) as ViewGroup

      override fun onResume() {}

      override fun onPause() {}
    }
  }
}
