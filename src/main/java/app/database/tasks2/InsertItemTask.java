/*
 * Saves one Listing under a string key through the listing DAO's saveAndCountFavourites and passes
 * the Long that call returns straight back as the task result for the listener.
 */
package app.database.tasks2;

import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class InsertItemTask extends SCDatabaseTask<Long> {

	private final Listing item;
	private final String key;

	public InsertItemTask(TaskCallback<Long> listener, Listing item, String key) {
		super(listener);
		this.item = item;
		this.key = key;
	}

	@Override
	public Long doInBackground() throws SQLException {
		return databaseHelper.getListingDao().saveAndCountFavourites(item, key);
	}
}
