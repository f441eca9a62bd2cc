package com.ralmedor.connect.pns

import android.app.Application

import com.google.firebase.messaging.RemoteMessage

import io.intercom.android.sdk.push.IntercomPushClient

/**
 * Implementation of IntercomPushClientProvider, accommodating for Intercom push logic
 */
class IntercomPushClientProviderImpl(
    private val application: Application
) : IntercomPushClientProvider {

    /**
     * Intercom push client
     */
    private val intercomPushClient: IntercomPushClient = IntercomPushClient()

    /**
     * A null token makes no Intercom call. A non-null token is sent with the application context.
     */
    override fun registerIntercomToken(token: String?) {
        token?.also {
            intercomPushClient.sendTokenToIntercom(application, token)
        }
    }

    /**
     * Checks whether the RemoteMessage is an Intercom push notification.
     *
     * @param remoteMessage push message to check
     * @return true if and only if the RemoteMessage is an Intercom push notification
     */
    override fun isIntercomPush(remoteMessage: RemoteMessage): Boolean {
        // Only the data payload is checked. The notification title, body and click action are not
        // considered.
        return intercomPushClient.isIntercomPush(remoteMessage.data)
    }

    /**
     * Handles an Intercom push notification.
     *
     * @param remoteMessage the push message to handle
     */
    override fun handleIntercomPush(remoteMessage: RemoteMessage) {
        // Intercom gets the data map and the application context, not the RemoteMessage itself.
        intercomPushClient.handlePush(application, remoteMessage.data)
    }
}
