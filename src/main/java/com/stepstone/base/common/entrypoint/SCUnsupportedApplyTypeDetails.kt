/*
 * Represents an apply type the app cannot handle. It reports type code 14, stays disabled and
 * records no tracking event.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import repository.EventTrackingRepository

class SCUnsupportedApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData) {

    /**
     * Nothing in this class sets this to true, so isEnabled always returns false.
     */
    private var available: Boolean = false

    override val typeCode = 14

    override val isEnabled get() = available

    override fun trackEvent(eventTrackingRepository: EventTrackingRepository) {
    }

    /**
     * Rebuilds the object from a parcel holding a single SCApplyData. A null entry fails the !!
     * and throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<SCApplyData>(SCApplyData::class.java.classLoader)!!)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SCUnsupportedApplyTypeDetails> = object : Parcelable.Creator<SCUnsupportedApplyTypeDetails> {
            override fun createFromParcel(source: Parcel): SCUnsupportedApplyTypeDetails = SCUnsupportedApplyTypeDetails(source)

            override fun newArray(size: Int): Array<SCUnsupportedApplyTypeDetails?> = arrayOfNulls(size)
        }

    }

}
