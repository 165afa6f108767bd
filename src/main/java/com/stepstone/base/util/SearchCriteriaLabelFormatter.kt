/*
 * Formats search criteria for display and reads the all-jobs fallback from SCResourcesRepository.
 */
package com.stepstone.base.util

import app.model.SCSearchCriteriaModel
import app.resources10.StringResources
import com.stepstone.base.core.common.data.SCResourcesRepository
import javax.inject.Singleton

/**
 * One-line label of a search: its keyword ("All jobs" when empty), then its location text when it
 * has one, e.g. "Developer, Berlin".
 */
@Singleton
class SearchCriteriaLabelFormatter(private val resourcesRepository: SCResourcesRepository) {

    fun buildLabel(searchCriteria: SCSearchCriteriaModel): String {
        val what = searchCriteria.what.description.ifEmpty { resourcesRepository.getString(StringResources.search_all_jobs) }
        val where = searchCriteria.buildQueryText()
        // When both parts are empty the label is just the all-jobs string. The comma appears only
        // when there is a location part.
        return if (where.isEmpty()) what else "$what, $where"
    }
}
