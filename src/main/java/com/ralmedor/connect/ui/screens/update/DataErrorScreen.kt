/*
 * Declares the screen shown when session data is unavailable. Its presenter retries by chaining a
 * prefetch and a session fetch on the io scheduler, with layout progress shown for the duration. A
 * session that arrives goes to SessionRouter, which replaces the whole Flow history according to
 * the session's calendar permissions; failures are only logged.
 */
package com.ralmedor.connect.ui.screens.update

import android.os.Parcel
import android.os.Parcelable
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.screens.appt.events.AppointmentEventsScreen
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import flow.Flow
import flow.History
import javax.inject.Inject
import kotlin.jvm.JvmField
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@Layout(value = R.layout.screen_data_error)
@Transition(value = [R.animator.empty, R.animator.empty, R.animator.empty, R.animator.empty])
class DataErrorScreen : Screen<ActivityComponent, InstanceBundler>() {
    override fun getScreenEvent(): TrackerScreen = TrackerScreen.DataError

    @dagger.Component(dependencies = [ActivityComponent::class])
    interface Component : AppDependencies {
        fun inject(view: DataErrorLayout)
    }

    /**
     * Only the activity component is a dependency; unlike TeamScreen, no module is registered.
     */
    override fun createComponent(parent: ActivityComponent?): Any =
        DaggerDataErrorScreen_Component
            .builder()
            .activityComponent(parent)
            .build()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataErrorScreen> = object : ScreenCreator<DataErrorScreen>() {
            // The parcel is ignored, since the screen holds no state.
            override fun doCreateFromParcel(source: Parcel?): DataErrorScreen {
                return DataErrorScreen()
            }

            override fun newArray(size: Int): Array<DataErrorScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Presenter @Inject constructor(val sessionRepository: SessionRepository) :
                                    BetterViewPresenter<DataErrorLayout>() {
        fun retryLoadSession() {
            val router = SessionRouter()

            // fetchSession starts only after prefetch completes, and both run on Schedulers.io();
            // results come back on the main thread.
            sessionRepository.prefetch()
                    .andThen(sessionRepository.fetchSession())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doAfterTerminate { hideLoading() }
                    .subscribe(
                            { session -> router.invoke(session) },
                            { t -> logSessionFetchError(t) })
        }

        /**
         * view is null when no layout is attached, and then these helpers do nothing.
         */
        private fun showLoading() {
            view?.showProgress()
        }

        private fun hideLoading() {
            view?.hideProgress()
        }

        /**
         * The error is only logged, so the user stays here with progress hidden and can tap again.
         */
        private fun logSessionFetchError(t: Throwable) {
            Timber.w(t, "Session fetch failed in data error screen")
        }

        /**
         * Inner, so it can reach the enclosing presenter's flow.
         */
        inner class SessionRouter : Function1<Session, Unit> {
            override fun invoke(session: Session) {
                routeToSessionScreen(session)
            }

            private fun routeToSessionScreen(session: Session) {
                // A session that can view at least one calendar goes to its venue's calendar.
                // Otherwise it goes to the appointment events screen, built from both permission
                // flags, the current employee id and the venue name.
                val screenHistory = if (session.canViewAtLeastOneCalendar()) {
                    History.single(MyCalendarScreen(session.venueId))
                } else {
                    History.single(
                            AppointmentEventsScreen(
                                    session.canViewAnyCalendar(),
                                    session.canViewAtLeastOneCalendar(),
                                    session.employeeManager.currentEmployeeId,
                                    session.venue.name
                            )
                    )
                }
                // REPLACE swaps the entire back stack, so going back from the destination does not
                // return to this error screen.
                flow?.setHistory(screenHistory, Flow.Direction.REPLACE)
            }
        }
    }
}
