@file:JvmName("TranslationLinks")

package com.ralmedor.connect.util

import android.content.Context
import androidx.annotation.StringRes

/**
 *  Extracts an external link from a string resource, removing every "-" and surrounding whitespace
 **/
fun Context.extractExternalLink(@StringRes linkResId: Int): String {
    // Every dash is removed, so a resource made only of dashes and whitespace gives an empty
    // string and counts as no link.
    return getString(linkResId)
        .replace("-", "")
        .trim()
}

/**
 * Returns the raw resource text, dashes included.
 */
fun Context.extractOriginalExternalLink(@StringRes linkResId: Int): String {
    return getString(linkResId)
}

fun Context.isExternalLinkValid(@StringRes linkResId: Int): Boolean {
    return extractExternalLink(linkResId).isNotEmpty()
}
