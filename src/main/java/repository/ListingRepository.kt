package repository

import app.model.ListingModel
import io.reactivex.Completable

/**
 * Contract for managing job listing persistence operations.
 */
interface ListingRepository {

    /**
     * Saves a job listing.
     *
     * @param listingModel The listing to save.
     * @return A [Completable] that completes on success or errors on failure.
     */
    fun saveListing(listingModel: ListingModel?): Completable

}
