/*
 * Parcelable CV language entry with an optional numeric id, a name and an optional AccountPlan
 * level. The level is sent by its constant name and rebuilt with AccountPlan.valueOf, which throws
 * IllegalArgumentException when the name matches no constant.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.AccountPlan

data class CvLanguageModel(
    val id: Int?,
    val name: String,
    val level: AccountPlan? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(level.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvLanguageModel> =
            object : Parcelable.Creator<CvLanguageModel> {

                override fun createFromParcel(parcel: Parcel) = CvLanguageModel(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    level = if (parcel.readInt() == 0) null else AccountPlan.valueOf(parcel.readString())
                )

                override fun newArray(size: Int): Array<CvLanguageModel?> = arrayOfNulls(size)
            }
    }
}
