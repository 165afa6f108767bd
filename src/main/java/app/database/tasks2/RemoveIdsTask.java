/*
 * Passes its stored id list to the favourite DAO's markSynced in the task body and returns null;
 * the list reference is kept exactly as the caller gave it.
 */
package app.database.tasks2;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;
import java.sql.SQLException;

public class RemoveIdsTask extends SCDatabaseTask<Void> {

	private final List<Integer> ids;

	public RemoveIdsTask(TaskCallback<Void> listener, List<Integer> ids) {
		super(listener);
		this.ids = ids;
	}

	@Override
	public Void doInBackground() throws SQLException {
		databaseHelper.getFavouriteDao().markSynced(ids);
		return null;
	}
}
