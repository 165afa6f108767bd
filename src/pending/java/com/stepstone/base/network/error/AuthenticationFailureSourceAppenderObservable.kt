package com.stepstone.base.network.error

import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.db.func.b_2
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderObservable<T>(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: b_2<Throwable, String, ObservableSource<out T>> {

	/**
	 * Same appending as the Completable variant, with the resulting throwable wrapped by Observable.F.
	 */
	override fun a(throwable: Throwable, logoutSource: String): ObservableSource<out T> {
		return Observable.error(authenticationFailureTrackingInfoAppender.a(throwable, logoutSource))
	}
}
