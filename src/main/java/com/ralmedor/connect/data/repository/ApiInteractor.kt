/*
 * Declares three lower-level calls, each returning the raw response body as an rx Single, so
 * callers parse or discard the payload themselves.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.request.LogoutRequest
import com.ralmedor.connect.data.storage.entities.request.PNRegisterDeviceRequest
import okhttp3.ResponseBody
import rx.Single

/**
 * Defines an interface for accessing lower level API
 */
interface ApiInteractor {
    fun masquerade(ticket: String): Single<ResponseBody>
    fun pushNotificationsRegisterDevice(registerDeviceRequest: PNRegisterDeviceRequest): Single<ResponseBody>
    fun logout(logoutRequest: LogoutRequest): Single<ResponseBody>
}
