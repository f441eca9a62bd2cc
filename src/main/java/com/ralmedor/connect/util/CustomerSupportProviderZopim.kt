/*
 * Contract for support chat: lifecycle hooks, user info with a required channelCode, chat launch,
 * and logout.
 */
package com.ralmedor.connect.util

import android.content.Context

interface CustomerSupportProviderZopim {
  fun init()
  fun onAttach()
  fun onDetach()
  fun setUserInfo(name: String?, email: String?, channelCode: String)
  fun startZopimActivity(context: Context)
  fun logout()
}
