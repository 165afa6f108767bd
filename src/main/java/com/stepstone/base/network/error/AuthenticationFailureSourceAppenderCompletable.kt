package com.stepstone.base.network.error

import io.reactivex.CompletableSource
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderCompletable(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: BiFunction<Throwable, String, CompletableSource> {

	/**
	 * Adds the logout source to the error, then wraps the result with io.reactivex.Completable.s to return an CompletableSource.
	 */
	override fun apply(throwable: Throwable, logoutSource: String): CompletableSource {
		return io.reactivex.Completable.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
	}
}
