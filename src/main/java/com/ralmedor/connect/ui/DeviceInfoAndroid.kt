/*
 * The Android implementation of DeviceInfo. Screen queries go to ScreenHelper with the stored
 * Context, while language and locale come from the JVM default Locale.
 */
package com.ralmedor.connect.ui

import android.content.Context
import com.zenrito.connect.ui.util.ScreenHelper
import java.util.Locale

internal class DeviceInfoAndroid(private val context: Context) : DeviceInfo {

    override fun isTablet() = ScreenHelper.isTablet(context)

    /**
     * Locale.getDefault is read on every call, so a changed default shows up at once; for example,
     * en_GB gives "en" here and "en_GB" from locale().
     */
    override fun language() = Locale.getDefault().language

    override fun locale() = Locale.getDefault().toString()

    override fun screenHeight() = ScreenHelper.getScreenHeight(context)

    override fun screenSizeInInches() = ScreenHelper.getScreenSizeInInches(context)

    override fun screenWidth() = ScreenHelper.getScreenWidth(context)
}
