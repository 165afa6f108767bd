/*
 * Defines the two search criteria kinds, sectors and locations. Each ties together its UI string
 * resources, a resource deciding multiple choice in its dialog, a view tag, and its database and
 * API identifiers. Each entry also supplies its own way to write a list of filters into a search
 * criteria model and read it back. Callers can then treat both kinds through one type, and the
 * abstract pair below forces any new entry to provide both operations.
 */
package search.criteria

import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import app.model.SCSearchCriteriaModel
import app.resources10.BoolResources
import app.resources10.StringResources
import com.stepstone.base.api.SearchFacet
import com.stepstone.base.db.model.FilterSectionDefinition
import com.stepstone.base.db.model.SearchFilter

/**
 * Every entry must supply all seven constructor values in this order: hint, dialog title, "all"
 * label, multiple-choice flag resource, view tag, database section and API facet.
 */
enum class SearchCriteriaType(
    @StringRes val criteriaComponentHintResourceId: Int,
    @StringRes val criteriaComponentDialogTitleResourceId: Int,
    @StringRes val criteriaComponentAllCriteriaLabel: Int,
    @BoolRes val criteriaComponentMultipleChoiceDialogEnabled: Int,
    val viewTag: String,
    val dbType: FilterSectionDefinition,
    val apiType: SearchFacet
) {
SECTORS(
        StringResources.sc_lbl_form_sector_type,
        StringResources.sc_lbl_form_choose_sector_type,
        StringResources.search_form_all_sectors_label,
        BoolResources.sc_settings_categories_component_with_multiple_choice,
        "sectors",
        FilterSectionDefinition.SECTORS,
        SearchFacet.SECTORS
    ) {
        // Sectors are stored in the model's sector criteria; applyCriteria replaces them rather
        // than appending.
        override fun applyCriteria(search: SCSearchCriteriaModel, searchCriteria: List<SearchFilter>) {
            search.replaceSectors(searchCriteria)
        }

        // Reads the same sector collection that applyCriteria replaces, so applying a list and
        // then reading gives back the sectors just set.
        override fun getCriteria(search: SCSearchCriteriaModel): Collection<SearchFilter> {
            return search.sectorCriteria
        }
    },

    LOCATIONS(
        StringResources.search_form_where_label,
        StringResources.search_form_choose_location_label,
        StringResources.search_form_all_locations_label,
        BoolResources.sc_settings_locations_component_with_multiple_choice,
        "locations",
        FilterSectionDefinition.LOCATIONS,
        SearchFacet.LOCATIONS
    ) {
        // Locations are stored in the model's location criteria, kept apart from sectors.
        override fun applyCriteria(search: SCSearchCriteriaModel, searchCriteria: List<SearchFilter>) {
            search.replaceLocations(searchCriteria)
        }

        // Reads the location collection set by applyCriteria for this entry, kept separate from
        // sectors.
        override fun getCriteria(search: SCSearchCriteriaModel): Collection<SearchFilter> {
            return search.locationCriteria
        }
    }
    /**
     * The semicolon ends the entry list and is required before the enum declares its own members.
     */
    ;

    /**
     * Each entry overrides this and getCriteria as a matching pair, writing and reading the same
     * part of the model.
     */
    abstract fun applyCriteria(search: SCSearchCriteriaModel, searchCriteria: List<SearchFilter>)
    abstract fun getCriteria(search: SCSearchCriteriaModel): Collection<SearchFilter>
}
