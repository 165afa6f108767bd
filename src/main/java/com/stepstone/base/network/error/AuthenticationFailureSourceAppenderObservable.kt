/*
 * RxJava error function that passes the throwable and logout source through
 * AuthenticationFailureTrackingInfoAppender. It returns an Observable that emits no items and
 * fails with the result, so a LogoutError now carries its source.
 */
package com.stepstone.base.network.error

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderObservable<T>(private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender)
	: BiFunction<Throwable, String, ObservableSource<out T>> {

	/**
	 * Same appending as the Completable variant, with the resulting throwable wrapped by Observable.F.
	 */
	override fun apply(throwable: Throwable, logoutSource: String): ObservableSource<out T> {
		return Observable.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
	}
}
