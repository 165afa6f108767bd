/*
 * Calls the favourite DAO's deleteByCountry with the string key given at construction and returns
 * null, so the listener learns only that the call completed.
 */
package app.database.tasks2;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class DeleteKeyTask extends SCDatabaseTask<Void> {

	private final String key;

	public DeleteKeyTask(TaskCallback<Void> listener, String key) {
		super(listener);
		this.key = key;
	}

	@Override
	public Void doInBackground() throws SQLException {
		databaseHelper.getFavouriteDao().deleteByCountry(key);
		return null;
	}
}
