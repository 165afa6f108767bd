/*
 * Converts API job details into a database Listing by delegating to the shared listing mapper,
 * passing the country and language stored in app preferences. Both dependencies are fetched lazily
 * from the application scope on first use.
 */
package app.listing.data

import logging.Logger
import app.db.func.SqlFunction
import app.scope2.ScopeManager
import com.stepstone.base.api.JobDetails
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.Listing
import repository.AppPreferences

internal class ApiListingMapper : SqlFunction<JobDetails, Listing> {
    private val settings: Lazy<AppPreferences> = lazy {
        ScopeManager.getApplicationInstance(AppPreferences::class.java)
    }

    private val listingMapper: Lazy<ListingMapper> = lazy {
        ScopeManager.getApplicationInstance(ListingMapper::class.java)
    }

    private fun getListingMapper(): ListingMapper {
        return listingMapper.value
    }

    private fun getSettings(): AppPreferences {
        return settings.value
    }

    override fun apply(listingApi: JobDetails): Listing? {
        Logger.log("Parsing listing in thread: %s", Thread.currentThread().toString())
        // Country and language are read on every call, so a changed preference applies to the next
        // listing mapped.
        return getListingMapper().fromListingApi(listingApi, getSettings().getCountry(), getSettings().getLanguage())
    }
}
