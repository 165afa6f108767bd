package alert

import app.model.OfferModel

/**
 * The listing picked from the results of an alert, with its position in the list, the alert and
 * the alert's since-date.
 */
data class SCSelectedOfferItemFromAlertModel(
    val listingIndex: Int,
    val alertId: String,
    val sinceDate: Long,
    val listing: OfferModel
)
