/*
 * Converts a Firebase RemoteMessage into a PNOutput through a converter's fromBundle.
 */
package com.ralmedor.connect.pns

import com.google.firebase.messaging.RemoteMessage

interface PNEntityConverter {
    fun fromBundle(title: String?, body: String?, clickAction: String?, bundle: Map<String, String>?): PNOutput
}

/**
 * A null message yields PNMessageEmpty; without a notification payload, title, body and
 * clickAction reach fromBundle as null.
 */
fun PNEntityConverter.toBundle(remoteMessage: RemoteMessage?) =
    if (remoteMessage == null) {
        PNMessageEmpty()
    } else {
        fromBundle(
            remoteMessage.notification?.title,
            remoteMessage.notification?.body,
            remoteMessage.notification?.clickAction,
            remoteMessage.data
        )
    }
