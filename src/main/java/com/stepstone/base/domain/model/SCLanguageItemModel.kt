/*
 * Parcelable language entry with an optional numeric id, a name and an optional AccountPlan level;
 * writeToParcel and LanguageItemParcelCreator must agree field by field on order and encoding.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.AccountPlan

data class SCLanguageItemModel(
        val id: Int? = null,
        val name: String = "",
        val level: AccountPlan? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Nullable values get a leading 0 or 1 marker, so id 5 is written as 1 then 5, and a missing
     * id is written as a single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The level is written as its enum name and rebuilt with AccountPlan.valueOf.
            out.writeString(level.name)
        }
    }

    @Suppress("unused")
    class LanguageItemParcelCreator : Parcelable.Creator<SCLanguageItemModel> {
        override fun createFromParcel(parcel: Parcel) = SCLanguageItemModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) AccountPlan.valueOf(parcel.readString()) else null
        )

        override fun newArray(size: Int): Array<SCLanguageItemModel?> = arrayOfNulls(size)

    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SCLanguageItemModel> = LanguageItemParcelCreator()
    }
}
