package com.stepstone.base.network.error

import io.reactivex.Single
import io.reactivex.SingleSource
import app.db.func.b_2
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderSingle<T>(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: b_2<Throwable, String, SingleSource<out T>> {

	/**
	 * Same appending as the other variants, with the resulting throwable wrapped by Single.m.
	 */
	override fun a(throwable: Throwable, logoutSource: String): SingleSource<out T> {
		return Single.error(authenticationFailureTrackingInfoAppender.a(throwable, logoutSource))
	}
}
