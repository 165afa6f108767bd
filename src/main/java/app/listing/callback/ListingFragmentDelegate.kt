/*
 * Contract for handling activity results and attaching a listing presenter plus an optional
 * job-search presenter.
 */
package app.listing.callback

import app.jobsearch.JobSearchPresenter
import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter

interface ListingFragmentDelegate {
    fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean
    fun attachPresenter(presenter: ListingFragmentPresenter, globalPresenter: JobSearchPresenter?)
}
