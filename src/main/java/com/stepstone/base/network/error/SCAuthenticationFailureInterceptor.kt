/*
 * Error consumer that starts logout only when a LogoutError arrives while a session is logged in.
 * It passes the error's journey point, or null when the error has no logout details, into the
 * tracking info.
 */
package com.stepstone.base.network.error

import app.model.LogoutDetailsTrackingInfo
import app.network.errors.LogoutError
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import io.reactivex.functions.Consumer

/**
 * Intercepts logout error and trigger the logout sequence
 */
class SCAuthenticationFailureInterceptor @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase) : Consumer<Throwable> {
	override fun accept(throwable: Throwable?) {
        // The logged-in check means a LogoutError that arrives after logout has finished triggers
        // nothing.
        if (throwable is LogoutError && sessionUtil.isLoggedIn()) {
            logOutUseCase.transform(SCLogOutUseCase.Params(false, LogoutDetailsTrackingInfo("server error", throwable.logoutDetails?.userJourneyPoint)))
        }
    }
}
