/*
 * Tracks an Adobe action when a salary is clicked, naming the action by whether the salary is
 * exact or predicted.
 */
package app.tracking

import analytics.AnalyticsReporter
import android.app.Application
import app.model.SalaryType
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SalaryClickEvent(
        application: Application,
        private val salaryType: SalaryType
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The when has no else branch, so it compiles only while EXACT and PREDICTED cover every
        // SalaryType; each click sends job.salaryclick set to 1.
        val actionName = when (salaryType) {
            SalaryType.EXACT -> "Exact Salary Click"
            SalaryType.PREDICTED -> "Predicted Salary Click"
        }.exhaustive()
        adobeAnalyticsReporter.trackAction(actionName, mapOf("job.salaryclick" to "1"))
    }

}
