/*
 * Sends a user's issue report. It loads the session, derives the settings, account email and
 * system info text from it, and submits them through the report interactor on the injected io
 * scheduler, with results delivered on the ui scheduler. The optional view receives progress,
 * empty-input and success callbacks, while failures are logged and passed to the error presenter.
 * Only one report request is kept at a time.
 */
package lib.com.ralmedor.connect.ui.views.report

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.AccountUtils
import com.ralmedor.connect.data.storage.entities.UserSettings
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.ErrorType
import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class RateAppLoader(
  private var viewProvider: ViewProvider<out View>,
  private val reportInteractor: ReportInteractor,
  private val sessionRepository: SessionRepository,
  private val errorPresenter: ErrorPresenter,
  private val appNavigator: AppNavigator,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler
) {

  interface View {

    fun showProgress()
    fun hideProgress()
    fun onSuccess()
    fun onEmptyDescription()
  }

  private data class SystemReportData(
    val userSettings: UserSettings,
    val userEmail: String,
    val systemInfo: String
  )

  private var subscription: Subscription? = null

  fun onAttach() {
  }

  fun onDetach() {
    subscription?.unsubscribe()
  }

  /**
   * An empty description is rejected before any request is made; text made only of spaces still
   * passes.
   */
  fun reportIssue(description: String) {
    if (description.isEmpty()) {
      viewProvider.get()?.onEmptyDescription()
      return
    }

    // Cancels any earlier in-flight report, so only the newest one drives progress and the result.
    subscription?.unsubscribe()
    subscription = sessionRepository.fetchSession()
      .flatMap {
        val userSettings = it.userSettings
        val userEmail = AccountUtils.extractEmailAddress(it.userSettings.account)
        val systemInfo = reportInteractor.systemInfo(it)

        Observable.just(
          SystemReportData(userSettings, userEmail, systemInfo)
        )
      }
      .toSingle()
      .flatMapCompletable {
        // The user's text is followed by a separator and the system info; for example, "Crash" and
        // "v1" give "Crash\n\n---\nv1".
        reportInteractor.issueObservable(
          userSettings = it.userSettings,
          email = it.userEmail,
          description = "$description\n\n---\n${it.systemInfo}"
        )
      }
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        viewProvider.get()?.showProgress()
      }
      .doOnUnsubscribe {
        viewProvider.get()?.hideProgress()
      }
      .subscribe({
        viewProvider.get()?.onSuccess()
        // After success the screen is closed through the navigator, even if no view is attached.
        appNavigator.goBack()
      }, {
        Timber.w(it)
        errorPresenter.showError(ErrorType.OTHER)
      })
  }
}
