/* Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry): analytics is not sent. */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    public static void setApplication(Application app) {
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    public static void setSmallIconResourceID(int resourceID) {
    }

    public static void configureWithAppID(String appId) {
    }

    /**
     * Calls back at once with null, before start returns, where the SDK calls back once its
     * start-up completes.
     */
    public static void start(AdobeCallback<?> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }

    public static void resetIdentities() {
    }
}
