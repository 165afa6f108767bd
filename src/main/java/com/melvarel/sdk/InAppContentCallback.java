/*
 * Receives the outcome of the in-app content request and hands a successful response to the
 * fetcher for parsing.
 */
package com.melvarel.sdk;

/**
 * @hide
 */

class InAppContentCallback implements SendCallback {
    final FetchCallback fetchCallback;
    final long now;

    InAppContentCallback(FetchCallback fetchCall, long timestamp) {
        this.fetchCallback = fetchCall;
        this.now = timestamp;
    }

    @Override
    public void onSuccess(String response) {
        Logger.info("SM_SDK", "Content retrieved from the server");
        fetchCallback.fetcher.parseContent(fetchCallback.context, response, now);
    }

    @Override
    public void onFailure(int errorCode, Exception exception) {
        // A failure is only logged, so the stored last-fetch time stays unchanged.
        Logger.debug("SM_SDK", "Could not retrieve the content from the server");
    }
}
