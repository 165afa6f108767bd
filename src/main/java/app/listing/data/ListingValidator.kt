/*
 * Rejects a listing whose title or location is empty by throwing IllegalStateException via check,
 * otherwise returns it unchanged.
 */
package app.listing.data

import logging.Logger
import app.db.func.SqlFunction
import com.stepstone.base.db.model.Listing

internal class ListingValidator : SqlFunction<Listing, Listing> {

    override fun apply(listing: Listing): Listing {
        Logger.log("Verifying listing in thread: %s", Thread.currentThread().toString())
        check(listing.getTitle().isNotEmpty()) { "Job title cannot be empty" }
        check(listing.getLocation().isNotEmpty()) { "Job location cannot be empty" }
        return listing
    }
}
