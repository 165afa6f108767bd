/*
 * Pairs a registration user model with an OperationState and parcels them by handing the user
 * fields to SCUserRegisterModel and storing the state as a Serializable.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.OperationState

class SCSocialLoginUserModel(
        val user: SCUserRegisterModel,
        val action: OperationState
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The user is written inline without a presence marker, so the creator must read it
            // first with SCUserRegisterModel.CREATOR and only then read the state.
            user.writeToParcel(out, flags)
            writeSerializable(action)
        }
    }

    @Suppress("unused")
    class SocialLoginUserParcelCreator : Parcelable.Creator<SCSocialLoginUserModel> {
        override fun createFromParcel(parcel: Parcel) = SCSocialLoginUserModel(
                SCUserRegisterModel.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as OperationState
        )

        override fun newArray(size: Int): Array<SCSocialLoginUserModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SCSocialLoginUserModel> = SocialLoginUserParcelCreator()
    }
}
