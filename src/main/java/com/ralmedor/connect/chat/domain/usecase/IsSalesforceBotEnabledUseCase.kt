/*
 * Reports whether the bot is available. The global chat feature flag gates the check, and only
 * when that flag is on does the answer come from the enabled features of the fetched session.
 */
package com.ralmedor.connect.chat.domain.usecase

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.EnabledFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.featureflag.model.FeatureFlag
import com.ralmedor.connect.featureflag.service.FeatureFlagService
import javax.inject.Inject
import rx.Observable

class IsSalesforceBotEnabledUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val featureFlagService: FeatureFlagService) {

    suspend operator fun invoke(): Observable<Boolean> {
        return if (featureFlagService.isFeatureEnabled(FeatureFlag.SALESFORCE_CHAT)) {
            sessionRepository.fetchSession()
                .map { session: Session -> EnabledFeature.SALESFORCE_BOT in session.enabledFeatures }
        } else {
            // With the flag off, no session fetch happens and the stream emits false once.
            Observable.just(false)
        }
    }
}
