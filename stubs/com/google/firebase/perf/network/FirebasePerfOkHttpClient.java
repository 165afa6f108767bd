/* Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry): traces are kept in memory and sent nowhere. */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    /** Runs the call unchanged. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
