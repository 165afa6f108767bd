/*
 * Maps header fields to View visibility constants, using the field's value and feature flags read
 * from ConfigRepository. Logo display is reported as a plain boolean.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.view.View
import repository.ConfigRepository
import toothpick.InjectConstructor

@InjectConstructor
class OfferHeaderComponentConfiguration(private val configRepository: ConfigRepository) : HeaderComponentConfigurator {

    /**
     * Returns GONE for any input; the argument is ignored.
     */
    override fun getSectorVisibility(sector: String?): Int {
        return View.GONE
    }

    override fun getSalaryVisibility(salary: String?): Int =
        if (salary.isNullOrEmpty()) View.GONE else View.VISIBLE

    /**
     * Shown only if the value is non-empty and the config flag is on. For example, "Full time"
     * with the flag off gives GONE.
     */
    override fun getEmploymentTypeVisibility(employmentType: String?): Int =
        if (employmentType.isNullOrEmpty() || !configRepository.isEmploymentTypeShown()) View.GONE else View.VISIBLE

    override fun shouldShowLogo(): Boolean = configRepository.isJobLogoShown()

}
