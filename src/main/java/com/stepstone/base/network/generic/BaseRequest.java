package com.stepstone.base.network.generic;

import com.android.volley.Request;
import com.android.volley.Response;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.RequestConfigurable;
import com.stepstone.base.util.UriQueryBuilder;

import app.listing.component.ComponentPair;
import app.scope2.ScopeManager;
import app.locale.LocaleProvider;
import logging.Logger;

/**
 * Base class for JSON or byte array based requests.
 */

public abstract class BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestConfigurable> {
    /**
     * Default timeout of 20000 ms, i.e. 20 seconds; change it with setTimeoutMs.
     */
    private int timeoutMs = 20000;
    private final String url;
    private final int method;
    private ComponentPair<?, ?> config;
    private boolean shouldCache;

    /**
     * Injection runs first, before any field is set, so subclass constructors can use injected
     * members, as SCBaseMultipartRequest does with fileRepository.
     */
    protected BaseRequest(String baseUrl, HttpMethod method, ComponentPair<?, ?> componentObject) {
        ScopeManager.injectApplication(this);
        this.url = baseUrl;
        // Stored as Volley's int method code, not the enum.
        this.method = method.getVolleyMethod();
        this.config = componentObject;
    }

    /**
     * No payload by default, so getBody returns null and no body is sent unless a subclass
     * overrides this.
     */
    public JsonPayload getPayload() {
        return null;
    }

    /**
     * Adds the request parameters specific to this request.
     *
     * @param uriQueryBuilder A {@link UriQueryBuilder}
     * @see UriQueryBuilder
     */
    public abstract void addRequestParams(UriQueryBuilder uriQueryBuilder);

    /**
     * Adds "country" and "language" taken from the locale component of config; config must be
     * non-null.
     */
    public void addLocaleParams(UriQueryBuilder uriQueryBuilder) {
        LocaleProvider localeProvider = config.getLocaleComponent();
        uriQueryBuilder.appendParam("country", localeProvider.getCountry());
        uriQueryBuilder.appendParam("language", localeProvider.getLanguage());

    }

    /**
     * Method that converts the payload to byte array if not null
     *
     * @return json payload as byte array, or null if there is none or it could not be converted
     */
    public byte[] getBody() {
        byte[] body = null;
        JsonPayload payload = getPayload();
        if (payload != null) {
            try {
                body = payload.toJsonBytes();
            } catch (JsonProcessingException e) {
                // A payload that fails to serialise is only logged; the request then goes out with
                // a null body.
                Logger.logError("Error parsing request body for request %s", getClass().getSimpleName());
            }
        }
        return body;
    }

    public abstract Class<BASE_REQUEST_RESPONSE> getResponseClass();


    /**
     * The Url of the request endpoint.
     */
    public String getUrl() {
        return url;
    }

    /**
     * The HTTP method with which the request should be sent.
     *
     * @return int representation of the http method.
     */

    public int getMethod() {
        return method;
    }

    /**
     * Unlike getUrl, this reads the host from the component pair's host component, not the URL
     * passed to the constructor.
     */
    public String getBaseUrl() {
        return config.getHostComponent().getHost();
    }

    /**
     * @return true if the request should be cached
     */
    public boolean getShouldCache() {
        return shouldCache;
    }

    /**
     * @return the timeout for the {@link BaseRequest} in milliseconds
     */

    public final int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * This method parses the response and returns the corresponding object.
     *
     * @param response      The response received by volley.
     * @param responseClass  The class of the response object.
     * @return The object.
     */

    public abstract BASE_REQUEST_RESPONSE parseResponse(VOLLEY_RESPONSE response, Class<BASE_REQUEST_RESPONSE> responseClass);

    /**
     * Sets whether the request should be cached.
     * Default set to false
     *
     * @param shouldCache true if the request should be cached
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * sets the new timeout of a request
     *
     * @param timeoutMs the timeout in milliseconds
     */
    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * Defaults to false; subclasses that need a logged-in session override it.
     */
    public boolean requiresSession() {
        return false;
    }

    public abstract VOLLEY_REQUEST_CLASS createVolleyRequest(SCRequestFactory  factory, int method, String url, Response.Listener<VOLLEY_RESPONSE> listener, Response.ErrorListener errorListener);

    /**
     * JSON by default; multipart requests override this with their boundary-bearing type.
     */
    public String getBodyContentType() {
        return "application/json";
    }

    /**
     * Maps each method to Volley's Request.Method constant, which is what gets stored and sent.
     */
    public enum HttpMethod {
        POST(Request.Method.POST),
        GET(Request.Method.GET),
        PUT(Request.Method.PUT),
        DELETE(Request.Method.DELETE);

        private final int volleyMethod;

        HttpMethod(int method) {
            volleyMethod = method;
        }

        public int getVolleyMethod() {
            return volleyMethod;
        }
    }

}
