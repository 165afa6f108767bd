package com.stepstone.base.network.error

import om.o_2
import om.r_2
import app.db.func.b_2
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderObservable<T>(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: b_2<Throwable, String, r_2<out T>> {

	/**
	 * Same appending as the Completable variant, with the resulting throwable wrapped by o_2.F.
	 */
	override fun a(throwable: Throwable, logoutSource: String): r_2<out T> {
		return o_2.F(authenticationFailureTrackingInfoAppender.a(throwable, logoutSource))
	}
}
