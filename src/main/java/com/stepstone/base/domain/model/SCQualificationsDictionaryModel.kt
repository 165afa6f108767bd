/*
 * Parcelable dictionary entry pairing an optional id with an optional text value, with equality
 * and hashing over both fields. QualificationsDictionaryParcelCreator reads the layout written by
 * writeToParcel back by position through CREATOR.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

class SCQualificationsDictionaryModel(
        val id: Int? = null,
        val value: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SCQualificationsDictionaryModel) return false

        if (id != other.id) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // In Kotlin, calling hashCode on a null id or value yields 0, so an entry with both fields
        // null hashes to 31 * 0 + 0 = 0.
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString() = "SCQualificationsDictionaryModel(id=$id, value=$value)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // Unlike id, value needs no marker because Parcel strings can carry null directly.
        out.writeString(value)
    }

    @Suppress("unused")
    class QualificationsDictionaryParcelCreator : Parcelable.Creator<SCQualificationsDictionaryModel> {
        override fun createFromParcel(parcel: Parcel) = SCQualificationsDictionaryModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<SCQualificationsDictionaryModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SCQualificationsDictionaryModel> = QualificationsDictionaryParcelCreator()
    }
}
