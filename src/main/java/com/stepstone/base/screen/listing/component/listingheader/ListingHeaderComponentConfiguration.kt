/*
 * Decides what the listing header shows. The logo depends on config alone. Sector and employment
 * type are shown only when their text is non-empty and their config switch is on, and salary
 * depends on its text alone. Results are View visibility constants, GONE or VISIBLE, ready to
 * assign to a view.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.view.View
import repository.ConfigRepository
import toothpick.InjectConstructor

@InjectConstructor
class ListingHeaderComponentConfiguration(
    private val configRepository: ConfigRepository,
) : HeaderComponentConfigurator {
    /**
     * Logo visibility is decided by remote config alone, not by listing content.
     */
    override fun shouldShowLogo(): Boolean {
        return configRepository.isJobLogoShown()
    }

    override fun getSectorVisibility(sector: String?): Int {
        // Example: sector "IT" with isSectorShown false gives GONE, and null or "" gives GONE
        // whatever the config says.
        return if (sector.isNullOrEmpty() || !configRepository.isSectorShown()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun getSalaryVisibility(salary: String?): Int {
        // Unlike sector and employment type, salary has no config switch, so any non-empty text
        // makes it VISIBLE.
        return if (salary.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun getEmploymentTypeVisibility(employmentType: String?): Int {
        return if (employmentType.isNullOrEmpty() || !configRepository.isEmploymentTypeShown()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
