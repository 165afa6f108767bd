/*
 * Sends one action with four counts, taken from the parsed CV model passed in at construction.
 */
package cvtracking

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.domain.model.CvParsingModel

/**
 * Reports a parsed CV: how many education, work experience, skill and language entries the
 * parser found.
 */
class CvParseTracker(application: Application, private val userCvData: CvParsingModel) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Each value is a list size as a decimal string, so a CV with three skills sends "3" for
        // cvparsing.skills.
        adobeAnalyticsReporter.trackAction(
            "CV Parsed",
            mapOf(
                "cvparsing.education" to userCvData.education.size.toString(),
                "cvparsing.workexperience" to userCvData.workExperience.size.toString(),
                "cvparsing.skills" to userCvData.skills.size.toString(),
                "cvparsing.languages" to userCvData.languages.size.toString()
            )
        )
    }
}
