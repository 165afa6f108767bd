/*
 * Deletes one Favourite through the favourite DAO, then returns the listing DAO's countFavourites
 * for the key, so the listener receives a count taken after the delete.
 */
package app.database.tasks2;

import app.db.dao.ListingDao;
import app.db.dao.ListingDao2;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class ReplaceItemTask extends SCDatabaseTask<Long> {

	private final Favourite item;
	private final String key;

	public ReplaceItemTask(final TaskCallback<Long> listener, final Favourite item, final String key) {
		super(listener);
		this.item = item;
		this.key = key;
	}

	@Override
	public Long doInBackground() throws SQLException {
		final ListingDao listingDao = databaseHelper.getFavouriteDao();
		final ListingDao2 listingDao2 = databaseHelper.getListingDao();

		// Must run before the count; swapping the two calls would count before the delete took
		// effect.
		listingDao.delete(item);
		return listingDao2.countFavourites(key);
	}
}
