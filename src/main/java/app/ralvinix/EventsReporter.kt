/*
 * Collects analytics events pushed through a subject into batches and submits each non-empty batch
 * through the submit repository. reportEvent feeds the pipeline, and the constructor subscribes to
 * it once. Each batch is sent by sendBatch on the IO scheduler. Errors from a submit are logged
 * and swallowed so that the long-lived subscription survives them.
 */
package app.ralvinix

import android.annotation.SuppressLint
import app.analytics3.AnalyticsEvent
import app.log.EventLogger
import app.network.apply.SubmitRepository
import com.stepstone.eventsreporter.model.EventReporterConfiguration
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class EventsReporter(
    configuration: EventReporterConfiguration,
    private val apiService: SubmitRepository,
    private val logger: EventLogger,
    private val eventPipeline: Subject<AnalyticsEvent<*>>,
    private val ioScheduler: Scheduler,
    bufferScheduler: Scheduler
) {

    init {
        // A buffer is emitted when the time window elapses or maxCount events arrive, whichever
        // comes first. For example, with a 10-second window and maxCount 5, a burst of five events
        // is sent before the window ends. A window with no events yields an empty list.
        eventPipeline
            .buffer(
                configuration.timeWindowSeconds,
                TimeUnit.SECONDS,
                bufferScheduler,
                configuration.maxCount
            )
            .filter(::hasEvents) // don't send empty list
            .flatMap(::sendBatch)
            .subscribe(this::onReportSuccess, this::onFatalError)
    }

    private fun sendBatch(events: MutableList<AnalyticsEvent<*>>): ObservableSource<*>? {
        // onErrorResumeNext turns a failed submit into an empty completion, so the error never
        // reaches the outer subscription.
        return apiService.submit(events)
            .subscribeOn(ioScheduler)
            .doOnError(::onReportFailure) // handle any observable error here not to throw it - it will unsubscribe the whole reporter observable
            .onErrorResumeNext(Observable.empty())
    }

    private fun hasEvents(events: MutableList<AnalyticsEvent<*>>) = events.isNotEmpty()

    private fun onReportSuccess(result: Any?) {
        logger.debug("Report events success")
    }

    /**
     * This runs only if an error reaches the outer chain. That ends the subscription, so later
     * events are no longer sent.
     */
    private fun onFatalError(e: Throwable) {
        logger.error("FATAL ERROR - it shouldn't happen. Reporter doesn't work until the next app opening", e)
    }

    private fun onReportFailure(e: Throwable) {
        logger.error("Report events failure.", e)
    }

    fun reportEvent(event: AnalyticsEvent<*>) {
        eventPipeline.onNext(event)
    }

}
