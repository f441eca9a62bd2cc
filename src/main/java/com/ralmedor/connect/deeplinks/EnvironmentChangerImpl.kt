/*
 * Performs the masquerade environment switch as one Rx chain. It reads whether the user is
 * authenticated, logs out on the IO scheduler when so, and then sends the user to the login
 * screen, with progress shown on subscribe and hidden on terminate. On completion it either asks
 * the attached AppRestarter to restart with the new environment and ticket or, when the current
 * non-CUSTOM environment already equals the target, only notifies the listener. onAttach must come
 * first for a restart to happen; onDetach clears the restarter and cancels the chain.
 */
package com.ralmedor.connect.deeplinks

import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.api.ApiEndpoint.Env
import com.ralmedor.connect.data.repository.SessionRepositorySupport
import com.ralmedor.connect.data.repository.SessionStateRepository
import rx.Completable
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

private const val LOG_TAG: String = "ENV_CHANGER"

class EnvironmentChangerImpl(
    private val listener: EnvironmentChanger.Listener,
    private val sessionRepositorySupport: SessionRepositorySupport,
    private val sessionStateRepository: SessionStateRepository,
    private val currentApiEndpointType: ApiEndpoint.Env,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : EnvironmentChanger {

    private var appRestarter: EnvironmentChanger.AppRestarter? = null
    private var envSubscription: Subscription? = null

    override fun onAttach(appRestarter: EnvironmentChanger.AppRestarter) {
        this.appRestarter = appRestarter
    }

    /**
     * Step 1:
     * - Check if user is logged in or not
     * - If true, logout of current account
     *
     * Step 2:
     * - If user was logged in and logout finished, redirect to Login screen
     *
     * Step 3:
     * - Restart application with new environment and ticket, or notify the listener if the environment is unchanged
     */
    override fun changeEnvironmentWithMasqueradeTicket(env: Env, ticket: String) {
        Timber.tag(LOG_TAG).d("Preparing to change environment for masquerade")

        // The login state is read once, before logout, so the later login-screen step still knows
        // the user was logged in after logout has changed the session.
        val isIntentedUserLoggedIn = sessionStateRepository.isAuthenticated

        envSubscription = Single.just(isIntentedUserLoggedIn)
            .flatMapCompletable {
                if (it) {
                    Timber.tag(LOG_TAG).d("Logging user out")
                    sessionRepositorySupport.logout()
                } else Completable.complete()
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .andThen(Completable.fromAction {
                if (isIntentedUserLoggedIn) {
                    Timber.tag(LOG_TAG).d("Moving to login screen")
                    listener.moveToLoginScreen()
                }
            })
            .doOnSubscribe {
                listener.showProgress()
            }
            .doOnTerminate {
                listener.hideProgress()
            }
            .subscribe({
                when (currentApiEndpointType) {
                    // A CUSTOM current environment always restarts, even when env is also CUSTOM,
                    // because the equality shortcut exists only in the else branch.
                    Env.CUSTOM -> {
                        Timber.tag(LOG_TAG).d("Restarting app with new network settings and masquerade action")
                        // When no restarter is attached, the null-checked call does nothing and
                        // the chain ends without any listener callback.
                        appRestarter?.restartAppWithMasqueradeSettings(env, ticket)
                    }
                    else -> {
                        if (currentApiEndpointType == env) {
                            //No need to restart app, switching account for masquerading
                            listener.onEnvChanged(env, ticket)
                        } else {
                            Timber.tag(LOG_TAG).d("Restarting app with new network settings and masquerade action")
                            appRestarter?.restartAppWithMasqueradeSettings(env, ticket)
                        }
                    }
                }
            }, {
                // Logout failures arrive here, and the restart and listener branches above are
                // then skipped.
                listener.onError(it)
            })
    }

    override fun onDetach() {
        appRestarter = null
        envSubscription?.unsubscribe()
    }
}
