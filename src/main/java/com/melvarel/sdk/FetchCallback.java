/*
 * Links the load of cached content to a network refresh: when loading reports back, it checks the
 * in-app refresh interval and requests fresh content only if a fetch is due.
 */
package com.melvarel.sdk;

import android.content.Context;

/**
 * @hide
 */
class FetchCallback implements ResultCallback {
    final InAppContentFetcher fetcher;
    final Context context;

    FetchCallback(InAppContentFetcher fetchCheck, Context cntx) {
        this.fetcher = fetchCheck;
        this.context = cntx;
    }

    @Override
    public void onResult(Object o) {
        long lastFetch = fetcher.getLastFetchIfDue(context, AccountRepository.inAppMessageType);
        // Taken before the request is sent; InAppContentCallback later saves it as the last-fetch
        // time.
        long now = fetcher.currentTime();
        if (lastFetch != fetcher.noFetchTime) {
            InAppContentCallback callback = new InAppContentCallback(this, now);
            fetcher.getStore().fetchInAppContent(context, callback);
        } else {
            Logger.debug("SM_SDK", "In-App contents: no fetch needed");
        }
    }
}
