package com.stepstone.eventsreporter.model

import android.os.Build
import app.log.DebugEventLogger
import app.log.EventLogger

data class EventReporterConfiguration @JvmOverloads constructor(

    val envMetadata: EnvMetadata,

    /**
     * Your metadata.
     */
    val metadata: Metadata,

    /**
     * Name of your application.
     */
    val appName: String,

    /**
     * Package name of your application.
     */
    val packageName: String,

    /**
     * Version name of your application.
     */
    val appVersion: String,

    /**
     * Maximum allowed time window for message batching.
     */
    val timeWindowSeconds: Long = 10,

    /**
     * Maximum allowed number of messages to be batched together.
     */
    val maxCount: Int = 3,

    /**
     * The logger used in the library
     */
    val logger: EventLogger? = DebugEventLogger(false),
) {

    // Evaluated right away during construction
    val userAgent: String = lazy {
        "$appName/$appVersion/Android/${Build.VERSION.SDK_INT}"
    }.value

    /**
     * Runs after userAgent is built, so userAgent is computed even for a configuration that then
     * fails these checks.
     */
    init {
        // Both limits are enforced at construction, so an out-of-range value throws
        // IllegalStateException before any instance exists; the defaults 3 and 10 sit inside the
        // ranges.
        check(maxCount in 1..100) { "Max count of batched messages must be between 1 and 100." }
        check(timeWindowSeconds in 10..60) { "Time window of message batching must be between 10 and 60 seconds." }
    }
}
