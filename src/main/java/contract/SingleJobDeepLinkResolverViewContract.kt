/*
 * The ways the resolver can end: close, hand the link to another app, open the listing screen with
 * or without a loaded listing, open an offer, or restart in another country.
 */
package contract

import android.net.Uri
import app.model.ListingModel
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

/**
 * What the job deep-link resolver presenter asks of its screen.
 */
interface SingleJobDeepLinkResolverViewContract {

    fun close()

    fun openUriInSystemApp(uri: Uri)

    fun openListingScreen(listingScreenEntryPoint: SCListingScreenEntryPoint?)

    fun openListingWithData(listingScreenEntryPoint: SCListingScreenEntryPoint?, listing: ListingModel)

    fun openJobOffer(trackingCode: String, listingId: String, userId: String)

    fun relaunchInCountry(newCountryCode: String, listingScreenEntryPoint: SCListingScreenEntryPoint?)
}
