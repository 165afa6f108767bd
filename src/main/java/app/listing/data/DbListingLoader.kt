/*
 * Loads a stored listing from the local database through the listing DAO, looking it up by server
 * id together with the country held in app preferences. The database helper and preferences are
 * resolved lazily from the application scope.
 */
package app.listing.data

import logging.Logger
import app.db.func.SqlFunction
import app.scope2.ScopeManager
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Listing
import repository.AppPreferences
import java.sql.SQLException

internal class DbListingLoader : SqlFunction<String, Listing> {
    private val databaseHelper: Lazy<SCDatabaseHelper> = lazy {
        ScopeManager.getApplicationInstance(SCDatabaseHelper::class.java)
    }

    private val settings: Lazy<AppPreferences> = lazy {
        ScopeManager.getApplicationInstance(AppPreferences::class.java)
    }

    @Throws(SQLException::class)
    override fun apply(listingServerId: String): Listing {
        Logger.log("Getting listing from DB in thread: %s", Thread.currentThread().toString())
        // checkNotNull turns a missing row into an IllegalStateException instead of returning
        // null, so callers see an absent listing as a failure.
        return checkNotNull(getDatabaseHelper().listingDao.findByServerId(listingServerId, getSettings().getCountry()))
    }

    private fun getDatabaseHelper(): SCDatabaseHelper {
        return databaseHelper.value
    }

    private fun getSettings(): AppPreferences {
        return settings.value
    }
}
