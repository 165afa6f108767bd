/*
 * Search facets, each carrying the value used as its query parameter.
 */
package com.stepstone.base.api

enum class SearchFacet(val queryParamValue: String) {
    SECTORS("sectors"),
    LOCATIONS("locations")
}
