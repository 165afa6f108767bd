/*
 * Parcelable bundle of a listing, optional tracking info and an optional screen entry point,
 * shared by the apply option classes. writeToParcel and the Parcel constructor must handle fields
 * in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import app.model.ListingModel
import com.stepstone.base.core.common.SCParcelable
import search.tracking.SCSearchAndListingTrackingInfo

/**
 * Represents common data related with applying for a listing.
 */
class SCApplyData(val listing: ListingModel, val recommendations: SCSearchAndListingTrackingInfo?, val entryPoint: SCScreenEntryPoint?) : SCParcelable {

    /**
     * Reads listing, recommendations, entryPoint in write order; the listing cast throws if the
     * parcel held null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ListingModel,
        parcel.readSerializable() as SCSearchAndListingTrackingInfo?,
        parcel.readParcelable(SCScreenEntryPoint::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(listing)
        dest.writeSerializable(recommendations)
        // A null entryPoint is written as a null marker, and readParcelable returns it as null.
        dest.writeParcelable(entryPoint, flags)
    }

    override fun describeContents(): Int = super.describeContents()

    companion object {
        // @JvmField exposes CREATOR as a static field, where the Android Parcelable framework
        // looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<SCApplyData> = object : Parcelable.Creator<SCApplyData> {
            override fun createFromParcel(source: Parcel): SCApplyData = SCApplyData(source)

            override fun newArray(size: Int): Array<SCApplyData?> = arrayOfNulls(size)
        }
    }
}
