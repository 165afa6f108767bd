/* Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry): traces are kept in memory and sent nowhere. */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    /** Hands the connection back unchanged. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
