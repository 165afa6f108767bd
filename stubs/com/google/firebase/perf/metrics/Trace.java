/* Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry): traces are sent nowhere. */
package com.google.firebase.perf.metrics;

public class Trace {

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }

    public void putMetric(String metricName, long value) {
    }

    public void incrementMetric(String metricName, long incrementBy) {
    }
}
