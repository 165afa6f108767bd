/*
 * Syncs a list of Listing objects through syncWithServerListings on the listing DAO under a key,
 * then returns countFavourites for the same key as the Long result.
 */
package app.database.tasks2;

import app.db.dao.ListingDao2;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;
import java.util.List;

public class SaveModelsTask extends SCDatabaseTask<Long> {

	private final List<Listing> models;
	private final String key;

	public SaveModelsTask(TaskCallback<Long> listener, List<Listing> models, String key) {
		super(listener);
		this.models = models;
		this.key = key;
	}

	@Override
	public Long doInBackground() throws SQLException {
		final ListingDao2 listingDao2 = databaseHelper.getListingDao();
		listingDao2.syncWithServerListings(models, key);
		// Counted after the sync on the same DAO instance, so the result reflects whatever the
		// sync wrote.
		return listingDao2.countFavourites(key);
	}
}
