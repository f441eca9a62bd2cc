/*
 * Exposes the default locale, read again on every access.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import java.util.Locale

internal object LocaleUtil {
    val currentLocale: Locale
        get() = Locale.getDefault()
}
