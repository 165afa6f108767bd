package alertmodel

/**
 * What is reported when a job alert was created: where on the site it was made, the creation and
 * confirmation events (each with its id) and the search criteria it was made for. Values may be
 * null.
 */
data class AlertModel(
    val placeOnSite: String?,
    val event5Value: String?,
    val event6Value: String?,
    val hasEvent5: Boolean,
    val hasEvent6: Boolean,
    val isAccountCreated: Boolean,
    val selectedCriteria: String?
)
