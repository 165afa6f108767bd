/*
 * Runs the favourite DAO's resetInProgressStatuses as the task body and hands the listener a null
 * Void result, since the task takes no input besides the callback.
 */
package app.database.tasks2;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;
import java.sql.SQLException;

public class ClearTableTask extends SCDatabaseTask<Void> {

	public ClearTableTask(TaskCallback<Void> listener) {
		super(listener);
	}

	@Override
	public Void doInBackground() throws SQLException {
		databaseHelper.getFavouriteDao().resetInProgressStatuses();
		return null;
	}
}
