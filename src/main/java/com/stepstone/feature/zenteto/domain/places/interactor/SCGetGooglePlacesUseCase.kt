/*
 * Wraps a place search as a single-result use case: a query string goes in and the repository's
 * list of places comes back. The executors and Rx factory are only handed on to the SingleUseCase
 * base class.
 */
package com.stepstone.feature.zenteto.domain.places.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.places.GooglePlace
import app.search2.SearchRepository
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetGooglePlacesUseCase(
    private val googlePlacesRepository: SearchRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<GooglePlace>, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<List<GooglePlace>> {
        // A null query is not thrown. It is returned as an error inside the Single, so subscribers
        // receive it on their error path and the repository is never called.
        if (params == null) {
            return Single.error(IllegalArgumentException("Expected a non-null query parameter"))
        }
        return googlePlacesRepository.search(params)
    }
}
