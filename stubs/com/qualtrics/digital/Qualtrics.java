/* Stand-in for the Qualtrics Digital SDK (com.qualtrics.digital, not served by any registry): no intercept ever passes, so no survey is shown. */
package com.qualtrics.digital;

import android.content.Context;

public class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Context context) {
    }

    /**
     * Calls back before returning; the real SDK evaluates asynchronously first.
     */
    public void evaluateIntercept(String interceptId, IQualtricsCallback callback) {
        callback.run(new TargetingResult(false, null));
    }

    public void displayTarget(Context context, String targetUrl) {
    }
}
