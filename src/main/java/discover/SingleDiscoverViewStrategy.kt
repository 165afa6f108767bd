/*
 * Single-pane strategy: its own layout, no setup once the view is ready, and both recommendation
 * actions passed straight to the fragment.
 */
package discover

import app.resources10.LayoutIds as DiscoverLayoutIds
import app.selectedoffer.SelectedOfferItemModel
import com.stepstone.feature.discover.presentation.view.DiscoverFragment

/**
 * One pane: the list alone; a picked recommendation opens on the listing screen.
 */
class SingleDiscoverViewStrategy(private val fragment: DiscoverFragment) : DiscoverViewStrategy {

    /**
     * Layout ids come from the import aliased as DiscoverLayoutIds.
     */
    override fun getLayoutId() = DiscoverLayoutIds.fragment_discover_single

    override fun onViewReady() = Unit

    override fun showRecommendation(recommendation: SelectedOfferItemModel) = fragment.dislikeRecommendation(recommendation)

    override fun hideRecommendation(recommendation: SelectedOfferItemModel) = fragment.likeRecommendation(recommendation)
}
