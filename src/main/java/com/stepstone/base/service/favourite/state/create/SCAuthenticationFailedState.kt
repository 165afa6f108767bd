/*
 * State in the favourite-create flow, entered when authentication fails: it logs the user out,
 * then moves the flow to FavouriteCreateRollbackState.
 */
package com.stepstone.base.service.favourite.state.create

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import statecontext.StateContext
import app.model.LogoutDetailsTrackingInfo
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject

class SCAuthenticationFailedState : FavouriteCreateBaseState() {

    private val logOutUseCase: SCLogOutUseCase by inject()

    override fun onEnter(createFavouriteTask: StateContext) {
        super.onEnter(createFavouriteTask)

        // Must run before logOutUseCase is read on the next step, since the delegate resolves from
        // the injected scope.
        ScopeManager.injectApplication(this)

        // The tracking labels mark this logout as coming from the create flow.
        logOutUseCase.transform(
            SCLogOutUseCase.Params(
                true,
                LogoutDetailsTrackingInfo(
                    "server error",
                    "Favourites - create"
                )
            )
        )

        // The create flow ends here, as failed, after the user is logged out.
        stateContext.changeState(FavouriteCreateRollbackState())
    }
}
