/*
 * Decides for a header whether the logo shows and which visibility the sector, employment type and
 * salary values get.
 */
package com.stepstone.base.screen.listing.component.listingheader

interface HeaderComponentConfigurator {
    fun shouldShowLogo(): Boolean
    fun getSectorVisibility(sector: String?): Int
    fun getEmploymentTypeVisibility(employmentType: String?): Int
    fun getSalaryVisibility(salary: String?): Int
}
