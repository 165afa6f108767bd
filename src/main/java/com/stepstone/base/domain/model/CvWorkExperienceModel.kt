/*
 * Parcelable work experience entry of a parsed CV, with five string fields that default to empty.
 * writeToParcel and CREATOR handle the fields in the same fixed order, company name through end
 * date, which keeps the parcel layout consistent between writing and reading.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvWorkExperienceModel(
    val companyName: String = "",
    val city: String = "",
    val jobTitle: String = "",
    val startDate: String = "",
    val endDate: String = ""
) : Parcelable {

    /**
     * True only when endDate has length zero, so a value of " " counts as non-empty.
     */
    val isEndDateEmpty: Boolean
        get() = endDate.isEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(city)
        parcel.writeString(jobTitle)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvWorkExperienceModel> =
            object : Parcelable.Creator<CvWorkExperienceModel> {

                override fun createFromParcel(parcel: Parcel) = CvWorkExperienceModel(
                    companyName = parcel.readString(),
                    city = parcel.readString(),
                    jobTitle = parcel.readString(),
                    startDate = parcel.readString(),
                    endDate = parcel.readString()
                )

                override fun newArray(size: Int): Array<CvWorkExperienceModel?> = arrayOfNulls(size)
            }
    }
}
