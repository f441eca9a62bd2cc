/*
 * Contract for a support provider: lifecycle hooks, user identity setup, and launching a request
 * screen.
 */
package com.ralmedor.connect.util

import android.content.Context

interface CustomerSupportProviderZendesk {
  fun init()
  fun onAttach()
  fun onDetach()
  fun setUserIdentity(name: String?, email: String?, channel: String?)
  fun launchRequestActivity(context: Context)
}
