/*
 * Builds a new AlertDatabaseTask that reports its Int result to the given callback; the factory is
 * constructor-injected.
 */
package com.stepstone.base.service.alert.db.factory

import alertdb.AlertDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import toothpick.InjectConstructor

@InjectConstructor
class SCLegacyAlertDatabaseTaskFactory {
    fun createTask(taskResultListener: TaskCallback<Int>): AlertDatabaseTask {
        return AlertDatabaseTask(taskResultListener)
    }
}
