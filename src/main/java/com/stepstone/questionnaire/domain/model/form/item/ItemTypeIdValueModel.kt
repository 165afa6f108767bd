/*
 * Carries an answer id and its text value, and writes them to a Parcel as an int followed by a
 * string; CREATOR reads them back in that same order.
 */
package com.stepstone.questionnaire.domain.model.form.item

import android.os.Parcel
import android.os.Parcelable

data class ItemTypeIdValueModel(
  val answerId: Int,
  val answerValue: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(answerId)
    out.writeString(answerValue)
  }

  companion object {
    @Suppress("UNUSED")
    @JvmField
    val CREATOR = object : Parcelable.Creator<ItemTypeIdValueModel> {
      override fun createFromParcel(parcel: Parcel) =
        ItemTypeIdValueModel(
          answerId = parcel.readInt(),
          answerValue = parcel.readString()!!
        )

      override fun newArray(size: Int): Array<ItemTypeIdValueModel?> = arrayOfNulls(size)
    }
  }
}
