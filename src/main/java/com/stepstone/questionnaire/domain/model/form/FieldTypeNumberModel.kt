/*
 * Parcelable form model for a number question. The private hint is still parceled, and the
 * nullable answer is written as a flag followed by the value.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class FieldTypeNumberModel(val questionId: String,
                                val title: String,
                                private val hint: String? = "",
                                val answerValue: Int? = null) : QuestionModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(hint)
        // a leading 1 marks a present value, a single 0 marks null
        out.writeInt(
                answerValue?.let {
                    // The flag is written before the value because the lambda runs first: an
                    // answerValue of 42 gives 1, 42, and null gives just 0.
                    out.writeInt(1)
                    it
                } ?: 0
        )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeNumberModel> = object : Parcelable.Creator<FieldTypeNumberModel> {

            override fun createFromParcel(parcel: Parcel): FieldTypeNumberModel {
                return FieldTypeNumberModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<FieldTypeNumberModel?> {
                return arrayOfNulls<FieldTypeNumberModel>(size)
            }
        }
    }
}
