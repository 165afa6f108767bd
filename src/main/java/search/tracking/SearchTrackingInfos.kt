/*
 * Factory functions that build the tracking info for each listing source. Only zeroSearchResults
 * fills the recommendation fields. All the others keep the empty page and -1 defaults, so their
 * toTrackingString returns null.
 */
package search.tracking

import com.stepstone.base.core.common.extension.increment

/**
 * The position is the listing index passed through increment(), and with the page set,
 * toTrackingString gives a value unless that position equals -1.
 */
fun zeroSearchResults(listingIndex: Int) = SCSearchAndListingTrackingInfo(
        listingSource = "resultlist-dynamic_recommender-zero-rl",
        recommendationPage = "ZeroSearchResults",
        recommendationPosition = listingIndex.increment()
)

fun appliedJobs() = SCSearchAndListingTrackingInfo(
        listingSource = "mystepstone-applied-jobs"
)

fun attractor() = SCSearchAndListingTrackingInfo(
        "resultlist_attractor"
)

fun regional() = SCSearchAndListingTrackingInfo(
        "resultlist-dynamic_regional"
)

fun result() = SCSearchAndListingTrackingInfo(
        "resultlist-dynamic_result"
)

fun zenteToResult() = SCSearchAndListingTrackingInfo(
        "salary-planner_search_result"
)

fun savedJobs() = SCSearchAndListingTrackingInfo(
        "mystepstone-saved-jobs"
)

fun semantic() = SCSearchAndListingTrackingInfo(
        "resultlist-dynamic_semantic"
)

fun viewedJobs() = SCSearchAndListingTrackingInfo(
        "mystepstone-viewed-jobs"
)
