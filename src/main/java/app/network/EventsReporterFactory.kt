/*
 * Assembles a DefaultEventReporter from twelve event-specific reporters that all share one set of
 * collaborators. createEventsReporter first settles on a logger. It then builds a UrlBuilder, a
 * HashGenerator, a ReportedEventsStore, a SubmitRepository from the injected RetrofitFactory, a
 * date format, and an EventsReporter fed by a fresh PublishSubject. Every reporter receives those
 * same eight instances, so any state they hold, such as what the store records, is common to all
 * of them. Each call builds a new graph, and nothing is cached on the factory.
 */
package app.network

import analytics2.ReportedEventsStore
import app.ralvinix.EventsReporter
import app.events.GenericEventReporter
import app.events.ListingClickReporter
import app.events.ListingDetailReporter
import app.events.ListingImpressionReporter
import app.events.ListingPreviewReporter
import app.events.ListingViewReporter
import app.events.ListingsViewReporter
import app.events.NotificationReporter
import app.events.RecommenderListingClickReporter
import app.events.RecommenderListingsDisplayedReporter
import app.events.SearchViewAltReporter
import app.events.SearchViewReporter
import app.log.EventLogger
import app.log.NoOpEventLogger
import app.network.apply.SubmitRepository
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.eventsreporter.model.EventReporterConfiguration
import events.reporter.DefaultEventReporter
import events.reporter.EventReporter
import java.text.SimpleDateFormat
import java.util.Locale
import tracking2.UrlBuilder

/**
 * networkFabric defaults to a new RetrofitFactory; supplying another one changes only how the
 * SubmitRepository is built.
 */
class EventsReporterFactory(private val networkFabric: RetrofitFactory = RetrofitFactory()) {

    fun createEventsReporter(configuration: EventReporterConfiguration): EventReporter {
        // A missing logger becomes a NoOpEventLogger, so the network client, the UrlBuilder and
        // every reporter always get a non-null one.
        val logger = configuration.logger ?: NoOpEventLogger()
        // createEventsLogger returns a UrlBuilder that wraps the chosen logger, not a logger.
        val urlBuilder = createEventsLogger(logger)
        val hashGenerator = createHashGenerator()
        val reportedEventsStore = createEventsRecorder()
        // The network stack and the API key come from configuration.envMetadata, as wired in
        // RetrofitFactory.createApiClient.
        val submitRepository: SubmitRepository = networkFabric.createApiClient(configuration.envMetadata, logger)
        // The timestamp pattern is the date, a literal T, the time with milliseconds, then a
        // numeric zone offset such as +0100; Locale.getDefault() is read once, when this call
        // runs.
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            Locale.getDefault()
        )

        // A new PublishSubject is made for each call; it passes events only to subscribers present
        // when they are emitted and replays nothing.
        val subject = io.reactivex.subjects.PublishSubject.create<app.analytics3.AnalyticsEvent<*>>()
        // EventsReporter gets the same configuration, repository and logger as the reporters, plus
        // the subject and then the io and computation schedulers, in that order.
        val eventsReporter = EventsReporter(
            configuration,
            submitRepository,
            logger,
            subject,
            io.reactivex.schedulers.Schedulers.io(),
            io.reactivex.schedulers.Schedulers.computation()
        )

        // The arguments are positional, so the reporter order here must match
        // DefaultEventReporter's parameters. Each reporter takes the same eight values in the same
        // order, ending with the shared EventsReporter.
        return DefaultEventReporter(
            ListingClickReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            ListingPreviewReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            ListingViewReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            ListingDetailReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            ListingImpressionReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            SearchViewReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            ListingsViewReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            SearchViewAltReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            RecommenderListingsDisplayedReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            RecommenderListingClickReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            NotificationReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            ),
            GenericEventReporter(
                configuration,
                urlBuilder,
                hashGenerator,
                reportedEventsStore,
                submitRepository,
                logger,
                dateFormat,
                eventsReporter
            )
        )
    }

    /**
     * Each call returns a new ReportedEventsStore; createEventsReporter calls this once, so one
     * store serves all twelve reporters.
     */
    fun createEventsRecorder(): ReportedEventsStore {
        return ReportedEventsStore()
    }

    /**
     * Each call returns a new HashGenerator; the one made per createEventsReporter call is shared
     * by all reporters.
     */
    fun createHashGenerator(): HashGenerator {
        return HashGenerator()
    }

    /**
     * Wraps the given logger in a new UrlBuilder; the returned object is a UrlBuilder, not a
     * logger.
     */
    fun createEventsLogger(logger: EventLogger): UrlBuilder {
        return UrlBuilder(logger)
    }
}
