/*
 * Builds the menu screen from the session's venue id and the channel's desktop URL, both read
 * again on each invocation.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.menu.MenuScreen

object MenuRoute : (Session) -> MenuScreen {

  override fun invoke(session: Session): MenuScreen = menuScreen(session)

  private fun menuScreen(session: Session) : MenuScreen {
    return MenuScreen(session.venueId, session.userSettings.channelInfo.connectDesktopUrl);
  }


}
