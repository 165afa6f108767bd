package com.stepstone.base.network.error

import app.network.errors.LogoutError
import app.network.errors.UserJourneyDetails
import app.db.func.b_2
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureTrackingInfoAppender : b_2<Throwable, String, Throwable> {
	/**
	 * Only LogoutError is rebuilt, keeping its volleyError and recording the source; any other
	 * throwable is returned unchanged.
	 */
	override fun a(throwable: Throwable, logoutSource: String): Throwable {
		return when (throwable) {
			is LogoutError -> LogoutError(throwable.volleyError, UserJourneyDetails(logoutSource))
			else -> throwable
		}
	}
}
