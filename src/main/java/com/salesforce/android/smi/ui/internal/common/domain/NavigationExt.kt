/*
 * Reads a typed Parcelable extra from an Intent. On Android 13 and later it uses the class-typed
 * getter; on earlier versions it uses a cast.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import android.content.Intent
import android.os.Build
import android.os.Parcelable

internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    this.getParcelableExtra(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    this.getParcelableExtra(key) as? T
}
