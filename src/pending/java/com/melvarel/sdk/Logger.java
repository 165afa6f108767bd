package com.melvarel.sdk;

import android.util.Log;

class Logger {

    /**
     * All logging is suppressed unless MelvarelSdk.customFlagEnabled is set.
     */
    public static void debug (String tag, String msg) {
        if(MelvarelSdk.customFlagEnabled) Log.d (tag, msg);
    }

    public static void error (String tag, String msg, Throwable thr) {
        if(MelvarelSdk.customFlagEnabled) Log.e (tag, msg, thr);
    }

    public static void info (String tag, String msg) {
        if(MelvarelSdk.customFlagEnabled) Log.i (tag, msg);
    }
}
