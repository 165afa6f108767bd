/*
 * Attaches the logout source only to a LogoutError, by building a new LogoutError with the same
 * volley error and UserJourneyDetails for that source. Any other throwable is returned unchanged.
 */
package com.stepstone.base.network.error

import app.network.errors.LogoutError
import app.network.errors.UserJourneyDetails
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureTrackingInfoAppender : BiFunction<Throwable, String, Throwable> {
	override fun apply(throwable: Throwable, logoutSource: String): Throwable {
		return when (throwable) {
			is LogoutError -> LogoutError(throwable.volleyError, UserJourneyDetails(logoutSource))
			else -> throwable
		}
	}
}
