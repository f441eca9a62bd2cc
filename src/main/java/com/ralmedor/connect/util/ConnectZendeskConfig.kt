/*
 * Holds numeric support-ticket field ids with fixed string values, and maps a content channel code
 * to a lowercase country name.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Channel.WHN_AT
import com.ralmedor.connect.data.storage.entities.Channel.WHN_BE
import com.ralmedor.connect.data.storage.entities.Channel.WHN_CH
import com.ralmedor.connect.data.storage.entities.Channel.WHN_DE
import com.ralmedor.connect.data.storage.entities.Channel.WHN_DK
import com.ralmedor.connect.data.storage.entities.Channel.WHN_ES
import com.ralmedor.connect.data.storage.entities.Channel.WHN_FR
import com.ralmedor.connect.data.storage.entities.Channel.WHN_IE
import com.ralmedor.connect.data.storage.entities.Channel.WHN_IT
import com.ralmedor.connect.data.storage.entities.Channel.WHN_LT
import com.ralmedor.connect.data.storage.entities.Channel.WHN_LV
import com.ralmedor.connect.data.storage.entities.Channel.WHN_NL

object ConnectZendeskConfig {
  const val FIELD_ID_KEY_PLATFORM = 25126009L
  const val FIELD_ID_KEY_COUNTRY = 360000020969L
  const val FIELD_ID_VALUE_PLATFORM = "dc.mobile_sdk"
  const val FIELD_ID_KEY_TW_APP = 45398285L
  const val FIELD_ID_VALUE_TW_APP = "dc.supplier"

  /**
   * Codes that Channel.isValid rejects come back unchanged. Valid codes map by channel: the WHN_DE
   * code gives "germany". Any valid channel outside the twelve listed gives "uk", so a newly added
   * channel silently reports "uk" until it gets its own branch.
   */
  fun country(contentChannelCode: String): String = if (!Channel.isValid(contentChannelCode)) {
    contentChannelCode
  } else {
    when (Channel.fromCode(contentChannelCode)) {
      WHN_AT -> "austria"
      WHN_BE -> "belgium"
      WHN_CH -> "switzerland"
      WHN_DE -> "germany"
      WHN_DK -> "denmark"
      WHN_ES -> "spain"
      WHN_FR -> "france"
      WHN_IE -> "ireland"
      WHN_IT -> "italy"
      WHN_LT -> "lithuania"
      WHN_LV -> "latvia"
      WHN_NL -> "netherlands"
      else -> "uk"
    }
  }
}
