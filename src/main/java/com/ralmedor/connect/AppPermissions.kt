package com.ralmedor.connect

import rx.Single

/**
 * Asks the user for runtime permissions. Each request emits true once every permission asked for
 * is granted, false otherwise.
 */
interface AppPermissions {
    fun requestCameraPermission(): Single<Boolean>

    fun requestPushNotificationPermission(): Single<Boolean>

    fun requestPermissions(vararg permissions: String): Single<Boolean>
}
