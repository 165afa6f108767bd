/*
 * Builds intents for SCMainFiltersActivity, using the injected Application as the Intent's
 * context. Both public methods go through buildFiltersIntent, which adds the selected filters and
 * the count criteria. The exclusion variant then adds the location to leave out.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import com.stepstone.base.api.SearchQueryCopy
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.screen.filters.SCMainFiltersActivity
import navigation.FiltersIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCFiltersIntentFactoryImpl(private val application: Application) : FiltersIntentFactory {

    /**
     * "excludedLocation" is put even when currentLocation is null, so the key is present with a
     * null value.
     */
    override fun createFiltersIntentWithExclusion(currentLocation: String?, selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?, counterApi: SearchQueryCopy?): Intent =
            buildFiltersIntent(selectedFilters, counterApi).also {
                it.putExtra("excludedLocation", currentLocation)
            }

    override fun createFiltersIntent(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?, counterApi: SearchQueryCopy?): Intent =
            buildFiltersIntent(selectedFilters, counterApi)

    private fun buildFiltersIntent(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?, counterApi: SearchQueryCopy?): Intent =
            Intent(application, SCMainFiltersActivity::class.java).also {
                // A null map leaves "filtersSelected" absent. A non-null HashMap is stored through
                // the Serializable overload of putExtra.
                selectedFilters?.also { selectedFilters -> it.putExtra("filtersSelected", selectedFilters) }
                // Unlike the filters, counterApi is put even when null.
                it.putExtra("countCriteria", counterApi)
            }
}
