/*
 * Closed set of deep-link outcomes: tracked, country, plain listing, unknown or none, the last two
 * carrying no data. Because the class is sealed, a when over it can be exhaustive without an else
 * branch.
 */
package app.model

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

sealed class DeepLinkTarget {
    class TrackedDeepLink(
        val trackingCode: String,
        val listingServerId: String,
        val userId: String,
        val entryPoint: SCListingScreenEntryPoint.DeepLink?
    ) : DeepLinkTarget()

    class CountryDeepLink(
        val entryPoint: SCListingScreenEntryPoint.DeepLink?,
        val deeplinkCountry: String
    ) : DeepLinkTarget()

    class UnknownDeepLink : DeepLinkTarget()
    class ListingDeepLink(
        val listingServerId: String,
        val entryPoint: SCListingScreenEntryPoint.DeepLink?
    ) : DeepLinkTarget()

    class NoDeepLink : DeepLinkTarget()
}
