/*
 * Applies the production threading to every reactive type: work is subscribed on rxFactory's io
 * scheduler, and results are delivered on its main-thread scheduler. Each call builds a new
 * transformer, which callers apply with compose before subscribing.
 */
package com.stepstone.base.util.rx

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import javax.inject.Singleton

/**
 * Subscribes on the io scheduler and observes on the main thread.
 */
@Singleton
class SCProductionUiSchedulersTransformer(private val rxFactory: SCRxFactory) : SchedulersTransformer {

    override fun <T> singleTransformer() = SingleTransformer<T, T> {
        // observeOn comes last, so every emission reaches the subscriber on the main thread.
        it.subscribeOn(rxFactory.ioScheduler).observeOn(rxFactory.mainThreadScheduler)
    }

    override fun <T> observableTransformer() = ObservableTransformer<T, T> {
        it.subscribeOn(rxFactory.ioScheduler).observeOn(rxFactory.mainThreadScheduler)
    }

    override fun <T> maybeTransformer() = MaybeTransformer<T, T> {
        it.subscribeOn(rxFactory.ioScheduler).observeOn(rxFactory.mainThreadScheduler)
    }

    override fun completableTransformer() = CompletableTransformer {
        it.subscribeOn(rxFactory.ioScheduler).observeOn(rxFactory.mainThreadScheduler)
    }
}
