package app.account

/**
 * The user a survey request is made for, as the request's userId part is built from it.
 */
data class PlaceSource(val userId: String)
