/*
 * Parcelable holder for one education entry of a parsed CV, with five private string fields that
 * default to empty. writeToParcel emits the fields as five strings in a fixed order, and CREATOR
 * reads them back in that same order to rebuild an equal instance.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvEducationModel(
    private val schoolName: String = "",
    private val fieldOfStudy: String = "",
    private val startDate: String = "",
    private val endDate: String = "",
    private val educationLevel: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schoolName)
        parcel.writeString(fieldOfStudy)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(educationLevel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvEducationModel> = object : Parcelable.Creator<CvEducationModel> {

            // Reads must follow the write order, because the parcel holds no field names; swapping
            // two lines would silently exchange values, for example the start and end dates.
            override fun createFromParcel(parcel: Parcel) = CvEducationModel(
                schoolName = parcel.readString(),
                fieldOfStudy = parcel.readString(),
                startDate = parcel.readString(),
                endDate = parcel.readString(),
                educationLevel = parcel.readString()
            )

            override fun newArray(size: Int): Array<CvEducationModel?> = arrayOfNulls(size)
        }
    }
}
