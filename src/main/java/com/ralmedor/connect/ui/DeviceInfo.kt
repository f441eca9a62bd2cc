/*
 * Exposes device screen and locale facts, so that callers need not hold a Context.
 */
package com.ralmedor.connect.ui

interface DeviceInfo {
    fun isTablet(): Boolean
    fun language(): String
    fun locale(): String
    fun screenHeight(): Int
    fun screenSizeInInches(): Double
    fun screenWidth(): Int
}
