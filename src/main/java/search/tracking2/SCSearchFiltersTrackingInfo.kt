/*
 * Turns selected search filters, grouped by section id, into tracking parameter strings and maps,
 * all derived from one section map.
 */
package search.tracking2

import java.io.Serializable

data class SCSearchFiltersTrackingInfo(internal val sectionIds: HashMap<String, SelectedFiltersInSectionInfo>) :
    Serializable {

    /**
     * Computed once at construction, e.g. sections a and b give select_a | select_b, in the
     * HashMap's iteration order; later changes to the map do not update it.
     */
    val selectedFilterSectionsTrackingParamValue: String =
        sectionIds.keys.joinToString(" | ") { "select_$it" }

    val hasFilters = sectionIds.isNotEmpty()

    /**
     * E.g. prefix f_ and section s with titles A and B yield an entry f_s mapped to A|B.
     */
    fun trackingTitles(trackingParamPrefix: String): Map<String, String> =
        sectionIds.mapKeys { trackingParamPrefix + it.key }
            .mapValues { it.value.titlesTrackingParamValue }
            .toMap()

    fun trackingValues(trackingParamPrefix: String): Map<String, String> =
        sectionIds.mapKeys { trackingParamPrefix + it.key }
            .mapValues { it.value.valuesTrackingParamValue }
            .toMap()

    data class SelectedFiltersInSectionInfo(
        private val selectedFiltersValues: ArrayList<String>,
        private val selectedFiltersTitles: ArrayList<String>
    ) : Serializable {

        val valuesTrackingParamValue: String = selectedFiltersValues.joinToString("|")
        val titlesTrackingParamValue: String = selectedFiltersTitles.joinToString("|")
    }
}
