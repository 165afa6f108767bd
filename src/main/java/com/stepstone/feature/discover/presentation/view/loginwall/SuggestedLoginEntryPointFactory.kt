/*
 * Supplies the login flow entry points for a login started from the suggested tab, and is itself
 * written to and read from a Parcel.
 */
package com.stepstone.feature.discover.presentation.view.loginwall

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.common.entrypoint.LoginFlowEntryPointFactory
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import toothpick.InjectConstructor

@InjectConstructor
class SuggestedLoginEntryPointFactory : LoginFlowEntryPointFactory {

    override fun loginWithUserModel(userModel: SCSocialLoginUserModel): SCLoginFlowEntryPoint.LoginWithUserModel =
        SCLoginFlowEntryPoint.LoginWithUserModel.SuggestedTab(userModel)

    override fun loginWithEmail(): SCLoginFlowEntryPoint.LoginWithEmail =
        SCLoginFlowEntryPoint.LoginWithEmail.SuggestedTab

    override fun describeContents(): Int = 0

    // The class has no state; only a marker value is written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<SuggestedLoginEntryPointFactory> {

        /**
         * The marker int is read back only to consume what writeToParcel wrote; its value is
         * ignored and a fresh instance is returned.
         */
        override fun createFromParcel(parcel: Parcel): SuggestedLoginEntryPointFactory = SuggestedLoginEntryPointFactory().let {
            parcel.readInt()
            it
        }

        override fun newArray(size: Int): Array<SuggestedLoginEntryPointFactory?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable mechanism requires for
         * reading the class back.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedLoginEntryPointFactory> = ParcelCreator()

    }

}
