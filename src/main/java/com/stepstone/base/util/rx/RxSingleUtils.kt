package com.stepstone.base.util.rx

import app.triplet.Triplet
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * Small Single helpers for the offer list states and the notification services.
 */
object RxSingleUtils {

    /**
     * Waits for all three and emits them together, in argument order.
     */
    fun <A, B, C> zipToTriple(first: Single<A>, second: Single<B>, third: Single<C>): Single<Triplet<A, B, C>> =
        Single.zip(first, second, third, Function3 { a: A, b: B, c: C -> Triplet(a, b, c) })

    /**
     * Emits the value once the completable has completed; its error is passed on.
     */
    fun <T : Any> justAfterCompletable(completable: Completable, value: T): Single<T> =
        completable.andThen(Single.just(value))
}
