/*
 * Passes a caller-supplied list of integer ids to the favourite DAO's markCreationFailed when the
 * task body runs, then reports a null Void result to the listener.
 */
package app.database.tasks2;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;
import java.sql.SQLException;

public class DeleteIdsTask extends SCDatabaseTask<Void> {

	private final List<Integer> ids;

	public DeleteIdsTask(final TaskCallback<Void> listener, final List<Integer> ids) {
		super(listener);
		this.ids = ids;
	}

	@Override
	public Void doInBackground() throws SQLException {
		databaseHelper.getFavouriteDao().markCreationFailed(ids);
		return null;
	}
}
