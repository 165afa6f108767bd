/*
 * Lets streams take their threading from one injected object, so the schedulers can change without
 * touching the streams.
 */
package com.stepstone.base.util.rx

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/**
 * Puts a stream's work on a background scheduler and its results on the UI scheduler.
 */
interface SchedulersTransformer {

    fun <T> singleTransformer(): SingleTransformer<T, T>

    fun <T> observableTransformer(): ObservableTransformer<T, T>

    fun <T> maybeTransformer(): MaybeTransformer<T, T>

    fun completableTransformer(): CompletableTransformer
}
