/*
 * Turns a search request built from SearchParams into a Single of the paged listings response by
 * adapting the request manager's callback listener. Connectivity is checked once, when
 * requestSearch is called, not on each subscription.
 */
package com.stepstone.feature.resultlist.data

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.ResponseListener
import app.network.errors.GenericApiError as SCRequestResponseError
import app.exception.PredictionException
import io.reactivex.Single
import app.model.SearchParams
import app.network.requests2.PagedListingsResponse
import storage.exception.FileSaveException
import toothpick.InjectConstructor

@InjectConstructor
class SearchRequestIssuer(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val connectionChecker: SCConnectionChecker
) {

    fun requestSearch(searchParams: SearchParams): Single<PagedListingsResponse> {
        // When offline, no request is created; the Single fails at once with the generic API error
        // wrapping a Volley no-connection error, and resubscribing, for example through retry,
        // repeats that same error.
        if (!connectionChecker.isConnected()) {
            return Single.error(SCRequestResponseError(NoConnectionError()))
        }
        return Single.create { emitter ->
            requestManager.executeRequest(
                requestFactory.createSearchRequestFromParams(searchParams),
                object : ResponseListener<PagedListingsResponse> {

                    override fun onSuccess(response: PagedListingsResponse) {
                        emitter.onSuccess(response)
                    }

                    // A null error still fails the Single, using PredictionException instead.
                    override fun onError(error: FileSaveException?) {
                        emitter.onError(error ?: PredictionException())
                    }
                }, "search"
            )
        }
    }
}
