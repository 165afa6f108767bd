/*
 * Expected use: attach a view, initialize, then start; release undoes attach. The remaining calls
 * pass on user actions on list rows and rotation.
 */
package recommender

import app.model.OfferModel

/**
 * Presenter of the recommender list on the apply success screen, as its fragment drives it: paging
 * from list range events, selection and starring of offers.
 */
interface SuccessRecommenderPresenter {

    fun attach(view: SuccessRecommenderView)

    fun initialize(listingServerId: String, offersToFetch: Int, recommendations: ArrayList<OfferModel>)

    fun start()

    fun handleOrientationChange()

    fun release()

    fun reset()

    fun loadPage(position: Int, refresh: Boolean)

    fun updateSelection(position: Int)

    fun onStar(offer: OfferModel, position: Int)
}
