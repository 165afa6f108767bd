package com.stepstone.base.network.error

import om.v_2
import om.z_2
import app.db.func.b_2
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderSingle<T>(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: b_2<Throwable, String, z_2<out T>> {

	/**
	 * Same appending as the other variants, with the resulting throwable wrapped by v_2.m.
	 */
	override fun a(throwable: Throwable, logoutSource: String): z_2<out T> {
		return v_2.m(authenticationFailureTrackingInfoAppender.a(throwable, logoutSource))
	}
}
