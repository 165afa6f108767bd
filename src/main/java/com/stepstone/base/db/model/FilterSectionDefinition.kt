/*
 * Built-in filter sections, each with an identifier and default label. createFilterSection builds
 * a multi-select FilterSection and uses the identifier as both section id and item URL parameter.
 */
package com.stepstone.base.db.model

enum class FilterSectionDefinition(
        val sectionIdentifier: String,
        val sectionDefaultLabel: String) {

    SECTORS("sectors", "Sectors"),
    LOCATIONS("locations", "Locations");

    fun createFilterSection(countryCode: String, languageCode: String): FilterSection {

        return FilterSection(countryCode, languageCode, sectionIdentifier).apply {
            title = sectionDefaultLabel
            itemsUrlParam = sectionIdentifier
            type = SCFilterSectionType.LIST_MULTI
        }
    }
}
