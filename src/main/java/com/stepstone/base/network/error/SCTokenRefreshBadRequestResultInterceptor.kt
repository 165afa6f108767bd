/*
 * Logs the user out when a token refresh fails with a GenericApiError carrying HTTP 400 while a
 * session is logged in. The caller's journey point is used for tracking.
 */
package com.stepstone.base.network.error

import app.model.LogoutDetailsTrackingInfo
import app.network.errors.GenericApiError
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil
import toothpick.InjectConstructor

/**
 * Intercepts bad request response for refresh token call and trigger the logout sequence
 */
@InjectConstructor
class SCTokenRefreshBadRequestResultInterceptor(private val sessionUtil: SCSessionUtil,
                                                private val logOutUseCase: SCLogOutUseCase) {

	fun handleTokenRefreshFailure(e: Throwable?, userJourneyPoint: String) {
		if (e is GenericApiError && isBadRequest(e) && sessionUtil.isLoggedIn()) {
			logOutUseCase.transform(SCLogOutUseCase.Params(false, LogoutDetailsTrackingInfo("server error", userJourneyPoint)))
		}
	}

	/**
	 * True only when the volley error has a network response with status 400. A null error or
	 * response, or any other status such as 401, gives false.
	 */
	private fun isBadRequest(throwable: GenericApiError?) = throwable
			?.volleyError
			?.networkResponse
			?.takeIf { 400 == it.statusCode }
			?.let { true }
			?: false
}
