/*
 * Saves a listing through the database helper's listing DAO and returns the same object, so it
 * works as a pass-through step.
 */
package app.listing.data

import logging.Logger
import app.db.func.SqlFunction
import app.error.ErrorHandler
import app.scope2.ScopeManager
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Listing
import java.sql.SQLException

internal class DbListingSaver : SqlFunction<Listing, Listing> {

    private val databaseHelper: Lazy<SCDatabaseHelper> = lazy {
        ScopeManager.getApplicationInstance(SCDatabaseHelper::class.java)
    }

    override fun apply(listing: Listing): Listing {
        Logger.log("Saving listing in DB in thread: %s", Thread.currentThread().toString())
        try {
            getDatabaseHelper().listingDao.saveListing(listing)
        } catch (e: SQLException) {
            ErrorHandler.handleError(e)
        }
        return listing
    }

    private fun getDatabaseHelper(): SCDatabaseHelper {
        return databaseHelper.value
    }
}
