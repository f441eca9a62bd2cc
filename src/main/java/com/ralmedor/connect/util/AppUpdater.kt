/*
 * Two lifecycle hooks, onCreate and onDestroy, for an updater implementation.
 */
package com.ralmedor.connect.util

interface AppUpdater {

  fun onCreate()

  fun onDestroy()

}
