package com.stepstone.base.network.manager;

import com.android.volley.Request;
import com.stepstone.base.network.generic.BaseRequest;
import com.stepstone.base.util.RequestConfigurable;
import com.stepstone.base.util.ResponseListener;

import app.network.errors.GenericApiError;

/**
 * Callbacks for delivering request results.
 */
public interface RequestCallbacks {

    /**
     * Handles an error returned for the given request.
     */
    <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestConfigurable>
    void handleRequestError(BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request,
                            ResponseListener<BASE_REQUEST_RESPONSE> listener, String tag, GenericApiError error);

    /**
     * Delivers a successful response to the listener.
     */
    <BASE_REQUEST_RESPONSE> void deliverSuccess(ResponseListener<BASE_REQUEST_RESPONSE> listener,
                                                BASE_REQUEST_RESPONSE response);

}
