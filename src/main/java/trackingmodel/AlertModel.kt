package trackingmodel

/**
 * What the tracking of a created email alert reports: where it was created, the creation and
 * confirmation events and the selected criteria.
 */
data class AlertModel(
    val placeOnSite: String?,
    val event5Value: String,
    val event6Value: String,
    val hasEvent5: Boolean,
    val hasEvent6: Boolean,
    val isAccountCreated: Boolean,
    val selectedCriteria: String?
)
