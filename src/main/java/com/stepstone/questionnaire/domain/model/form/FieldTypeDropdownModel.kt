/*
 * Parcelable form model for a dropdown question with an optional default answer id and a list of
 * id-value items. The nullable id is stored as a flag plus a value, and the items as a count plus
 * records, matching the reads in CREATOR.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

data class FieldTypeDropdownModel(val questionId: String,
                                  val title: String,
                                  val hint: String? = "",
                                  val defaultAnswerId: Int? = null,
                                  val dropdown: List<ItemTypeIdValueModel>) : QuestionModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(hint)
        // a leading 1 marks a present value, a single 0 marks null
        out.writeInt(
                defaultAnswerId?.let {
                    // This runs inside let before the outer writeInt receives its argument, so the
                    // flag lands first. A defaultAnswerId of 5 writes 1 then 5, while null skips
                    // the block and writes only 0.
                    out.writeInt(1)
                    it
                } ?: 0
        )
        out.writeInt(dropdown.size)
        for (item in dropdown) {
            item.writeToParcel(out, flags);
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeDropdownModel> = object : Parcelable.Creator<FieldTypeDropdownModel> {

            override fun createFromParcel(parcel: Parcel): FieldTypeDropdownModel {
                return FieldTypeDropdownModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        (0 until parcel.readInt()).map { ItemTypeIdValueModel.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<FieldTypeDropdownModel?> {
                return arrayOfNulls<FieldTypeDropdownModel>(size)
            }
        }
    }

}
