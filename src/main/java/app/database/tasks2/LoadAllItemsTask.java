/*
 * Takes no input besides the callback and returns the list from findDeletionFailed on the
 * favourite DAO, typed ListingDao, as the task result; an SQLException from that query propagates
 * out of doInBackground.
 */
package app.database.tasks2;

import app.db.dao.ListingDao;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;
import java.sql.SQLException;

public class LoadAllItemsTask extends SCDatabaseTask<List<Favourite>> {

	public LoadAllItemsTask(TaskCallback<List<Favourite>> listener) {
		super(listener);
	}

	@Override
	public List<Favourite> doInBackground() throws SQLException {
		final ListingDao listingDao = databaseHelper.getFavouriteDao();
		return listingDao.findDeletionFailed();
	}
}
