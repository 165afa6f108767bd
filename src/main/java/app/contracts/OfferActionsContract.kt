/*
 * Declares saving and deleting a listing model, each returned as a Completable.
 */
package app.contracts

import app.model.ListingModel
import io.reactivex.Completable

interface OfferActionsContract {
    fun saveOffer(offerToSave: ListingModel): Completable

    fun deleteOffer(offerToDelete: ListingModel): Completable
}
