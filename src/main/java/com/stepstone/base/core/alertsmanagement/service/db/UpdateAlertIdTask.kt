package com.stepstone.base.core.alertsmanagement.service.db

import com.stepstone.base.db.model.JobAlert
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import java.sql.SQLException

/**
 * Task to update an alert id in the database.
 */
internal class UpdateAlertIdTask(
    taskResultListener: TaskCallback<Void?>,
    private val alert: JobAlert,
    private val newAlertId: String
) : SCDatabaseTask<Void?>(taskResultListener) {

    @Throws(SQLException::class)
    override fun doInBackground(): Void? {
        // The id is changed before createOrUpdate so the row is written under newAlertId, and the
        // keyword row (alert.what) is then updated.
        databaseHelper.alertDao.updateId(alert, newAlertId)
        databaseHelper.alertDao.createOrUpdate(alert)
        databaseHelper.searchKeywordDao.update(alert.what)
        return null
    }
}
