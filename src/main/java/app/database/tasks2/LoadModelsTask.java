/*
 * Returns the listing DAO's getFavourites result for the key stored at construction as a list of
 * Listing; the key field is not final, but nothing here reassigns it after the constructor.
 */
package app.database.tasks2;

import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;
import java.util.List;

public class LoadModelsTask extends SCDatabaseTask<List<Listing>> {

	private String key;

	public LoadModelsTask(TaskCallback<List<Listing>> listener, String key) {
		super(listener);
		this.key = key;
	}

	@Override
	public List<Listing> doInBackground() throws SQLException {
		return databaseHelper.getListingDao().getFavourites(key);
	}
}
