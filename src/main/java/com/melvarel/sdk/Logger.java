/*
 * Wraps android.util.Log at debug, error and info levels; each call checks
 * AccountRepository.customFlagEnabled at that moment, so changing the flag takes effect on the
 * next log call.
 */
package com.melvarel.sdk;

import android.util.Log;

class Logger {

    /**
     * All logging is suppressed unless AccountRepository.customFlagEnabled is set.
     */
    public static void debug (String tag, String msg) {
        if(AccountRepository.customFlagEnabled) Log.d (tag, msg);
    }

    public static void error (String tag, String msg, Throwable thr) {
        if(AccountRepository.customFlagEnabled) Log.e (tag, msg, thr);
    }

    public static void info (String tag, String msg) {
        if(AccountRepository.customFlagEnabled) Log.i (tag, msg);
    }
}
