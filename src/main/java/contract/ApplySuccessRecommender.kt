/*
 * Declares the presenter of the apply success recommendations: it extends the MVP presenter for
 * ApplySuccessRecommenderView and also handles pending applications and saved-offer status.
 */
package contract

import app.model.OfferModel
import com.stepstone.base.presentation.OfferSavedStatusListener
import com.stepstone.base.presentation.PendingApplicationListFunctionality
import mvp.MvpPresenter

/**
 * Presenter of the recommendations shown on the apply success screen.
 */
interface ApplySuccessRecommender : MvpPresenter<ApplySuccessRecommenderView>, PendingApplicationListFunctionality,
    OfferSavedStatusListener {

    /**
     * Takes the listing that was applied to, a position and the recommended offers; the list is
     * typed as ArrayList, not List.
     */
    fun init(sourceListingId: String, position: Int, recommendations: ArrayList<OfferModel>)

    fun loadRecommendations()

    /**
     * position indexes into the recommendations given to init, and saved is the new saved state of
     * that offer.
     */
    fun onSaveClicked(position: Int, saved: Boolean)

    fun trackRecommendationsShown()
}
