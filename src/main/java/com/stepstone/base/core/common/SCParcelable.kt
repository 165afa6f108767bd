/*
 * Default Parcelable members that report no file descriptors and write nothing, so implementers
 * with state must override writeToParcel.
 */
package com.stepstone.base.core.common

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcelable with no special content; objects that write nothing keep these defaults.
 */
interface SCParcelable : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
