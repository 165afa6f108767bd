/*
 * Startup task that injects its dependencies and starts a user-profile sync with the "App start"
 * parameter, then calls finishTask as soon as execute returns, with no completion callback.
 */
package com.stepstone.base.common.initializer.state.task.user

import app.scope2.ScopeManager
import app.task.StartupTask
import com.stepstone.base.domain.interactor.SynchroniseUserProfileUseCase
import toothpick.ktp.delegate.eagerInject

class SCUserDataSynchronisationTask : StartupTask() {

    private val synchroniseUserProfileUseCase by eagerInject<SynchroniseUserProfileUseCase>()

    override fun startTrace() {
        super.startTrace()
        ScopeManager.injectApplication(this)
        synchroniseUserProfileUseCase.execute(params = "App start")
        finishTask()
    }
}
