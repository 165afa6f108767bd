/*
 * Shared base for typed analytics reporters. Subclasses create an event, let fillEventDTO stamp
 * the common fields, record the event in the ReportedEventsStore, and hand it to dispatchEvent.
 * Configuration, hash generator, URL builder and store are injected once and reused for every
 * event. The store is read while filling, so what earlier reports recorded shapes later events.
 */
package app.events

import app.analytics3.AnalyticsEvent
import app.ralvinix.EventsReporter
import app.log.EventLogger
import app.network.apply.SubmitRepository
import analytics2.ReportedEventsStore
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.eventsreporter.model.EventReporterConfiguration
import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.ViewType
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import tracking2.UrlBuilder

/**
 * EVENT is self-bounded, so the setter chain in fillEventDTO keeps the concrete event type and
 * subclasses can keep chaining their own setters on the result.
 */
abstract class BaseEventReporter<EVENT : AnalyticsEvent<EVENT>>(
    private val eventReporterConfiguration: EventReporterConfiguration,
    private val urlGenerator: UrlBuilder,
    private val hashGenerator: HashGenerator,
    private val cacheManager: ReportedEventsStore,
    private val apiService: SubmitRepository,
    private val logger: EventLogger,
    private val dateFormat: DateFormat,
    private val eventDispatcher: EventsReporter
) {

    /**
     * Fills the general fields shared by all events.
     */
    protected fun EVENT.fillEventDTO(
        uuid: UUID,
        parentType: EventType,
        viewType: ViewType,
        params: Map<String, String>? = null
    ): EVENT {
        // The timestamp is the current time, formatted with the injected DateFormat. Previous and
        // referer come from the store's event for parentType, and the search UUID comes from its
        // search parent; each is left null when the store has nothing. Params go into the URL
        // built from the package name and app id, and the rest of the fields are copied from
        // configuration metadata and the computed hash.
        return this
            .setSessionId(eventReporterConfiguration.metadata.locale)
            .setTimestamp(dateFormat.format(Date()))
            .setEventId(uuid.toString())
            .setPrevious(cacheManager.getEvent(parentType)?.uuid)
            .setUserAgent(eventReporterConfiguration.userAgent)
            .setUrl(
                urlGenerator.buildUrl(
                    packageName = eventReporterConfiguration.packageName,
                    domain = eventReporterConfiguration.metadata.appId,
                    viewType = viewType,
                    params = params
                )
            )
            .setSearchUUID(cacheManager.findSearchParent(parentType)?.uuid?.toString())
            .setReferer(cacheManager.getEvent(parentType)?.referer)
            .setSsaHash(hashGenerator.computeHash(eventReporterConfiguration.metadata.locale, eventReporterConfiguration.metadata.sessionTimeout))
            .setOriginId(eventReporterConfiguration.metadata.sessionTimeout)
            .setMyStepStoneId(eventReporterConfiguration.metadata.appBuild)
            .setUserHashId(eventReporterConfiguration.metadata.deviceId)
            .setTrackingMyStepStoneId(eventReporterConfiguration.metadata.country)
            .setUserIP(eventReporterConfiguration.metadata.userId)
    }

    /**
     * Logs the event at debug level, then hands it to the EventsReporter. It is protected, so only
     * subclasses send events.
     */
    protected fun dispatchEvent(event: EVENT) {
        logger.debug("Adding event to dispatch queue: $event")
        eventDispatcher.reportEvent(event)
    }

    /**
     * Exposes the private store so subclasses can record each event after filling it.
     */
    fun getCacheManager(): ReportedEventsStore {
        return cacheManager
    }
}
