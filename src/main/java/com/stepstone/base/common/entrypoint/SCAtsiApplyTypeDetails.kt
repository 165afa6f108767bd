/*
 * Apply option with typeCode 20 that always reports itself as disabled, because the private
 * enabled flag starts false and nothing here changes it. Parcelling goes through the base class.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

class SCAtsiApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData) {

    private var enabled = false

    private val priority = 20

    override val typeCode: Int
        get() = priority

    override val isEnabled: Boolean
        get() = enabled

    /**
     * Reads the single SCApplyData written by the base writeToParcel; !! throws if that value was
     * null.
     */
    constructor(p: Parcel) : this(p.readParcelable<SCApplyData>(SCApplyData::class.java.classLoader)!!)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SCAtsiApplyTypeDetails> = object : Parcelable.Creator<SCAtsiApplyTypeDetails> {
            override fun createFromParcel(source: Parcel): SCAtsiApplyTypeDetails = SCAtsiApplyTypeDetails(source)

            override fun newArray(size: Int): Array<SCAtsiApplyTypeDetails?> = arrayOfNulls(size)
        }
    }
}
