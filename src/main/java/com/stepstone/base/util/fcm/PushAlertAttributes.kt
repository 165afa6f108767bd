/*
 * Read-only push alert fields; because offersCount is nullable, isSingleOffer is false when the
 * count is unknown.
 */
package com.stepstone.base.util.fcm

interface PushAlertAttributes {

    val alertId: String

    val alertTitle: String?

    val isSingleOffer: Boolean get() = offersCount == 1

    val offersCount: Int?

    val listingId: String?

    val campaignId: String?

    val title: String?
}
