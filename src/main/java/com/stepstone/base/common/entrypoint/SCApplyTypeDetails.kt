/*
 * Sealed base for the ways to apply to a listing, all built from one SCApplyData. Subclasses
 * supply typeCode and isEnabled, while the base exposes listing data, sends the apply-click event
 * and parcels itself. Only the wrapped SCApplyData is written, and each subclass's Parcel
 * constructor reads it back.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import app.model.ListingModel
import com.stepstone.base.core.common.SCParcelable
import repository.EventTrackingRepository
import search.tracking.SCSearchAndListingTrackingInfo

sealed class SCApplyTypeDetails(protected val applyData: SCApplyData) : SCParcelable {

    abstract val typeCode: Int
    abstract val isEnabled: Boolean
    val listing: ListingModel = applyData.listing
    private val entryPoint: SCScreenEntryPoint? = applyData.entryPoint
    val recommendations: SCSearchAndListingTrackingInfo? = applyData.recommendations

    /**
     * Read from the listing on each access, so it follows later changes to isApplied.
     */
    val isActive: Boolean
        get() = applyData.listing.isApplied

    open fun trackEvent(eventTrackingRepository: EventTrackingRepository) {
        eventTrackingRepository.trackApplyOnlineClicked(applyData.listing, applyData.recommendations, applyData.entryPoint)
    }

    override fun describeContents(): Int = super.describeContents()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Subclass Parcel constructors expect exactly this one parcelable and unwrap it with !!.
        dest.writeParcelable(applyData, 0)
    }
}
