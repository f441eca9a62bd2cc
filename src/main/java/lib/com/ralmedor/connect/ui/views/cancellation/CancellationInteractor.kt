/*
 * Declares building a cancellation request as a Completable from settings, email, subject and
 * description, plus system-info text for a session.
 */
package lib.com.ralmedor.connect.ui.views.cancellation

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.UserSettings
import rx.Completable

interface CancellationInteractor {
    fun issueCancellationObservable(userSettings: UserSettings, email: String, subject: String, description: String): Completable
    fun systemInfo(session: Session): String
}
