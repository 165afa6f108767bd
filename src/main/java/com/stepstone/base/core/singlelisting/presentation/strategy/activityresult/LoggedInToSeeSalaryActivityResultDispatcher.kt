/*
 * Matches only when request code 55 and result code 1004 arrive together, so a 1004 result under
 * any other request code is not claimed here. attachPresenter forwards the current listing's
 * salary details, and does nothing if the listing, its salary details or the job search presenter
 * is null.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.listing.callback.ListingFragmentDelegate
import app.jobsearch.JobSearchPresenter
import toothpick.InjectConstructor

@InjectConstructor
class LoggedInToSeeSalaryActivityResultDispatcher : ListingFragmentDelegate {

    override fun attachPresenter(presenter: ListingFragmentPresenter, jobSearchPresenter: JobSearchPresenter?) {
        presenter.getListing()?.salaryDetails?.let { jobSearchPresenter?.onSearchSubmitted(it) }
    }

    // salary login request that ended with a logged-in result
    override fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean =
            requestCode == 55 && resultCode == 1004
}
