/*
 * Initialization state that, once injected, calls onStop on the service imported under the alias
 * AppRatingService and then immediately transitions to SCCheckFirstStartState, all within attach.
 */
package com.stepstone.base.common.initializer.state

import app.contracts.EmailVerificationContract as AppRatingService
import app.scope2.ScopeManager

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor

import javax.inject.Inject

class SCIncrementSessionCountState : SCApplicationInitializerState() {

    @Inject
    lateinit var appRatingService: AppRatingService

    override fun attach(stateContext: SCApplicationInitializerExecutor) {
        super.attach(stateContext)
        ScopeManager.injectApplication(this)
        appRatingService.onStop()
        stateContext.transitionTo(SCCheckFirstStartState())
    }
}
