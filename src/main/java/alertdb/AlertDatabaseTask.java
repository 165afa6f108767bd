/*
 * Returns the DAO's new-job count as the task's Integer result; the callback is handed to
 * SCDatabaseTask, which owns how that result is delivered.
 */
package alertdb;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

/**
 * Counts the new jobs over all stored alerts, i.e. the unread total shown for alerts.
 */
public class AlertDatabaseTask extends SCDatabaseTask<Integer> {

    public AlertDatabaseTask(TaskCallback<Integer> callback) {
        super(callback);
    }

    @Override
    public Integer doInBackground() throws SQLException {
        // An SQLException from the DAO leaves this method unchanged, as the throws clause allows.
        return databaseHelper.getAlertDao().countNewJobs();
    }
}
