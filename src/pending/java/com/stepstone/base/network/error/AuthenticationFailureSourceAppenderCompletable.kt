package com.stepstone.base.network.error

import om.f_2
import app.db.func.b_2
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderCompletable(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: b_2<Throwable, String, f_2> {

	/**
	 * Adds the logout source to the error, then wraps the result with om.b_2.s to return an f_2.
	 */
	override fun a(throwable: Throwable, logoutSource: String): f_2 {
		return om.b_2.s(authenticationFailureTrackingInfoAppender.a(throwable, logoutSource))
	}
}
