/*
 * Relays items from an injected ItemsSource as an Observable use case. On dispose it asks that
 * source to refresh before the base disposal runs.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import app.contracts.ItemsSource
import io.reactivex.Observable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCListenForFavouritesSyncEventUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val favouritesSyncEventListener: ItemsSource
) : ObservableUseCase<ItemsSource.Item, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(useCaseParams: Unit?): Observable<ItemsSource.Item> {
        return favouritesSyncEventListener.observeItems()
    }

    /**
     * Every dispose call refreshes the source first and then runs the base disposal, whether or
     * not a stream was ever subscribed, and the build params stay unused.
     */
    override fun dispose() {
        favouritesSyncEventListener.refresh()
        super.dispose()
    }
}
