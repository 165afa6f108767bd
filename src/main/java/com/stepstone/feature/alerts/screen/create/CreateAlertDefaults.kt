/*
 * Holds the default search criteria used when an alert has none loaded.
 */
package com.stepstone.feature.alerts.screen.create

import app.model.SCSearchCriteriaModel

object CreateAlertDefaults {
    private val DEFAULT_SEARCH_CRITERIA = SCSearchCriteriaModel.create()
    fun getDefaultSearchCriteria() = DEFAULT_SEARCH_CRITERIA
}
