/*
 * Parcelable carrier of a single tracking parameter, written to and read from a Parcel as one
 * string so it can be passed between Android components.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AlertSource(val trackingParam: String) : Parcelable {

    companion object {
        /**
         * Builds an instance whose tracking parameter is an empty string rather than a null.
         */
        fun empty() = AlertSource(trackingParam = "")

        @JvmField
        val CREATOR: Parcelable.Creator<AlertSource> = object : Parcelable.Creator<AlertSource> {

            override fun createFromParcel(parcel: Parcel) = AlertSource(
                trackingParam = parcel.readString()
            )

            override fun newArray(size: Int): Array<AlertSource?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingParam)
    }
}
