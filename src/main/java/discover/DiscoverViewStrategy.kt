/*
 * A strategy gives the Discover screen its layout resource, is told when the view is ready, and
 * receives the two recommendation actions.
 */
package discover

import app.selectedoffer.SelectedOfferItemModel

/**
 * How the Discover tab lays out its list and what picking a recommendation opens.
 */
interface DiscoverViewStrategy {
    fun getLayoutId(): Int
    fun onViewReady()
    /** The call to action of a recommendation was picked. */
    fun showRecommendation(recommendation: SelectedOfferItemModel)
    /** A recommendation row was picked. */
    fun hideRecommendation(recommendation: SelectedOfferItemModel)
}
