/*
 * Start and end take the same listing id; title may be null.
 */
package repository


interface AppIndexingRepository {
    fun startListingIndexing(listingServerId: String, title: String?)
    fun endListingIndexing(listingServerId: String, title: String?)
}
