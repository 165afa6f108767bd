/*
 * Adds personalisation parameters to a search query builder only when the multidimensional
 * personalised search flag is on and diagnostics are off. A logged-in user with a non-empty id is
 * identified by userId; anyone else gets the tracking user hash from preferences as userHashId.
 * Either way mpsEnabled=true is appended alongside the identifier.
 */
package com.stepstone.base.network.request.parameterprovider

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject
import javax.inject.Singleton
import repository.AppPreferences
import repository.UserRepository

@Singleton
class SCMPSParameterProvider @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val sessionUtil: SCSessionUtil,
    private val userRepository: UserRepository,
    private val preferencesRepository: AppPreferences
) {
    private fun addUserHashParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendParam("mpsEnabled", "true")
        uriBuilder.appendParam("userHashId", preferencesRepository.getTrackingUserId())
    }

    private fun addUserIdParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendParam("mpsEnabled", "true")
        uriBuilder.appendParam("userId", userRepository.user?.id)
    }

    fun addMpsParameters(uriBuilder: UriQueryBuilder, isDiagnosticsEnabled: Boolean) {
        val isPersonalizationEnabled = featureResolver.isFeatureEnabled(FeatureFlag.MULTIDIMENSIONAL_PERSONALISED_SEARCH)

        if (!isPersonalizationEnabled || isDiagnosticsEnabled) {
            return
        }

        // Both checks are needed: a logged-in session whose user id is null or empty falls back to
        // the hash.
        if (sessionUtil.isLoggedIn() && !userRepository.user?.id.isNullOrEmpty()) {
            addUserIdParams(uriBuilder)

            return
        }

        addUserHashParams(uriBuilder)
    }
}
