/*
 * Carries a single-choice answer with an optional hint, an optional default sub-list answer id and
 * a list of dropdown sub-items, all flattened into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: answerId, answerValue, hint,
 * the flagged default id, the dropdown size, then each sub-item through its own writer and
 * CREATOR.
 */
package com.stepstone.questionnaire.domain.model.form.item

import android.os.Parcel
import android.os.Parcelable

data class ItemTypeSingleChoiceWithDropdownModel(
  val answerId: Int,
  val answerValue: String,
  val hint: String? = "",
  var defaultSublistAnswerId: Int? = null,
  val dropdown: List<SubItemTypeIdValueModel>
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(answerId)
    out.writeString(answerValue)
    // hint may be null; writeString and readString carry null through, so the "" default only
    // applies when the model is built directly.
    out.writeString(hint)
    // A present id is written as a 1 flag followed by the value, an absent one as a single 0
    out.writeInt(defaultSublistAnswerId
      ?.let { nonNullDefaultSublistAnswerId ->
        out.writeInt(1)
        return@let nonNullDefaultSublistAnswerId
      }
      ?: 0)
    // The size written first tells the reader how many sub-items follow; an empty dropdown writes
    // just 0.
    out.writeInt(dropdown.size)
    dropdown.forEach { subItem ->
      subItem.writeToParcel(out, flags)
    }
  }

  /**
   * Written as its id then its value, the same layout that the outer parcel embeds for each
   * dropdown entry.
   */
  data class SubItemTypeIdValueModel(
    val subListAnswerId: Int,
    val subListAnswerValue: String
  ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(subListAnswerId)
      out.writeString(subListAnswerValue)
    }

    companion object {
      @Suppress("UNUSED")
      @JvmField
      val CREATOR = object : Parcelable.Creator<SubItemTypeIdValueModel> {
        override fun createFromParcel(parcel: Parcel) =
          SubItemTypeIdValueModel(
            subListAnswerId = parcel.readInt(),
            subListAnswerValue = parcel.readString()!!
          )

        override fun newArray(size: Int): Array<SubItemTypeIdValueModel?> = arrayOfNulls(size)
      }
    }
  }

  companion object {
    @Suppress("UNUSED")
    @JvmField
    val CREATOR = object : Parcelable.Creator<ItemTypeSingleChoiceWithDropdownModel> {
      override fun createFromParcel(parcel: Parcel): ItemTypeSingleChoiceWithDropdownModel {
        val answerId: Int = parcel.readInt()
        val answerValue: String? = parcel.readString()
        val hint: String? = parcel.readString()
        // Reads the flag first and reads a value only when the flag is nonzero. For example, id 7
        // is stored as 1, 7 and a null id as 0.
        val defaultSublistAnswerId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        val dropdownSize: Int = parcel.readInt()
        val dropdown: MutableList<SubItemTypeIdValueModel> = ArrayList<SubItemTypeIdValueModel>(dropdownSize).apply {
          var i = 0
          while (i != dropdownSize) {
            add(SubItemTypeIdValueModel.CREATOR.createFromParcel(parcel))
            i++
          }
        }
        return ItemTypeSingleChoiceWithDropdownModel(
          answerId = answerId,
          answerValue = answerValue!!,
          hint = hint,
          defaultSublistAnswerId = defaultSublistAnswerId,
          dropdown = dropdown
        )
      }

      override fun newArray(size: Int): Array<ItemTypeSingleChoiceWithDropdownModel?> =
        arrayOfNulls(size)
    }
  }
}
