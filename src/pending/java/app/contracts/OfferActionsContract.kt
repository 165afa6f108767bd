package app.contracts

import app.model.ListingModel
import om.b_2

interface OfferActionsContract {
    fun saveOffer(offerToSave: ListingModel): b_2

    fun deleteOffer(offerToDelete: ListingModel): b_2
}
