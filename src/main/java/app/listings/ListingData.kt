/*
 * Contract for a listing's display and tracking fields; only id, location, category and salaryText
 * may be null, and deepLink is a function that takes a Uri and returns a Boolean.
 */
package app.listings

import analytics.params.LoginType
import android.net.Uri

/**
 * Interface representing listing data with various properties.
 */
interface ListingData {
    val id: String?
    val companyName: String
    val location: String?
    val description: String
    val url: String
    val isRemote: Boolean
    val category: String?
    val contractType: String
    val salaryText: String?
    val postedDate: String
    val expiryDate: String
    val applyUrl: String
    val logoUrl: String
    val isApplied: Boolean
    val recruiterName: String
    val deepLink: (Uri) -> Boolean
    val source: String
    val trackingCode: String
    val status: LoginType
    val region: String
    val rank: Int
    val timestamp: Long
    val slug: String
}
