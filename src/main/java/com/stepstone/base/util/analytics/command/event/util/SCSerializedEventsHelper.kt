/*
 * Builds a single comma-separated tracking value from listing and session data and returns it as a
 * one-entry map keyed "&&events". The singleton helper hands out a fresh builder on each
 * createBuilder call, and each builder keeps its own events text. Each add method reads a pattern
 * from Android string resources, formats it with the listing id and the session id, region or
 * performance value, and appends the result after a comma when text is already present. Calls can
 * be chained in any order; the order of calls is the order of entries in the result.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.app.Application
import com.stepstone.base.core.common.extension.nullIfBlank
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import app.listings.ListingData
import app.resources10.StringResources
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSerializedEventsHelper(private val application: Application) {

    /**
     * Field-injected after construction, so it must be set before any add method that reads the
     * session id runs, or the lateinit access throws.
     */
    @Inject
    lateinit var trackingSessionManager: SCTrackingSessionManager

    /**
     * Supplies the region passed into events 242, 252, 255 and 401.
     */
    @Inject
    lateinit var trackingParamsProvider: ListingData

    /**
     * Each call returns a new, empty builder, so events from one chain never leak into another
     * even though the helper itself is a singleton.
     */
    fun createBuilder(): SerializedEventsBuilder = SerializedEventsBuilderImpl()

    interface SerializedEventsBuilder {
        fun addEventsOnListing(listingServerId: String): SerializedEventsBuilder
        fun addPerformanceEvent84(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilder
        fun addEvent187(listingServerId: String): SerializedEventsBuilder
        fun addEvent188(listingServerId: String): SerializedEventsBuilder
        fun addEvent241(listingServerId: String): SerializedEventsBuilder
        fun addEvent242(listingServerId: String): SerializedEventsBuilder
        fun addEvent251(listingServerId: String): SerializedEventsBuilder
        fun addEvent252(listingServerId: String): SerializedEventsBuilder
        fun addPerformanceEvent256(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilder
        fun addEvent257(): SerializedEventsBuilder
        fun addEvent254(listingServerId: String): SerializedEventsBuilder
        fun addEvent255(listingServerId: String): SerializedEventsBuilder
        fun addEvent400(listingServerId: String): SerializedEventsBuilder
        fun addEvent401(listingServerId: String): SerializedEventsBuilder

        fun build(): Map<String, String>
    }

    /**
     * Inner so that every add call reads the helper's application and injected fields at call
     * time, not when the builder is created.
     */
    private inner class SerializedEventsBuilderImpl : SerializedEventsBuilder {

        /**
         * Accumulated serialized text; blank means no event has been added yet, which both the
         * separator logic and build rely on.
         */
        private var events: String = ""

        override fun addEventsOnListing(listingServerId: String): SerializedEventsBuilderImpl {
            // The separator is added before formatting and regardless of the formatted result,
            // unlike the nullIfBlank-guarded methods below.
            appendSeparatorIfNeeded()
            events += String.format(
                application.getString(StringResources.sc_tracking_parameter_value_serialized_events_on_listing),
                listingServerId,
                trackingSessionManager.trackingSessionId
            )

            return this
        }

        /**
         * Adds nothing at all when listingPerformance is null; the builder is returned unchanged.
         */
        override fun addPerformanceEvent84(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilderImpl {
            listingPerformance?.let {
                appendSeparatorIfNeeded()
                events += String.format(
                    Locale.US,
                    application.getString(StringResources.sc_tracking_parameter_value_serialized_event_84),
                    it,
                    listingServerId,
                    trackingSessionManager.trackingSessionId
                )
            }

            return this
        }

        /**
         * The pattern receives the literal "1" and the listing id; any extra argument would simply
         * be ignored by String.format if the pattern had fewer specifiers.
         */
        override fun addEvent187(listingServerId: String): SerializedEventsBuilder {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_187)
                .format("1", listingServerId)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent188(listingServerId: String): SerializedEventsBuilder {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_188)
                .format("1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent241(listingServerId: String): SerializedEventsBuilder {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_241)
                .format("1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent242(listingServerId: String): SerializedEventsBuilder {
            // Same as event 188 but the third argument is the region instead of the session id.
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_242)
                .format("1", listingServerId, trackingParamsProvider.region)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent251(listingServerId: String): SerializedEventsBuilderImpl {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_251)
                .format("1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent252(listingServerId: String): SerializedEventsBuilderImpl {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_252)
                .format("1", listingServerId, trackingParamsProvider.region)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addPerformanceEvent256(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilderImpl {
            // Both the null check on the performance value and the nullIfBlank check must pass
            // before anything is appended.
            listingPerformance?.let {
                application.getString(StringResources.sc_tracking_parameter_value_serialized_event_256)
                    .format(Locale.US, it, listingServerId, trackingSessionManager.trackingSessionId)
                    .nullIfBlank()
                    ?.also {
                        appendSeparatorIfNeeded()
                        events += it
                    }
            }

            return this
        }

        /**
         * Takes no listing id; only the session id is formatted into the pattern.
         */
        override fun addEvent257(): SerializedEventsBuilderImpl {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_257)
                .format(Locale.US, trackingSessionManager.trackingSessionId)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent254(listingServerId: String): SerializedEventsBuilderImpl {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_254)
                .format("1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent255(listingServerId: String): SerializedEventsBuilderImpl {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_255)
                .format("1", listingServerId, trackingParamsProvider.region)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent400(listingServerId: String): SerializedEventsBuilderImpl {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_400)
                .format("1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        override fun addEvent401(listingServerId: String): SerializedEventsBuilderImpl {
            application.getString(StringResources.sc_tracking_parameter_value_serialized_event_401)
                .format("1", listingServerId, trackingParamsProvider.region)
                .nullIfBlank()
                ?.also {
                    appendSeparatorIfNeeded()
                    events += it
                }

            return this
        }

        /**
         * Returns an empty map when nothing was appended, otherwise one entry. Example:
         * addEvent187 yields "A" so events is "A", then addEvent188 yields "B", the separator
         * turns events into "A," and then "A,B", and build returns {"&&events" to "A,B"}.
         */
        override fun build(): Map<String, String> = mutableMapOf<String, String>().apply {
            events.nullIfBlank()
                ?.also {
                    put("&&events", it)
                }
        }

        /**
         * Must run before the new text is added, so commas only ever sit between entries and never
         * lead or trail.
         */
        private fun appendSeparatorIfNeeded() {
            if (events.isNotBlank()) {
                events = "$events,"
            }
        }
    }
}
