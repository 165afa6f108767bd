/*
 * Turns a BaseRequest into a URL, picks an executor for it, and runs it in one of two ways: queued
 * with a ResponseListener, or blocking with a returned result. Both paths go through
 * SCRefreshOAuthTokensHandler when a session-bound request arrives while that handler holds
 * pending requests. Both paths turn auth failures into either one retry through that handler or a
 * LogoutError. The manager passes itself as the RequestCallbacks for every request it queues, and
 * all collaborators arrive by field injection after construction.
 */
package com.stepstone.base.network.manager;

import com.android.volley.Request;
import com.stepstone.base.network.generic.BaseRequest;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler;
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest;
import com.stepstone.base.util.RequestConfigurable;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.ResponseListener;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.network.errors.AuthErrorsKt;
import app.network.errors.GenericApiError;
import app.network.errors.LogoutError;

import lombok.Lombok;
import lombok.SneakyThrows;

import app.network.requests.LoginRequest;

/**
 * Delegates requests creation and execution.
 */
@Singleton
public class SCNetworkRequestManager implements RequestCallbacks {
    @Inject
    SCUrlBuilder urlBuilder;
    @Inject
    SCSessionUtil sessionUtil;
    @Inject
    SCRequestExecutor requestExecutor;
    /**
     * Shared by both execution paths; while it has pending requests, new session-bound requests
     * skip the selected executor and are queued here instead.
     */
    @Inject
    SCRefreshOAuthTokensHandler refreshOAuthTokensHandler;
    @Inject
    SCRequestFactory networkRequestFactory;
    @Inject
    SCRequestExecutorProvider requestExecutorProvider;

    /**
     * Executes provided request synchronously through the token refresh handler.
     */
    @SuppressWarnings({"unchecked", "RedundantTypeArguments"})
    private <BASE_REQUEST_RESPONSE,
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestConfigurable>
    BASE_REQUEST_RESPONSE executeWithTokenRefresh(final BaseRequest<BASE_REQUEST_RESPONSE,
            VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request) {
        // Builds the Volley request without listener, tag or callbacks and blocks on the handler;
        // the unchecked cast assumes the handler's result matches the request's response type.
        return (BASE_REQUEST_RESPONSE) refreshOAuthTokensHandler.executeBlocking(networkRequestFactory.createVolleyRequestSimple(urlBuilder.buildUrl(request), request));
    }

    /**
     * Enqueues request with the token refresh handler.
     */
    @SuppressWarnings({"unchecked", "RedundantTypeArguments"})
    private <BASE_REQUEST_RESPONSE,
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestConfigurable>
    void enqueueAfterTokenRefresh(final String url,
                                  final BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request,
                                  final ResponseListener<BASE_REQUEST_RESPONSE> listener,
                                  final String tag,
                                  RequestCallbacks callbacks) {
        // Unlike the blocking variant, this Volley request carries the listener, tag and
        // callbacks, so the outcome is delivered asynchronously.
        refreshOAuthTokensHandler.enqueue(networkRequestFactory.createVolleyRequest(url, request, listener, tag, callbacks));
    }


    /**
     * Retries a request once after a token refresh on an auth error, otherwise forwards the error to the listener.
     */
    @Override
    public <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestConfigurable> void handleRequestError(BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request, ResponseListener<BASE_REQUEST_RESPONSE> listener, String tag, GenericApiError error) {
        // A retry needs all five conditions: an auth error, a logged-in session, a request that is
        // neither a token refresh nor a login, and shouldCache still false. Example: a profile
        // request fails with an auth error and shouldCache false, so it is flagged and
        // re-enqueued. If it fails the same way again, the flag is true and the next branch turns
        // it into a LogoutError.
        if (AuthErrorsKt.isAuthError(error.getVolleyError()) && sessionUtil.isLoggedIn()
                && !request.getClass().equals(SCRefreshOAuthTokensRequest.class)
                && !request.getClass().equals(LoginRequest.class) && !request.getShouldCache()) {
            // Setting the flag before re-enqueueing limits the retry to one; a request that
            // started with shouldCache true is never retried.
            request.setShouldCache(true);
            enqueueAfterTokenRefresh(urlBuilder.buildUrl(request), request, listener, tag, this);
        } else if (AuthErrorsKt.isAuthError(error.getVolleyError())) {
            // Auth errors that do not qualify for a retry, such as a failed login or a logged-out
            // session, reach the listener as a LogoutError wrapping the Volley error.
            listener.onError(new LogoutError(error.getVolleyError()));
        } else {//generic delivery
            listener.onError(error);
        }
    }


    /**
     * Executes provided request asynchronously.
     */
    @SuppressWarnings("RedundantTypeArguments")
    public <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestConfigurable> void executeRequest(
            final BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request,
            ResponseListener<BASE_REQUEST_RESPONSE> listener, String tag) {

        String url = urlBuilder.buildUrl(request);
        //refresh session if needed prior to executing requests.
        if (request.requiresSession() && refreshOAuthTokensHandler.hasPendingRequests()) {
            // Requests that do not require a session go straight to the chosen executor even while
            // the handler has pending work.
            refreshOAuthTokensHandler.enqueue(networkRequestFactory.createVolleyRequest(url, request, listener, tag, this));
        } else {
            requestExecutorProvider.selectExecutor(request).enqueueRequest(url, request, listener, tag, this);
        }
    }

    /**
     * Executes provided request synchronously.
     */
    @SneakyThrows
    @SuppressWarnings("RedundantTypeArguments")
    public <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestConfigurable> BASE_REQUEST_RESPONSE executeSync(
            final BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request) {
        try {
            String url = urlBuilder.buildUrl(request);
            //refresh session if needed prior to executing requests.
            if (request.requiresSession() && refreshOAuthTokensHandler.hasPendingRequests()) {
                return executeWithTokenRefresh(request);
            } else {
                return requestExecutorProvider.selectExecutor(request).executeRequest(url, request);
            }
        }
        //either refresh token & retry or throw a logout error.
        catch (GenericApiError e) {
            // Here a retry needs only three things: the request is not a login, the error is an
            // auth error, and the user is logged in. The retry runs inside the catch block, so a
            // second failure propagates instead of being caught again.
            if (!request.getClass().equals(LoginRequest.class) && AuthErrorsKt.isAuthError(e.getVolleyError()) && sessionUtil.isLoggedIn()) {
                return executeWithTokenRefresh(request);
            } else if (AuthErrorsKt.isAuthError(e.getVolleyError())) {
                // sneakyThrow never returns normally; the throw keyword only satisfies flow
                // analysis, and the LogoutError escapes undeclared.
                throw Lombok.sneakyThrow(new LogoutError(e.getVolleyError()));
            } else {
                throw Lombok.sneakyThrow(e);
            }
        }
    }

    /**
     * Completely succeeded response delivery to {@link ResponseListener}.
     */
    @Override
    public <BASE_REQUEST_RESPONSE> void deliverSuccess(ResponseListener<BASE_REQUEST_RESPONSE> listener, BASE_REQUEST_RESPONSE response) {
        listener.onSuccess(response);
    }

    /**
     * Cancels by tag on the plain executor only, not through requestExecutorProvider.
     */
    public void cancelRequests(String tag) {
        requestExecutor.cancelRequests(tag);
    }


}
