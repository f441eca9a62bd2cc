/*
 * Registers a push-notification token with the backend and passes it to the
 * intercomPushClientProvider. newToken needs a non-null global identifier; without one it logs a
 * warning and neither registration happens. The backend request runs in the background on
 * ioScheduler, and its result is only logged. The intercomPushClientProvider call happens straight
 * after, without waiting for that result.
 */
package com.ralmedor.connect.firebase_pn

import com.ralmedor.connect.data.repository.ApiInteractor
import com.ralmedor.connect.data.storage.entities.request.PNRegisterDeviceRequest
import com.ralmedor.connect.pns.GlobalIdentifier
import com.ralmedor.connect.pns.IntercomPushClientProvider
import com.ralmedor.connect.pns.PNTokenRegistrar
import rx.Scheduler
import timber.log.Timber

class PNTokenRegistrarImpl(
  private val globalIdentifier: GlobalIdentifier,
  private val apiInteractor: ApiInteractor,
  private val intercomPushClientProvider: IntercomPushClientProvider,
  private val isTablet: Boolean = false,
  private val appVersion: String = "",
  private val ioScheduler: Scheduler
) : PNTokenRegistrar {

  override fun newToken(token: String) {
    // The identifier goes into the request body, so a missing one stops the whole registration
    // early.
    if (globalIdentifier.get() == null) {
      Timber.tag("PN_DEBUG")
          .w("Cant register device token as there are missing mandatory parameters: Token: $token; GlobalIdentifier: ${globalIdentifier.get()}")
      return
    }

    // Fire-and-forget: the subscription is not kept, so it cannot be cancelled, and failures are
    // logged only.
    apiInteractor.pushNotificationsRegisterDevice(
        PNRegisterDeviceRequest(globalIdentifier.get(), token, isTablet, appVersion)
    )
        .subscribeOn(ioScheduler)
        .subscribe({ logRegistering() }, { logRegistrationError(it) })

    // Runs right after subscribing, so it happens whether or not the backend registration
    // succeeds.
    intercomPushClientProvider.registerIntercomToken(token)
  }

  private fun logRegistering() {
    Timber.tag("PN_DEBUG").d("Registering device to PN with ${globalIdentifier.get()}")
  }

  private fun logRegistrationError(e: Throwable) {
    Timber.tag("PN_DEBUG").e(e, "Error registering app")
  }
}
