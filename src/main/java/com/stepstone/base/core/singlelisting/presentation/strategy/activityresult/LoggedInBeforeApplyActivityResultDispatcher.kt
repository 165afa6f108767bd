/*
 * Reacts to result code 1004 regardless of request code. When handleActivityResult matches,
 * attachPresenter marks the listing presenter as coming from search results before calling
 * showError. The job search presenter is left untouched.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.listing.callback.ListingFragmentDelegate
import app.jobsearch.JobSearchPresenter
import toothpick.InjectConstructor

@InjectConstructor
class LoggedInBeforeApplyActivityResultDispatcher : ListingFragmentDelegate {

    override fun attachPresenter(presenter: ListingFragmentPresenter, jobSearchPresenter: JobSearchPresenter?) {
        presenter.setFromSearchResults(true)
        presenter.showError()
    }

    // result code reported after logging in
    override fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean = resultCode == 1004
}
