package com.melvarel.sdk;

/**
 * Internal result callback
 *
 * @hide
 */
interface ResultCallback {
    /**
     * The result is an untyped Object; each implementation decides whether to read it.
     */
    void onResult(Object result);
}
