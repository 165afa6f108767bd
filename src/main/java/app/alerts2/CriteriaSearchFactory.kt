/*
 * Builds a CriteriaSearchModel with the fixed first argument "what" and the given value.
 */
package app.alerts2

import com.stepstone.feature.alerts.domain.model.CriteriaSearchModel

object CriteriaSearchFactory {

    @JvmStatic
    fun createCriteriaSearch(value: String) =
        CriteriaSearchModel("what", value)
}
