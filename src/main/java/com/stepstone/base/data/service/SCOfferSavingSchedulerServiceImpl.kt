/*
 * Saves or removes a listing as a favourite. Each public call first resolves the stored listing
 * for the model, and falls back to a freshly mapped one when none is stored. It then opens a new
 * connection to the favourites service and calls add or remove on the binder. It disconnects and
 * then completes. Resolving the listing fails at once when the country code is null, so no service
 * connection is made in that case.
 */
package com.stepstone.base.data.service

import android.app.Application
import app.contracts.OfferActionsContract
import app.model.ListingModel
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Listing
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.FavouriteConnector
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCOfferSavingSchedulerServiceImpl @Inject constructor(
    private val application: Application,
    private val favouritesServiceConnectorFactory: SCFavouritesServiceConnectorFactory,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper
) : OfferActionsContract {

    // Connects to the favourites service; the block is responsible for disconnecting the connector.
    private fun withFavouritesService(block: (favouritesService: SCFavouritesService.FavouritesBinder?, connector: FavouriteConnector) -> Unit) {
        // A new connector is created for every call, so separate saves or deletes never share a
        // connection.
        val connector = favouritesServiceConnectorFactory.createConnector(application)
        // The callback carries the connector along so the block can disconnect it. Nothing else
        // here disconnects it.
        connector.connect(FavouritesConnectedCallback(block, connector))
    }

    override fun deleteOffer(offerToDelete: ListingModel): Completable {
        // flatMapCompletable only runs removeFavourite after the lookup succeeds. A null country
        // code ends the Completable with that error instead.
        return fetchListingFromDb(offerToDelete).flatMapCompletable { removeFavourite(it) }
    }

    override fun saveOffer(offerToSave: ListingModel): Completable {
        return fetchListingFromDb(offerToSave).flatMapCompletable { addFavourite(it) }
    }

    private fun addFavourite(offerToSave: Listing): Completable {
        return Completable.create { emitter ->
            withFavouritesService { favouritesService, connector ->
                favouritesService?.addFavourite(offerToSave)
                // Disconnecting happens before completion, so the connection is already released
                // when downstream work continues. This also holds when the binder is null and the
                // add is skipped.
                connector.disconnect()
                // Completion happens only inside the block. If the binder callback never fires,
                // this Completable never completes.
                emitter.onComplete()
            }
        }
    }

    // Uses the stored listing when present, otherwise maps the model to a new one.
    private fun fetchListingFromDb(offerToFind: ListingModel): Single<Listing> {
        return Single.create { emitter ->
            if (offerToFind.countryCode != null) {
                // The lookup runs inside Single.create, so it runs on whatever scheduler the
                // caller subscribes on.
                val savedOffer = findSavedOffer(offerToFind.serverId, offerToFind.countryCode)
                if (savedOffer != null) {
                    emitter.onSuccess(savedOffer)
                } else {
                    // A model with no stored row is still favourited, using the mapper's output
                    // rather than a database row.
                    emitter.onSuccess(toSavedOffer(offerToFind))
                }
            } else {
                emitter.onError(IllegalStateException("Country code cannot be null"))
            }
        }
    }

    private fun findSavedOffer(serverId: String, countryCode: String) =
        databaseHelper.listingDao.findByServerId(serverId, countryCode)

    private fun removeFavourite(offerToDelete: Listing): Completable {
        return Completable.create { emitter ->
            withFavouritesService { favouritesService, connector ->
                favouritesService?.removeFavourite(offerToDelete)
                connector.disconnect()
                // Same order as addFavourite: disconnect first, then complete, even when the
                // binder is null.
                emitter.onComplete()
            }
        }
    }

    private fun toSavedOffer(listingModel: ListingModel): Listing {
        return listingMapper.toListingDb(listingModel)
    }

    private class FavouritesConnectedCallback(
        private val block: (favouritesService: SCFavouritesService.FavouritesBinder?, connector: FavouriteConnector) -> Unit,
        private val connector: FavouriteConnector
    ) : BinderConsumer<SCFavouritesService.FavouritesBinder> {
        /**
         * The binder may be null. It is passed on unchanged, and the block's safe calls skip the
         * service action in that case.
         */
        override fun onBinderAvailable(binder: SCFavouritesService.FavouritesBinder?) {
            block(binder, connector)
        }
    }

}
