package od

import com.google.firebase.perf.metrics.Trace
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

/**
 * A named Firebase performance trace. Attributes and metrics given while no trace runs are kept
 * and put on the next trace when it is created.
 */
abstract class PerformanceTrace(private val firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper) {

    private var trace: Trace? = null
    private var traceName: String? = null
    private val pendingAttributes = linkedMapOf<String, String>()
    private val pendingMetrics = linkedMapOf<String, Long>()

    /**
     * Creates and starts a trace under the name, with the attributes and metrics kept so far.
     */
    fun createTrace(name: String) {
        val newTrace = firebasePerformanceApiWrapper.newTrace2(name)
        pendingAttributes.forEach { (key, value) -> newTrace.putAttribute(key, value) }
        pendingMetrics.forEach { (key, value) -> newTrace.putMetric(key, value) }
        pendingAttributes.clear()
        pendingMetrics.clear()
        newTrace.start()
        trace = newTrace
    }

    /**
     * Names the trace that startTrace starts; until then attributes and metrics are kept.
     */
    fun setTraceName(name: String) {
        traceName = name
    }

    fun startTrace() = traceName?.let { createTrace(it) }

    open fun start(name: String) = createTrace(name)

    open fun stop() {
        trace?.stop()
        trace = null
    }

    fun stopTrace() = stop()

    fun putAttribute(attribute: Pair<String, String>) {
        trace?.putAttribute(attribute.first, attribute.second) ?: pendingAttributes.put(attribute.first, attribute.second)
    }

    fun putMetric(metric: Pair<String, Long>) {
        trace?.putMetric(metric.first, metric.second) ?: pendingMetrics.put(metric.first, metric.second)
    }

    fun incrementMetric(metric: Pair<String, Long>) {
        trace?.incrementMetric(metric.first, metric.second)
            ?: pendingMetrics.put(metric.first, (pendingMetrics[metric.first] ?: 0L) + metric.second)
    }
}
