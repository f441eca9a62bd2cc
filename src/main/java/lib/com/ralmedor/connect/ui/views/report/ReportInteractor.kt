/*
 * Supplies the system info text added to issue reports and the Completable that submits a report
 * for given settings and email.
 */
package lib.com.ralmedor.connect.ui.views.report

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.UserSettings
import rx.Completable

interface ReportInteractor {

  fun systemInfo(session: Session): String
  fun issueObservable(
    userSettings: UserSettings,
    email: String,
    description: String
  ): Completable
}
