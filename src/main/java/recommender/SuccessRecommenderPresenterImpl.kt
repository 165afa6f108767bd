/*
 * Adapts the apply feature's recommender to the success screen: each presenter call becomes one
 * recommender call, and the recommender's view callbacks are relayed to the attached
 * SuccessRecommenderView. The object stands on both sides of this bridge and registers itself as
 * the recommender's view in attach. Because the screen's view is held as nullable, results that
 * arrive before attach or after release are dropped.
 */
package recommender

import app.model.OfferModel
import contract.ApplySuccessRecommender
import contract.ApplySuccessRecommenderView
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor

/**
 * The recommender list's presenter as the success screen's fragment drives it: it hands the work to
 * the apply feature's recommender presenter (persisted saved/applied state, saving, tracking) and
 * passes its results back to the fragment.
 */
@InjectConstructor
class SuccessRecommenderPresenterImpl(
    private val recommender: ApplySuccessRecommender
) : SuccessRecommenderPresenter, ApplySuccessRecommenderView {

    private var view: SuccessRecommenderView? = null

    override fun attach(view: SuccessRecommenderView) {
        this.view = view
        // Registers this adapter rather than the screen's view, so the recommender's callbacks
        // pass through showRecommendations and setOfferSaved below.
        recommender.attachView(this)
    }

    /** offersToFetch is the number of recommendations requested, reported with the shown event. */
    override fun initialize(listingServerId: String, offersToFetch: Int, recommendations: ArrayList<OfferModel>) =
        recommender.init(listingServerId, offersToFetch, recommendations)

    /** Each start shows the recommendations with their saved and applied state as stored now. */
    override fun start() = recommender.loadRecommendations()

    /**
     * On rotation the shown event is reported again; the list itself is not reloaded.
     */
    override fun handleOrientationChange() = recommender.trackRecommendationsShown()

    /**
     * Detaches before onDestroy and clears the view last, so no callback after release reaches the
     * screen.
     */
    override fun release() {
        recommender.detachView()
        recommender.onDestroy()
        view = null
    }

    /** Before a row's call to action opens the complete-application screen. */
    override fun reset() = recommender.clearPendingApplications()

    /** A row's call to action: refresh = open the offer to complete the application. */
    override fun loadPage(position: Int, refresh: Boolean) = recommender.onSaveClicked(position, refresh)

    /** A row click: open the offer. */
    override fun updateSelection(position: Int) = recommender.onSaveClicked(position, false)

    /**
     * Toggles the offer's saved state through the recommender; position identifies the row.
     */
    override fun onStar(offer: OfferModel, position: Int) = recommender.changeOfferSavedStatus(offer, position)

    /**
     * Called by the recommender with the list to display; ignored while no screen view is
     * attached.
     */
    override fun showRecommendations(recommendations: List<OfferModel>) {
        view?.onRecommendationsReceived(recommendations)
    }

    /** The recommender's click on an offer: open it, as a complete application when [saved]. */
    override fun setOfferSaved(offer: OfferModel, trackingInfo: SCSearchAndListingTrackingInfo, saved: Boolean) {
        // The tracking info passes through unchanged, and saved becomes the view's
        // isSmartApplication flag.
        view?.openApplication(offer, trackingInfo, saved)
    }
}
