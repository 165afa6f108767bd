/*
 * Background database task that passes the criteria list, cache key, list key and filter section
 * definition to the listing repository's syncItems. It then returns that list. The callback goes
 * to the SCDatabaseTask base, which supplies databaseHelper, and an SQLException from the sync
 * propagates out of doInBackground.
 */
package app.database.tasks;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterSectionDefinition;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;
import java.util.List;

public class UpdateListTask extends SCDatabaseTask<List<Criterion>> {
    private List<Criterion> items;
    private String cacheKey;
    private String listKey;
    private FilterSectionDefinition options;

    public UpdateListTask(TaskCallback<List<Criterion>> callback, List<Criterion> items,
                          String cacheKey, String listKey, FilterSectionDefinition options) {
        super(callback);
        this.items = items;
        this.cacheKey = cacheKey;
        this.listKey = listKey;
        this.options = options;
    }

    @Override
    public List<Criterion> doInBackground() throws SQLException {
        databaseHelper.getListingRepository().syncItems(items, cacheKey, listKey, options);
        // Returns the same list instance given to the constructor; nothing is re-read from the
        // repository.
        return items;
    }
}
