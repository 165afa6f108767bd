/*
 * Holds one education entry and moves it through an Android Parcel field by field, so
 * ParcelCreator must read values in exactly the order writeToParcel writes them. The nullable id
 * is stored as a presence flag, followed by the value only when the id is present.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SCEducationItemModel(
    val id: Int? = null,
    val schoolName: String,
    val qualification: Int,
    val subject: String,
    val finishYear: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the id only when it is set
        val idValue = id
        if (idValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idValue)
        }
        parcel.writeString(schoolName)
        parcel.writeInt(qualification)
        parcel.writeString(subject)
        parcel.writeInt(finishYear)
    }

    class ParcelCreator : Parcelable.Creator<SCEducationItemModel> {

        /**
         * Reads the flag first. For 0 the id becomes null and no further int is taken; otherwise
         * the next int is the id, so ints 1, 42 give id 42.
         */
        override fun createFromParcel(parcel: Parcel) = SCEducationItemModel(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            schoolName = parcel.readString(),
            qualification = parcel.readInt(),
            subject = parcel.readString(),
            finishYear = parcel.readInt()
        )

        override fun newArray(size: Int): Array<SCEducationItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field through which the platform and SCEducationModel get this class's creator.
         */
        @JvmField
        @Suppress("unused", "ktlint:member-visibility-modifier")
        val CREATOR: Parcelable.Creator<SCEducationItemModel> = ParcelCreator()
    }
}
