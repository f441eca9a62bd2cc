/*
 * Implements the locale service's Resource by reading each label from Android string resources
 * through the given Context, once per call.
 */
package com.ralmedor.connect.ui.screens.customer.edit

import android.content.Context
import lib.com.ralmedor.connect.R

class CustomerLocaleChangeServiceResource(
        private val context: Context
) : CustomerLocaleChangeService.Resource {
    override fun stringResEnBe(): String = context.getString(R.string.channel_locale_en_be)

    override fun stringResEnNl(): String = context.getString(R.string.channel_locale_en_nl)

    override fun stringResFrBe(): String = context.getString(R.string.channel_locale_fr_be)

    override fun stringResNl(): String = context.getString(R.string.channel_locale_nl)

    override fun stringResNlBe(): String = context.getString(R.string.channel_locale_nl_be)

    override fun stringResNlNl(): String = context.getString(R.string.channel_locale_nl_nl)

    /**
     * This label also serves as the key of the entry that maps to no locale, so a locale display
     * name equal to it would replace that entry.
     */
    override fun stringResSalonDefault(): String = context.getString(R.string.client_locale_selection_default)

}
