/*
 * Parcelable work experience entry with an optional server id, position, company, date strings, an
 * optional current flag and an optional local id. WorkExperienceParcelCreator rebuilds it by
 * reading values in exactly the order writeToParcel writes them.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class WorkExperienceModel(
        val id: Int? = null,
        val position: String,
        val companyName: String,
        val startDate: String,
        val endDate: String,
        val isCurrent: Boolean? = null,
        val localId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id is prefixed with a presence marker: id 12 becomes 1 then 12, and a null id
        // becomes just 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(position)
        out.writeString(companyName)
        out.writeString(startDate)
        out.writeString(endDate)
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (isCurrent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCurrent) 1 else 0)
        }
        // localId needs no marker because Parcel strings may be null.
        out.writeString(localId)
    }

    @Suppress("unused")
    class WorkExperienceParcelCreator : Parcelable.Creator<WorkExperienceModel> {
        override fun createFromParcel(parcel: Parcel) = WorkExperienceModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
        )

        override fun newArray(size: Int): Array<WorkExperienceModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<WorkExperienceModel> = WorkExperienceParcelCreator()
    }
}
