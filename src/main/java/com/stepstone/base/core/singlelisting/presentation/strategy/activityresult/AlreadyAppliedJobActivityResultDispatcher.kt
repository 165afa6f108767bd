/*
 * Handles result code 1020 whatever the request code was. Once that matches, attachPresenter
 * passes the already-applied error string resource to jobSearchPresenter.onPageChanged, skipped
 * when that presenter is null, and then calls showError on the listing presenter.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.listing.callback.ListingFragmentDelegate
import app.jobsearch.JobSearchPresenter
import app.resources10.StringResources
import toothpick.InjectConstructor

@InjectConstructor
class AlreadyAppliedJobActivityResultDispatcher : ListingFragmentDelegate {

    override fun attachPresenter(presenter: ListingFragmentPresenter, jobSearchPresenter: JobSearchPresenter?) {
        jobSearchPresenter?.onPageChanged(StringResources.error_sending_application_already_applied)
        presenter.showError()
    }

    // result code reported when the job has already been applied for
    override fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean = resultCode == 1020
}
