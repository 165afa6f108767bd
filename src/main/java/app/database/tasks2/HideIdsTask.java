/*
 * Hands the stored id list to the favourite DAO's markCreating when the task body runs; the result
 * is null, so callers learn only that the call finished or threw.
 */
package app.database.tasks2;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;
import java.sql.SQLException;

public class HideIdsTask extends SCDatabaseTask<Void> {

	private final List<Integer> ids;

	public HideIdsTask(final TaskCallback<Void> listener, final List<Integer> ids) {
		super(listener);
		this.ids = ids;
	}

	@Override
	public Void doInBackground() throws SQLException {
		databaseHelper.getFavouriteDao().markCreating(ids);
		return null;
	}
}
