/*
 * Both intents take the selected filters grouped by section and a search query copy, each
 * nullable; the exclusion variant also takes the current location.
 */
package navigation

import android.content.Intent
import com.stepstone.base.api.SearchQueryCopy
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

/**
 * Builds the intents of the filters screen.
 */
interface FiltersIntentFactory {

    fun createFiltersIntentWithExclusion(
        currentLocation: String?,
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        counterApi: SearchQueryCopy?,
    ): Intent

    fun createFiltersIntent(
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        counterApi: SearchQueryCopy?,
    ): Intent
}
