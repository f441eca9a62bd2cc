/*
 * Declares logout and masquerade, both returning Rx types.
 */
package com.ralmedor.connect.data.repository

import okhttp3.ResponseBody
import rx.Completable
import rx.Single

interface SessionRepositorySupport {
    fun logout(): Completable
    fun masquerade(ticket: String): Single<ResponseBody>
}
