package recommender

import app.model.OfferModel
import com.stepstone.base.presentation.OfferSavedStatusListener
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
    private var recommendations: List<OfferModel> = emptyList()

    override fun attach(view: SuccessRecommenderView) {
        this.view = view
        recommender.attachView(this)
    }

    override fun initialize(listingServerId: String, offersToFetch: Int, recommendations: ArrayList<OfferModel>) {
        this.recommendations = recommendations.take(offersToFetch)
        recommender.init(listingServerId, 0, ArrayList(this.recommendations))
    }

    override fun start() = recommender.trackRecommendationsShown()

    override fun handleOrientationChange() = recommender.loadRecommendations()

    override fun release() {
        recommender.detachView()
        recommender.onDestroy()
        view = null
    }

    override fun reset() {}

    override fun loadPage(position: Int, refresh: Boolean) {
        if (refresh) recommender.loadRecommendations()
    }

    override fun updateSelection(position: Int) {}

    override fun onStar(offer: OfferModel, position: Int) = recommender.onSaveClicked(position, !offer.isSaved)

    override fun showRecommendations(recommendations: List<OfferModel>) {
        view?.onRecommendationsReceived(recommendations)
    }

    override fun setOfferSaved(offer: OfferModel, trackingInfo: SCSearchAndListingTrackingInfo, saved: Boolean) {
        (recommender as? OfferSavedStatusListener)?.changeOfferSavedStatus(offer, recommendations.indexOf(offer), trackingInfo)
    }
}
