/*
 * Callback contract reporting the outcome of push registration attempts.
 */
package com.stepstone.base.util.fcm;

public interface PushRegistrationListener {
    void onRegistered();

    void onRegistrationFailed();

    void onRetry(int nextRetryMs);
}
