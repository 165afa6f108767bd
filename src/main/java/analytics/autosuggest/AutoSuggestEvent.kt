/*
 * Reports an auto-suggest page view to Adobe, labelled by which suggestion field the user
 * interacted with and placed in the auto-suggest tracking section.
 */
package analytics.autosuggest

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.resources10.StringResources

class AutoSuggestEvent(
    application: Application,
    private val componentType: SCAutoCompleteType
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The map stays empty, so the page is tracked with no extra parameters.
        val parameters = mutableMapOf<String, String>()

        val section = context.getString(StringResources.sc_tracking_parameter_value_section_auto_suggest)
        adobeAnalyticsReporter.trackPageInSection(getComponentLabel(componentType), section, parameters)
    }

    /**
     * What and SearchBarWhat share one "what" label, and Where and SearchBarWhere share one
     * "where" label. Any other type falls back to its runtime class's simple name in upper case.
     */
    private fun getComponentLabel(componentType: SCAutoCompleteType) = when (componentType) {
        SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> context.getString(StringResources.sc_tracking_state_auto_suggest_what)
        SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> context.getString(StringResources.sc_tracking_state_auto_suggest_where)
        else -> componentType::class.java.simpleName.uppercase()
    }
}
