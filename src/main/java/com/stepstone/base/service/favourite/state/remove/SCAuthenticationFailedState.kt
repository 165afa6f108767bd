/*
 * Remove-flow counterpart of the create-flow authentication failure state: it logs the user out,
 * with tracking labelled for removal, then moves to SCUnregisterListenerState.
 */
package com.stepstone.base.service.favourite.state.remove

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import statemachine.FavouriteRemoveView
import app.model.LogoutDetailsTrackingInfo
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject

class SCAuthenticationFailedState : FavouriteRemoveBaseState() {

    private val logOutUseCase: SCLogOutUseCase by inject()

    override fun onEnter(removeFavouriteTask: FavouriteRemoveView) {
        super.onEnter(removeFavouriteTask)

        // Must precede the use of logOutUseCase, which is resolved through the injected scope.
        ScopeManager.injectApplication(this)

        logOutUseCase.transform(
            SCLogOutUseCase.Params(true, LogoutDetailsTrackingInfo(
                "server error",
                "Favourites - remove"
            ))
        )

        stateContext.changeState(SCUnregisterListenerState())
    }
}
