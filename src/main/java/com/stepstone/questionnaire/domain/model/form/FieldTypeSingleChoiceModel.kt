/*
 * Holds a single-choice question with its id, title, optional default answer id and list of answer
 * items, and turns it into and back from an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and SingleChoiceModelCreator, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

/**
 * Field Type: SingleChoice
 *
 * @property questionId unique id of this question
 * @property title question title
 * @property defaultAnswerId answer id that is set as default if any
 * @property answerValues list of possible answers - parcelable [ItemTypeIdValueModel]
 */
data class FieldTypeSingleChoiceModel(
        val questionId: String,
        val title: String,
        val defaultAnswerId: Int? = null,
        val answerValues: List<ItemTypeIdValueModel>
) : QuestionModel {

    class SingleChoiceModelCreator : Parcelable.Creator<FieldTypeSingleChoiceModel> {

        override fun createFromParcel(source: Parcel): FieldTypeSingleChoiceModel {
            val questionId = source.readString()
            val title = source.readString()
            // A leading 0 means there is no default; otherwise a 1 comes before the id, so a
            // default of 3 is stored as 1 then 3.
            val defaultAnswerId = if (source.readInt() == 0) null else source.readInt()
            val size = source.readInt()
            val answerValues = ArrayList<ItemTypeIdValueModel>(size)
            for (i in 0 until size) {
                // Each item reads its own fields from the current parcel position, so the items
                // come back in the order they were written.
                answerValues.add(ItemTypeIdValueModel.CREATOR.createFromParcel(source))
            }

            return FieldTypeSingleChoiceModel(questionId, title, defaultAnswerId, answerValues)
        }

        override fun newArray(size: Int): Array<FieldTypeSingleChoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        // This writes the presence flag the creator reads first; the flag must come before the
        // value.
        defaultAnswerId?.let {
            out.writeInt(1)
            out.writeInt(
                    it
            )
        } ?: out.writeInt(0)
        out.writeInt(answerValues.size)
        answerValues.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeSingleChoiceModel> = SingleChoiceModelCreator()
    }
}
