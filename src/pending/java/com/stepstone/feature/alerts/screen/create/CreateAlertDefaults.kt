package com.stepstone.feature.alerts.screen.create

import model.SearchCriteriaModel

object CreateAlertDefaults {
    /**
     * Created once; every caller gets the same instance.
     */
    private val DEFAULT_SEARCH_CRITERIA = SearchCriteriaModel.factory.create()
    fun getDefaultSearchCriteria() = DEFAULT_SEARCH_CRITERIA
}
