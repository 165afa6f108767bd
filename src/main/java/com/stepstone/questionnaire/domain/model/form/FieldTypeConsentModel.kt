/*
 * Parcelable form model for a consent question holding a list of id-value items. The items are
 * parceled as a count followed by each item's own record.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

data class FieldTypeConsentModel(
        val questionId: String,
        val title: String,
        val answerValues: List<ItemTypeIdValueModel>
) : QuestionModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        // The size must be written before the items so createFromParcel knows how many records to
        // read; two items give the int 2 followed by two item records.
        out.writeInt(answerValues.size)
        for (answerValue in answerValues) {
            answerValue.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeConsentModel>
                    = object : Parcelable.Creator<FieldTypeConsentModel> {

            override fun createFromParcel(parcel: Parcel): FieldTypeConsentModel {
                return FieldTypeConsentModel(
                        parcel.readString(),
                        parcel.readString(),
                        (0 until parcel.readInt()).map { ItemTypeIdValueModel.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<FieldTypeConsentModel?> {
                return arrayOfNulls<FieldTypeConsentModel>(size)
            }
        }
    }

}
