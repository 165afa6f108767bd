/*
 * Parcelable form model for an autosuggest question. writeToParcel and CREATOR must write and read
 * the same five strings in the same order.
 */
package com.stepstone.questionnaire.domain.model.form

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FieldTypeAutosuggestModel(val questionId: String,
                                     val title: String,
                                     val hint: String? = "",
                                     private val type: String,
                                     val answerValue: String? = "") : QuestionModel, Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(hint)
        out.writeString(type)
        out.writeString(answerValue)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeAutosuggestModel> = object : Parcelable.Creator<FieldTypeAutosuggestModel> {

            override fun createFromParcel(parcel: Parcel): FieldTypeAutosuggestModel {
                // Arguments are read left to right in constructor order. A null hint or
                // answerValue comes back as null, because explicit arguments override the
                // empty-string defaults.
                return FieldTypeAutosuggestModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<FieldTypeAutosuggestModel?> {
                return arrayOfNulls<FieldTypeAutosuggestModel>(size)
            }
        }
    }

}
