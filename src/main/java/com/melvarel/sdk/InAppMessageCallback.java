package com.melvarel.sdk;

/**
 * Lets the app decide whether the SDK shows the in-app message of a tapped notification.
 */
public interface InAppMessageCallback
{
    /**
     * @return true to let the SDK display the message, false to keep it from being shown
     */
    boolean onBeforeDisplay(CachedInAppMessage message);
}
