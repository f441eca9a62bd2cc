/*
 * Wraps a consent web page screen, built from the URL, title and form status given at
 * construction, in an already-completed Single. The session argument is not read.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.response.ConsentFormStatus
import com.ralmedor.connect.ui.screens.web.consent.ConsentWebPageScreen
import rx.Single

class ConsentWebPageRoute(private val url: String,private val pageTitle:String,private val status : ConsentFormStatus) : (Session) -> Single<ConsentWebPageScreen> {
    override fun invoke(session: Session) = consentWebPage(session)

    private fun consentWebPage(session: Session) : Single<ConsentWebPageScreen> {
        return Single.just(ConsentWebPageScreen(url,pageTitle,status))
    }
}
