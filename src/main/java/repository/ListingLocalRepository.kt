/*
 * A local listing store: lookups by server id are scoped by country code, and getListingByServerId
 * wraps its result in Optional, so a missing listing comes back as an empty value instead of an
 * error.
 */
package repository

import app.model.ListingModel
import optional.Optional
import io.reactivex.Completable
import io.reactivex.Single

interface ListingLocalRepository {
    fun getListingsByServerIds(listingServerIds: List<String>, countryCode: String): Single<List<ListingModel>>
    fun getListingById(listingId: String): Single<ListingModel>
    fun hasListingContent(listing: ListingModel): Single<Boolean>
    fun markListingViewed(listingId: String, criteriaId: Any?): Completable
    /**
     * The only write that answers at once, with a Boolean; updateListing, by contrast, is
     * deferred.
     */
    fun saveListing(listingModel: ListingModel): Boolean
    fun updateListing(listing: ListingModel): Completable
    fun getListingByServerId(listingServerId: String, countryCode: String): Single<Optional<ListingModel>>
    fun hideListing(listingServerId: String): Completable
}
