/*
 * Builds the device registration payload from the caller's id, token, tablet flag and app version.
 * Every other field has a default: the OS name, a PHONE or TABLET type, manufacturer plus model,
 * and the OS version name taken from android.os.Build.
 */
package com.ralmedor.connect.data.storage.entities.request

import android.os.Build

class PNRegisterDeviceRequest(
    private val deviceUuid: String,
    private val deviceToken: String,
    private val isTablet: Boolean,
    private val appVersion: String,
    private val operatingSystem: String = "ANDROID",
    private val deviceType: String = isTablet.toDeviceVersionByIsTablet(),
    private val deviceModel: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    // Name of the VERSION_CODES constant at the index of the current SDK level
    private val operatingSystemVersion: String = Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
) {
    companion object {
        /**
         * Maps true to TABLET and false to PHONE and supplies the deviceType default.
         */
        fun Boolean.toDeviceVersionByIsTablet(): String = if (this) "TABLET" else "PHONE"
    }
}
