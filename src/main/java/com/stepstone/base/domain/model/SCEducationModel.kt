/*
 * Bundles a list of education entries with a list of qualifications for passing through an Android
 * Parcel. Each nullable list is written as a presence flag, then its size, then each element's own
 * fields inline with no class name. The creator reads in the same sequence and rebuilds the
 * elements through the element types' CREATOR objects. A null list and an empty list stay
 * distinct: null is flag 0, while empty is flag 1 followed by size 0.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SCEducationModel(
    val educationItemList: List<SCEducationItemModel>? = emptyList(),
    val qualificationsList: List<SCQualificationsDictionaryModel>? = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        val educationList = educationItemList

        if (educationList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(educationList.size)
            educationList.forEach {
                // Writes the element's fields directly instead of through writeParcelable, so the
                // reader must call SCEducationItemModel.CREATOR and not readParcelable.
                it.writeToParcel(parcel, flags)
            }
        }

        val qList = qualificationsList

        if (qList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qList.size)
            qList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<SCEducationModel> {

        override fun createFromParcel(parcel: Parcel) =

            SCEducationModel(

            educationItemList = if (parcel.readInt() == 0) {
                null
            } else {
                val educationList = mutableListOf<SCEducationItemModel>()
                repeat(parcel.readInt()) {
                    educationList.add(SCEducationItemModel.CREATOR.createFromParcel(parcel))
                }
                educationList
            },

                qualificationsList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val qList = mutableListOf<SCQualificationsDictionaryModel>()
                    repeat(parcel.readInt()) {
                        qList.add(SCQualificationsDictionaryModel.CREATOR.createFromParcel(parcel))
                    }
                    qList
                }
        )

        override fun newArray(size: Int): Array<SCEducationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused", "ktlint:member-visibility-modifier")
        val CREATOR: Parcelable.Creator<SCEducationModel> = ParcelCreator()
    }
}
