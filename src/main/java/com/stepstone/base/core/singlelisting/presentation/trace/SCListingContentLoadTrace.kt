/*
 * Records a single performance trace for each call to addListingAttributes. It creates the
 * listing_content_load trace, tags it with the listing's company id and apply type, then stops it,
 * in that fixed order.
 */
package com.stepstone.base.core.singlelisting.presentation.trace

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import app.model.ListingModel
import od.PerformanceTrace
import toothpick.InjectConstructor

@InjectConstructor
class SCListingContentLoadTrace(firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper) : PerformanceTrace(firebasePerformanceApiWrapper) {

    fun addListingAttributes(listing: ListingModel) {
        createTrace(LISTING_CONTENT_LOAD_METRIC)
        putAttribute(listingCompanyIdAttr to listing.companyId.toString())
        // A null apply type, or one whose API value is empty, is reported as NotSupported, so this
        // attribute is never empty.
        putAttribute(listingApplyTypeAttr to (listing.applyType?.takeIf { it.applyTypeApiValue.isNotEmpty() }?.applyTypeApiValue ?: "NotSupported"))

        super.stopTrace()
    }

    companion object {

        private const val LISTING_CONTENT_LOAD_METRIC = "listing_content_load"
        private const val listingCompanyIdAttr = "listing_company_id"
        private const val listingApplyTypeAttr = "listing_apply_type"
    }
}
