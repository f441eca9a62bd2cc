/*
 * Builds the screen that tells the user a feature is available on the web only, carrying a title,
 * a target URL and an optional menu type.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.web_only_feature.WebOnlyFeatureMenuType
import com.ralmedor.connect.ui.screens.extendedmenu.FeatureAvailableOnWebOnlyScreen

class FeatureAvailableOnWebOnlyRoute(
    private val title: String,
    private val url: String?,
    private val menuType: WebOnlyFeatureMenuType?
) : (Session) -> FeatureAvailableOnWebOnlyScreen {
    fun Session.createScreen(): FeatureAvailableOnWebOnlyScreen =
        FeatureAvailableOnWebOnlyScreen(
            title,
            url ?: userSettings.channelInfo.connectDesktopUrl,
            menuType
        )

    override fun invoke(session: Session) = session.createScreen()
}
