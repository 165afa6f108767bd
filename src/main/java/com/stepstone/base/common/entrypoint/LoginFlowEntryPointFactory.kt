package com.stepstone.base.common.entrypoint

import android.os.Parcelable
import com.stepstone.base.domain.model.SCSocialLoginUserModel

/**
 * Provides entry points for starting the login flow.
 */
interface LoginFlowEntryPointFactory : Parcelable {

    /**
     * Creates proper [SCLoginFlowEntryPoint] for a Login screen/flow.
     *
     * @return proper entry point
     */
    fun loginWithEmail(): SCLoginFlowEntryPoint.LoginWithEmail

    /**
     * Creates proper [SCLoginFlowEntryPoint] for a Login screen/flow with the given user model.
     *
     * @return proper entry point
     */
    fun loginWithUserModel(userModel: SCSocialLoginUserModel): SCLoginFlowEntryPoint.LoginWithUserModel
}
