/*
 * Emits whether the current session enables ZENRITO_STORE_ENABLED, as an Observable composed with
 * RxUtils.applyAsyncSchedulers(). A session is fetched only for an authenticated user; otherwise
 * the stream just emits false. Both branches apply the same schedulers, so callers subscribe the
 * same way.
 */
package com.ralmedor.connect.domain.usecase

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.EnabledFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.util.rx.RxUtils
import javax.inject.Inject
import rx.Observable

class IsZenritoStoreEnabledUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    operator fun invoke(): Observable<Boolean> = when {
        !sessionRepository.isAuthenticated() -> Observable.just(false)
            .compose(RxUtils.applyAsyncSchedulers())
        else -> sessionRepository
            .fetchSession()
            .compose(RxUtils.applyAsyncSchedulers())
            .map { session: Session ->
                session.enabledFeatures.contains(EnabledFeature.ZENRITO_STORE_ENABLED)
            }
    }
}
