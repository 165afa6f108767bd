package com.stepstone.base.network.error

import io.reactivex.CompletableSource
import app.db.func.b_2
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderCompletable(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: b_2<Throwable, String, CompletableSource> {

	/**
	 * Adds the logout source to the error, then wraps the result with io.reactivex.Completable.s to return an CompletableSource.
	 */
	override fun a(throwable: Throwable, logoutSource: String): CompletableSource {
		return io.reactivex.Completable.error(authenticationFailureTrackingInfoAppender.a(throwable, logoutSource))
	}
}
