/*
 * Enumerates deeplink targets for converted screens; it holds one constant, ABOUT.
 */
package com.ralmedor.connect.data.storage.entities

enum class MVPConvertedScreensDeeplink {
    ABOUT
}
