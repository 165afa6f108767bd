/*
 * Logs a Firebase event when the apply bottom sheet opens, tagged with how it was opened.
 */
package app.tracking

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter

class ApplyBottomSheetOpenEvent(
        application: Application,
        private val gestureType: Int
) : AnalyticsReporter(application) {

    override fun reportFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters(
                "Apply_Bottom_Sheet_Open",
                mapOf("open_type" to when (gestureType) {
                    1 -> "click"
                    2 -> "swipe"
                    else -> "automatic"
                })
        )
    }

}
