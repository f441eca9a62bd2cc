/*
 * Reads the three gender labels from string resources once, at construction, and afterwards
 * returns the stored strings, so a new instance is needed to pick up different resources.
 */
package com.ralmedor.connect.util

import android.content.Context
import lib.com.ralmedor.connect.R

class AppGenericStringResourceAndroid(
        private val context: Context
) : AppGenericStringResource {

  private val maleLabel: String = context.getString(R.string.male)

  private val femaleLabel: String = context.getString(R.string.female)

  private val notSpecifiedLabel: String = context.getString(R.string.gender_not_specified)

  override val labelGenderFemale: String
    get() = femaleLabel

  override val labelGenderMale: String
    get() = maleLabel

  override val labelGenderNotSpecified: String
    get() = notSpecifiedLabel

}
