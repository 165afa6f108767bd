/*
 * Reporter for MapAnalyticsEvent that only forwards its dependencies to BaseEventReporter. It adds
 * no report method, so callers get just the inherited public getCacheManager.
 */
package app.events

import analytics2.ReportedEventsStore
import app.analytics3.MapAnalyticsEvent
import app.ralvinix.EventsReporter
import app.log.EventLogger
import app.network.apply.SubmitRepository
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.eventsreporter.model.EventReporterConfiguration
import java.text.DateFormat
import tracking2.UrlBuilder

/**
 * Every constructor parameter is passed unchanged, in the same order, to the base constructor.
 */
class GenericEventReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReportedEventsStore,
    apiService: SubmitRepository,
    logger: EventLogger,
    dateFormat: DateFormat,
    eventDispatcher: EventsReporter
) : BaseEventReporter<MapAnalyticsEvent>(
    eventReporterConfiguration,
    urlGenerator,
    hashGenerator,
    cacheManager,
    apiService,
    logger,
    dateFormat,
    eventDispatcher
)
