/*
 * Parcelable wrapper for one skill name from a parsed CV, sent as a single string and read back by
 * CREATOR, which CvParsingModel calls once per skill.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvSkillModel(val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvSkillModel> = object : Parcelable.Creator<CvSkillModel> {

            override fun createFromParcel(parcel: Parcel): CvSkillModel {
                return CvSkillModel(
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CvSkillModel?> = arrayOfNulls(size)
        }
    }
}
