/*
 * Holds requests that must wait for an OAuth token refresh and runs each one once the refresh
 * completes. Requests sit in a concurrent queue while they wait. Every wait first records a
 * refresh timestamp through ActionCallbacks and then waits on a refresh Completable. That
 * Completable is built once and kept in cachedCompletable. Synchronous callers block and get auth
 * failures as LogoutError. Listener-based callers are notified through notifyFailure when the
 * refresh fails.
 */
package com.stepstone.base.network.manager.oauth

import android.annotation.SuppressLint
import app.callbacks.ActionCallbacks
import app.network.errors.GenericApiError
import app.network.errors.LogoutError
import app.network.errors.isAuthError
import com.android.volley.Request
import com.stepstone.base.network.manager.SCRequestExecutorProvider
import com.stepstone.base.util.RequestConfigurable
import io.reactivex.Completable
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import network.request.BaseRequest
import network.request.ListenerRequest
import network.request.SyncRequest
import storage.exception.FileSaveException

class SCRefreshOAuthTokensHandler<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> @Inject constructor(
        private val requestExecutorProvider: SCRequestExecutorProvider,
        private val refreshTokenExecutor: SCRefreshTokenExecutor,
        private val refreshTokenTimestampPersister: ActionCallbacks
) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {

    private val pendingRequests: Queue<BaseRequest<BASE_REQUEST_RESPONSE,
            VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>> = ConcurrentLinkedQueue()

    private var cachedCompletable: Completable? = null

    private fun notifyFailure(e: Throwable?) {
        // filterIsInstance builds a separate list, so removing from the queue inside forEach
        // doesn't disturb the iteration. Every waiting ListenerRequest is removed and notified,
        // not only the one whose subscription failed. SyncRequests stay queued and are removed by
        // executeBlocking's finally block.
        pendingRequests
                .filterIsInstance<ListenerRequest<*, *, *>>()
                .forEach {
                    pendingRequests.remove<Any>(it)
                    it.requestResponseListener?.onError(e as FileSaveException?)
                }
    }

    // The refresh operation is created once and shared by all callers
    private val refreshCompletable: Completable
        get() {
            // The getter only assigns cachedCompletable here, so every later call returns the same
            // instance.
            if (cachedCompletable == null)
                cachedCompletable = refreshTokenExecutor.refreshAsync()

            return cachedCompletable!!
        }

    /**
     * Waits for the tokens to be refreshed, then executes the request.
     */
    @SuppressLint("CheckResult")
    fun executeBlocking(
            networkRequest: SyncRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE,
                    VOLLEY_REQUEST_CLASS>): BASE_REQUEST_RESPONSE {
        addPending(networkRequest)
        try {
            // The timestamp is recorded before the wait begins.
            refreshTokenTimestampPersister.onPrimaryAction()
            refreshCompletable.blockingAwait()
        } catch (e: RuntimeException) {
            // blockingAwait wraps the refresh failure in a RuntimeException, and the original
            // cause is rethrown to the caller.
            throw e.cause!!
        } finally {
            // The request leaves the queue whether the refresh succeeded or threw, so
            // hasPendingRequests doesn't stay true after a failure.
            pendingRequests.remove(networkRequest)
        }
        try {
            // The executor is chosen from the underlying Volley request only after the refresh, so
            // the request runs with the refreshed tokens.
            return networkRequest.execute(requestExecutorProvider.selectExecutor(networkRequest.request))!!
        } catch (apiError: GenericApiError) {
            // An auth error after a successful refresh becomes a LogoutError, and any other API
            // error is rethrown unchanged.
            if (apiError.volleyError.isAuthError()) {
                throw LogoutError(apiError.volleyError)
            }
            throw apiError
        }
    }

    @SuppressLint("CheckResult")
    fun enqueue(networkRequest: ListenerRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS>) {
        addPending(networkRequest)
        refreshTokenTimestampPersister.onPrimaryAction()
        // The request leaves the queue on success; on error notifyFailure reports it and removes
        // it.
        refreshCompletable
                .doOnComplete { pendingRequests.remove(networkRequest) }
                .subscribe(
                        { networkRequest.execute(requestExecutorProvider.selectExecutor(networkRequest.request)) },
                        { this.notifyFailure(it) })
    }

    private fun addPending(request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS>) {
        pendingRequests.add(request)
    }

    /**
     * Returns true while any sync or listener request is still waiting on a refresh.
     */
    fun hasPendingRequests() = pendingRequests.size > 0
}
