package app.listings

/**
 * Interface representing a data model that has an identifier.
 */
interface Labelled {
    /**
     * Models that implement this expose their identity as a string.
     */
    val id: String
}
