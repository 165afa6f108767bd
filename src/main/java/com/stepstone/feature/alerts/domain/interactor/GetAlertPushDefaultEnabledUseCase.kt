/*
 * Tells whether push alerts should start enabled by reading the enabled state of the
 * AlertPushEnabledExperiment each time it is asked.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.util.experiment.alerts.AlertPushEnabledExperiment
import toothpick.InjectConstructor

@InjectConstructor
class GetAlertPushDefaultEnabledUseCase(private val experiment: AlertPushEnabledExperiment) {
    fun isEnabledByDefault(): Boolean = experiment.isEnabled
}
