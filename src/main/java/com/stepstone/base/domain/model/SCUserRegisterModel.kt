/*
 * Parcelable registration data covering email, names, social login type, a locked flag and
 * optional extra profile data. UserRegisterParcelCreator reads fields strictly in the order
 * writeToParcel writes them, so adding or reordering a field means changing both.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import wb.SocialLoginType

data class SCUserRegisterModel(
        val email: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val loginType: SocialLoginType = SocialLoginType.DEFAULT,
        val isLocked: Boolean = false,
        val extraProfileData: ExtraProfileData? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
        // The login type is stored by enum name and restored with SocialLoginType.valueOf.
        out.writeString(loginType.name)
        // The Boolean becomes an int: locked writes 1 and unlocked writes 0, and any non-zero
        // value reads back as true.
        out.writeInt(if (isLocked) 1 else 0)
        // A 0 marker means no extra profile data; otherwise a 1 is followed by that object's own
        // fields.
        if (extraProfileData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraProfileData.writeToParcel(out, flags)
        }
    }

    @Suppress("unused")
    class UserRegisterParcelCreator : Parcelable.Creator<SCUserRegisterModel> {
        override fun createFromParcel(parcel: Parcel) = SCUserRegisterModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                SocialLoginType.valueOf(parcel.readString()),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ExtraProfileData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SCUserRegisterModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SCUserRegisterModel> = UserRegisterParcelCreator()
    }
}
