/*
 * A Parcelable pair of a search criterion's type and value, written as two strings and read back
 * in the same order.
 */
package com.stepstone.feature.alerts.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CriteriaSearchModel(
    val type: String,
    val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CriteriaSearchModel> {
        /**
         * InactiveEmailAlertModel also calls this directly to read its embedded criterion, so this
         * two-string layout must stay in step there.
         */
        override fun createFromParcel(parcel: Parcel): CriteriaSearchModel =
            with(parcel) {
                CriteriaSearchModel(
                    readString()!!,
                    readString()!!
                )
            }

        override fun newArray(size: Int): Array<CriteriaSearchModel?> = arrayOfNulls(size)
    }
}
