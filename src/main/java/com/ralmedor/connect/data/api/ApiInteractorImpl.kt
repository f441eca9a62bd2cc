/*
 * Implements the repository's ApiInteractor over ConnectApi. Each call's result stream is
 * converted with toSingle for logout, masquerade and device registration.
 */
package com.ralmedor.connect.data.api

import com.ralmedor.connect.data.repository.ApiInteractor
import com.ralmedor.connect.data.storage.entities.request.LogoutRequest
import com.ralmedor.connect.data.storage.entities.request.PNRegisterDeviceRequest
import okhttp3.ResponseBody
import rx.Single

class ApiInteractorImpl(private val connectApi: ConnectApi) : ApiInteractor {
  override fun logout(logoutRequest: LogoutRequest): Single<ResponseBody> {
    // toSingle fails the Single if the source emits no item or more than one.
    return connectApi.logoutUser(logoutRequest).toSingle()
  }

  override fun masquerade(ticket: String): Single<ResponseBody> {
    return connectApi.masquerade(ticket).toSingle()
  }

  override fun pushNotificationsRegisterDevice(registerDeviceRequest: PNRegisterDeviceRequest): Single<ResponseBody> {
    return connectApi.pushNotificationsRegisterDevice(registerDeviceRequest).toSingle()
  }
}
