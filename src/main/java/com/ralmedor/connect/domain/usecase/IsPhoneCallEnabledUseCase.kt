/*
 * Answers whether a phone call to a number can be offered: the session must list
 * PHONE_CALL_ENABLED, the number must be non-empty, and the launcher must report that it can call
 * it.
 */
package com.ralmedor.connect.domain.usecase

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.EnabledFeature
import com.ralmedor.connect.util.ExternalServiceLauncher
import javax.inject.Inject

class IsPhoneCallEnabledUseCase @Inject constructor(
    private val externalServiceLauncher: ExternalServiceLauncher,
    private val sessionRepository: SessionRepository,
) {
    operator fun invoke(number: String): Boolean = isFeatureEnabled() &&
        number.isNotEmpty() && externalServiceLauncher.isAbleToCall(number)

    private fun isFeatureEnabled(): Boolean = sessionRepository.session.enabledFeatures.contains(EnabledFeature.PHONE_CALL_ENABLED)
}
