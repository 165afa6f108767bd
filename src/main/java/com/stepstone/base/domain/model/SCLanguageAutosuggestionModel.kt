/*
 * Pairs a language identifier with its display name and parcels them as two strings, id first and
 * name second. The creator reads them back by position in the same order, so changing the order on
 * only one side would swap the two fields.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SCLanguageAutosuggestionModel(
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<SCLanguageAutosuggestionModel> {

        override fun createFromParcel(parcel: Parcel): SCLanguageAutosuggestionModel {
            return SCLanguageAutosuggestionModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SCLanguageAutosuggestionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR that Parcel-based reads of this class resolve to; it hands the work to
         * ParcelCreator.
         */
        @JvmField
        @Suppress("unused", "ktlint:member-visibility-modifier")
        val CREATOR: Parcelable.Creator<SCLanguageAutosuggestionModel> = ParcelCreator()
    }
}
