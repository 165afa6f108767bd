package com.stepstone.base.network.error

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderSingle<T>(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: BiFunction<Throwable, String, SingleSource<out T>> {

	/**
	 * Same appending as the other variants, with the resulting throwable wrapped by Single.m.
	 */
	override fun apply(throwable: Throwable, logoutSource: String): SingleSource<out T> {
		return Single.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
	}
}
