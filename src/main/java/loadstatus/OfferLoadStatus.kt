/*
 * Outcomes of a loader run: two successes that differ in whether more pages remain, and two
 * failures.
 */
package loadstatus

/**
 * What a run of the offer-list loader ended with, as handed to its LoaderCallback.
 */
enum class OfferLoadStatus {
    /** Offers came in and more pages can still be loaded. */
    OFFERS_LOADED,
    /** Offers came in and they were the last page. */
    ALL_OFFERS_LOADED,
    OPERATION_FAILED,
    NO_INTERNET_CONNECTION
}
