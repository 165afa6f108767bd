/*
 * Filter view model whose load step moves the base class into the fetch-from-database state, and
 * which reports itself as not refreshable.
 */
package app.filters

import com.stepstone.base.service.SCFiltersService
import com.stepstone.base.service.filters.state.load.SCFetchFiltersFromDatabaseState
import com.stepstone.base.service.filters.state.load.SCFiltersLoadBaseState

class FetchFiltersState(filtersService: SCFiltersService):
        BaseFiltersViewModel<SCFiltersLoadBaseState>(filtersService) {

    override fun isRefreshable(): Boolean = false

    override fun load() {
        changeState(SCFetchFiltersFromDatabaseState())
    }
}
