/*
 * Contract for a screen that shows a listing inside an SCActivity. getViewState and scrollTo have
 * defaults (null and no-op), so implementers override them only when needed; handleAction and
 * showListingDetails must be implemented.
 */
package presentation

import app.model.ListingLoadedOneTimeTrackingInfo
import app.model.ListingModel
import app.model.SCListingWebContentLoadedInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.ActivityHost

interface ListingScreen: ActivityHost {
	fun getHostActivity(): SCActivity

	fun getViewState(listing: ListingModel): ListingLoadedOneTimeTrackingInfo? = null
	fun handleAction(action: SCListingWebContentLoadedInfo)
	fun scrollTo(position: Int, offsetPercent: Float) {}
	fun showListingDetails(listing: ListingModel)
}
