/*
 * Returns the shared defaultFrequency value as the alert sync frequency on each call.
 */
package com.stepstone.base.domain.interactor.alerts

import app.sync.schedule.defaultFrequency
import com.stepstone.base.db.model.SyncFrequency
import toothpick.InjectConstructor

@InjectConstructor
class GetDefaultAlertFrequencyUseCase {

    fun execute(): SyncFrequency = defaultFrequency
}
