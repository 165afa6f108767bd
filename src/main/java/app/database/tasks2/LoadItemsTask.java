/*
 * Queries the favourite DAO, typed ListingDao, with findUnsyncedByCountry for the key captured at
 * construction and returns that list of Favourite as the task result; an SQLException from the
 * query propagates to the caller.
 */
package app.database.tasks2;

import app.db.dao.ListingDao;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;
import java.sql.SQLException;

public class LoadItemsTask extends SCDatabaseTask<List<Favourite>> {

	private final String key;

	public LoadItemsTask(TaskCallback<List<Favourite>> listener, String key) {
		super(listener);
		this.key = key;
	}

	@Override
	public List<Favourite> doInBackground() throws SQLException {
		final ListingDao listingDao = databaseHelper.getFavouriteDao();
		return listingDao.findUnsyncedByCountry(key);
	}
}
