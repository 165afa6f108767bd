/*
 * Adapts Volley's network layer to OkHttp. executeRequest turns a Volley Request into an OkHttp
 * request, runs it through a client built once in the constructor, and converts the response back
 * into Volley's HttpResponse. applyMethod picks the HTTP verb and, with toRequestBody, the body;
 * toHeaders copies the response headers back; addUserAgentHeader stamps each outgoing request. The
 * shared client carries the interceptors, and each call derives a copy with that request's own
 * timeouts.
 */
package com.stepstone.base.util.volley;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder;

import app.scope2.ScopeManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStack extends BaseHttpStack {

    private final OkHttpClient httpClient;
    private final List<Interceptor> interceptors;
    private final SCHttpRequestUserAgentProvider userAgentProvider;
    private final SCOkHttpClientBuilder clientBuilder;

    public OkHttpStack(final List<Interceptor> interceptors, final Context context,
                       SCHttpRequestUserAgentProvider userAgentProvider){
        this.interceptors = interceptors;
        this.userAgentProvider = userAgentProvider;
        // The client builder comes from the application scope, not from a constructor argument, so
        // ScopeManager must be set up before this stack is created.
        clientBuilder = ScopeManager.getApplicationInstance(SCOkHttpClientBuilder.class);
        // This is the base timeout in milliseconds. executeRequest overrides the connect, read and
        // write timeouts on every call, so it only applies to the shared base client.
        final int timeout = 20000;
        httpClient = clientBuilder.createClient(timeout, interceptors);
    }

    private static RequestBody toRequestBody(final Request<?> request) throws AuthFailureError {
        final byte[] body = request.getBody();
        // A null body becomes an empty byte array, so POST, PUT and PATCH always carry a body,
        // which OkHttp requires for those verbs.
        return RequestBody.create(body == null ? new byte[0] : body, MediaType.parse(request.getBodyContentType()));
    }

    private List<Header> toHeaders(final Headers headers) {
        final List<Header> responseHeaders = new ArrayList<>();
        for (int i = 0, size = headers.size(); i < size; i++) {
            final String name = headers.name(i);
            final String value = headers.value(i);
            // Entries with a null name are dropped; otherwise order and repeated names stay as
            // OkHttp returns them.
            if (name != null) {
                responseHeaders.add(new Header(name, value));
            }
        }
        return responseHeaders;
    }

    private static void applyMethod(final okhttp3.Request.Builder builder, final Request<?> request) throws AuthFailureError {
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.POST:
                builder.post(toRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(toRequestBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(toRequestBody(request));
                break;
            // -1 is Volley's legacy GET-or-POST code. With a body the request is posted; without
            // one the builder keeps OkHttp's default GET.
            case -1:
                final byte[] body = request.getBody();
                if (body != null) {
                    builder.post(RequestBody.create(body, MediaType.parse(request.getBodyContentType())));
                }
                break;
            default:
                // Any other method code fails the request rather than sending an unknown verb.
                throw new IllegalStateException("Unknown method type.");
        }
    }

    @Override
    public HttpResponse executeRequest(final Request<?> request,
                                    final Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        final int timeoutMs = request.getTimeoutMs();
        // newBuilder keeps the shared client's settings and interceptors and overrides all three
        // timeouts with the request's own value; for example, a 2500 ms request timeout gives 2500
        // ms connect, read and write limits.
        OkHttpClient client = httpClient.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(request.getUrl());

        // addHeader appends rather than replaces, so a name present in both maps is sent twice,
        // with the request's own headers first.
        for (final Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        for (final Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }

        applyMethod(requestBuilder, request);
        // User-Agent is added after all other headers and also by appending, so any User-Agent the
        // request already set is sent alongside this one.
        addUserAgentHeader(requestBuilder);

        // The call runs through the performance-monitoring wrapper, which records it and returns
        // the response of client.newCall.
        final Response response = FirebasePerfOkHttpClient.execute(client.newCall(requestBuilder.build()));
        final int statusCode = response.code();

        final ResponseBody body = response.body();
        final InputStream stream = body == null ? null : body.byteStream();
        // OkHttp reports -1 when the length is unknown, and that value passes straight through;
        // lengths above Integer.MAX_VALUE wrap on the int cast.
        final int contentLength = body == null ? 0 : (int)body.contentLength();

        List<Header> responseHeaders = toHeaders(response.headers());
        // Expose the URL of the final request (after any redirects) as an extra header
        responseHeaders.add(new Header("sc_request_url_header", response.request().url().toString()));
        // The body stream is neither read nor closed here; it is handed on inside the returned
        // HttpResponse.
        return new HttpResponse(
                statusCode,
                responseHeaders,
                contentLength,
                stream);
    }

    private void addUserAgentHeader(okhttp3.Request.Builder requestBuilder) {
        requestBuilder.addHeader("User-Agent", userAgentProvider.buildUserAgent());
    }
}
