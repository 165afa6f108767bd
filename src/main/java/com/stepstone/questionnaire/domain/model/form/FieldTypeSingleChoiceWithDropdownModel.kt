/*
 * Holds a single-choice question whose answers are dropdown items, and turns it into and back from
 * an Android Parcel. writeToParcel writes the id, the title, a flag-prefixed default answer id,
 * then a count followed by each item, and SingleChoiceWithDropdownModelCreator, exposed as
 * CREATOR, reads the values back in exactly this order. Unlike in the other models,
 * defaultAnswerId is a var, so the default can be changed after construction and is parceled with
 * its current value.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel

/**
 * Field Type: SingleChoiceWithDropdown
 *
 * @property questionId unique id of this question
 * @property title question title
 * @property defaultAnswerId answer id that is set as default if any
 * @property dropdown list of possible answers - parcelable [ItemTypeSingleChoiceWithDropdownModel]
 */
data class FieldTypeSingleChoiceWithDropdownModel(
        val questionId: String,
        val title: String,
        var defaultAnswerId: Int? = null,
        val dropdown: List<ItemTypeSingleChoiceWithDropdownModel>
) : QuestionModel {

    class SingleChoiceWithDropdownModelCreator : Parcelable.Creator<FieldTypeSingleChoiceWithDropdownModel> {

        override fun createFromParcel(source: Parcel): FieldTypeSingleChoiceWithDropdownModel {
            val questionId = source.readString()
            val title = source.readString()
            val defaultAnswerId = if (source.readInt() == 0) null else source.readInt()
            // The count read here sizes the list and bounds the loop; an empty list is written as
            // just 0.
            val size = source.readInt()
            val dropdown = ArrayList<ItemTypeSingleChoiceWithDropdownModel>(size)
            for (i in 0 until size) {
                dropdown.add(ItemTypeSingleChoiceWithDropdownModel.CREATOR.createFromParcel(source))
            }

            return FieldTypeSingleChoiceWithDropdownModel(questionId, title, defaultAnswerId, dropdown)
        }

        override fun newArray(size: Int): Array<FieldTypeSingleChoiceWithDropdownModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        defaultAnswerId?.let {
            out.writeInt(1)
            out.writeInt(
                    it
            )
        } ?: out.writeInt(0)
        // The count goes before the items so the reader knows how many items to read.
        out.writeInt(dropdown.size)
        dropdown.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeSingleChoiceWithDropdownModel> = SingleChoiceWithDropdownModelCreator()
    }
}
