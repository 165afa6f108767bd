/*
 * Apply option for a native application to a listing, with typeCode 19 and isEnabled always true.
 * Like the other subclass, it is parcelled by writing and reading back only the wrapped
 * SCApplyData.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a native application to a listing.
 */
class SCNativeApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData) {

    /**
     * The getter reads priority at call time, so the later declaration is fine; a read during
     * base-class construction would see 0.
     */
    override val typeCode: Int
        get() = priority

    private val priority = 19

    private val enabled = true

    override val isEnabled: Boolean
        get() = enabled

    /**
     * Rebuilds from the SCApplyData written by the base writeToParcel; a null there throws.
     */
    constructor(p: Parcel) : this(p.readParcelable<SCApplyData>(SCApplyData::class.java.classLoader)!!)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SCNativeApplyTypeDetails> = object : Parcelable.Creator<SCNativeApplyTypeDetails> {
            override fun createFromParcel(source: Parcel): SCNativeApplyTypeDetails = SCNativeApplyTypeDetails(source)

            override fun newArray(size: Int): Array<SCNativeApplyTypeDetails?> = arrayOfNulls(size)
        }
    }
}
