/*
 * Startup task that, once its trace starts, injects its dependencies and runs the failed-alerts
 * sync, calling finishTask only from the action the use case invokes.
 */
package com.stepstone.base.common.initializer.state.task.alerts

import app.scope2.ScopeManager
import app.task.StartupTask
import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase
import toothpick.ktp.delegate.eagerInject

/**
 * Task which request sync of alerts with failed state
 */
class SCRequestAlertsSyncTask : StartupTask() {

    private val syncFailedAlertsUseCase by eagerInject<SCSyncFailedAlertsUseCase>()

    override fun startTrace() {
        super.startTrace()
        ScopeManager.injectApplication(this)
        syncFailedAlertsUseCase.executeWithAction {
            finishTask()
        }
    }

}
