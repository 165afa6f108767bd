/*
 * Declares what the job search screen exposes to its presenter: loading, error and empty states,
 * result counts, filter application, listing navigation and event tracking. BaseView is
 * parameterised with JobSearchPresenter, which ties this view to that presenter type, and
 * ListingRecommendationsFunctionality adds its members too.
 */
package app.jobsearch

import android.app.Activity
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingActionType
import com.stepstone.base.presentation.ListingRecommendationsFunctionality
import mvp.BaseView
import search.tracking.SCSearchAndListingTrackingInfo

interface JobSearchView : BaseView<JobSearchPresenter>, ListingRecommendationsFunctionality {

    fun hideLoading()

    /**
     * sourceScreen and trackingInfo may be null, while scheme is always required.
     */
    fun openListing(isApplyFlow: Boolean, sourceScreen: SCScreenEntryPoint?, scheme: String, trackingInfo: SCSearchAndListingTrackingInfo?)

    fun showError()

    fun updateResultCount(count: Int, loadedCount: Int)

    fun isUserLoggedIn(): Boolean

    fun showEmptyState()

    fun applyFilters(isRemote: Boolean, isFullTime: Boolean, employmentType: String?, trackingInfo: SCSearchAndListingTrackingInfo?, radius: String?)

    fun refreshResults()

    fun setDisplayStrategy(type: ListingActionType)

    fun trackEvent(name: String, params: Map<String, String>)

    fun saveToggleCallback(url: String, context: Activity?)
}
