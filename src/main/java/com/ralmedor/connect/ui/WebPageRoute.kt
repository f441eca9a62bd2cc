/*
 * Wraps a WebPageScreen in an already-completed rx Single; the screen is built from the venue's
 * POS type and the page type given at construction.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.web.PageInfoType
import com.ralmedor.connect.ui.screens.web.WebPageScreen
import rx.Single

internal class WebPageRoute(
    private val type: PageInfoType
) : (Session) -> Single<WebPageScreen> {

    /**
     * Single.just builds the screen as soon as invoke runs, not when the Single is subscribed.
     */
    override fun invoke(session: Session) = Single.just(
        WebPageScreen(session.venue.posType, type)
    )
}
