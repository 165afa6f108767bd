package referrer

import com.android.installreferrer.api.ReferrerDetails

/**
 * The install referrer details fetched from Google Play, handed on to the trackers.
 */
class ReferrerDetailsModel(val installReferrerDetails: ReferrerDetails)
