/*
 * Fetches one listing from the network synchronously on whichever thread runs this Callable, so it
 * can be submitted to an executor. The request factory and network manager are resolved lazily
 * from the application scope on first call and then reused. API and logout errors are logged and
 * rethrown unchanged.
 */
package app.listing.data

import logging.Logger
import app.network.errors.GenericApiError
import app.network.errors.LogoutError
import app.network.requests2.ListingResponse
import com.stepstone.base.api.JobDetails
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import app.scope2.ScopeManager
import java.util.concurrent.Callable

internal class ApiListingFetcher(private val listingServerId: String) : Callable<JobDetails> {
    private val networkManager: Lazy<SCNetworkRequestManager> = lazy {
        ScopeManager.getApplicationInstance(SCNetworkRequestManager::class.java)
    }
    private val requestFactory: Lazy<SCRequestFactory> = lazy {
        ScopeManager.getApplicationInstance(SCRequestFactory::class.java)
    }

    private fun getRequestFactory(): SCRequestFactory {
        return requestFactory.value
    }

    private fun getNetworkManager(): SCNetworkRequestManager {
        return networkManager.value
    }

    @Throws(LogoutError::class, GenericApiError::class)
    override fun call(): JobDetails {
        Logger.log("Getting listing from API in thread: %s", Thread.currentThread().toString())
        try {
            val request = getRequestFactory().createListingRequest(listingServerId)
            // Caps the request at 5000 ms so a stalled network blocks the calling thread no longer
            // than that.
            request.setTimeoutMs(5000)
            // Both casts assume a ListingResponse carrying JobDetails; anything else raises
            // ClassCastException, which the catches below do not intercept.
            val listingResponse = getNetworkManager().executeSync(request) as ListingResponse
            return listingResponse.data as JobDetails
        } catch (e: GenericApiError) {
            Logger.log("Cannot fetch listing : %s", e.getLocalizedMessage())
            throw e
        } catch (e: LogoutError) {
            Logger.log("Authentication failed. Cannot fetch listing : %s", e.getLocalizedMessage())
            throw e
        }
    }
}
