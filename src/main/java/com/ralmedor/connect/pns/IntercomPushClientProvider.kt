package com.ralmedor.connect.pns

import com.google.firebase.messaging.RemoteMessage

/**
 * Interface that defines push notification callbacks to accommodate for Intercom push logic when
 * receiving relevant push notifications.
 */
interface IntercomPushClientProvider {

    /**
     * Registers the obtained Firebase token with Intercom; a null token is ignored.
     * @param token Firebase token
     */
    fun registerIntercomToken(token: String?)

    /**
     * Checks whether the RemoteMessage is an Intercom push notification.
     *
     * @param remoteMessage push message to check
     * @return true if and only if the RemoteMessage is an Intercom push notification
     */
    fun isIntercomPush(remoteMessage: RemoteMessage): Boolean

    /**
     * Handles an Intercom push notification.
     *
     * @param remoteMessage the push message to handle
     */
    fun handleIntercomPush(remoteMessage: RemoteMessage)
}
