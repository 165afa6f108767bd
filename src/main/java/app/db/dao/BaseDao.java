/*
 * Generic ORMLite DAO for search entities whose filters are saved through a separate
 * SearchFilterDao. create and update write the main row, then every sector, location and
 * non-location filter, all inside one TransactionManager.callInTransaction call, so a thrown
 * SQLException rolls back both. Subclasses choose how a filter links to its parent by implementing
 * attachSearch.
 */
package app.db.dao;

import com.j256.ormlite.misc.TransactionManager;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchFilter;

import java.sql.SQLException;
import java.util.Collection;
import java.util.concurrent.Callable;

public abstract class BaseDao<SEARCH_QUERY extends SCAbstractSearch, ID>
        extends BaseOrmDao<SEARCH_QUERY, ID> {

    private SCDatabaseHelper databaseHelper;

    public BaseDao(SCDatabaseHelper databaseHelper, Class<SEARCH_QUERY> dataClass) throws SQLException {
        super(databaseHelper.getConnectionSource(), dataClass);
        this.databaseHelper = databaseHelper;
    }

    /**
     * Each filter is linked to its parent first, so the stored row references the search when it
     * is created or updated.
     */
    private void saveAll(Collection<SearchFilter> filters, SEARCH_QUERY search,
                         SearchFilterDao searchFilterDao) throws SQLException {
        for (SearchFilter searchFilter : filters) {
            attachSearch(searchFilter, search);
            searchFilterDao.createOrUpdate(searchFilter);
        }
    }

    /**
     * Filters are written after the parent row in both create and update.
     */
    private void saveRelated(final SEARCH_QUERY search) throws SQLException {
        SearchFilterDao searchFilterDao = databaseHelper.getSearchFilterDao();
        saveAll(search.getSectorCriteria(), search, searchFilterDao);
        saveAll(search.getLocationCriteria(), search, searchFilterDao);
        saveAll(search.getNonLocationItems(), search, searchFilterDao);
    }

    @Override
    public int create(final SEARCH_QUERY data) throws SQLException {

        // BaseDao.super.create reaches the inherited create, not this override. The returned count
        // covers only the main row, not the filters.
        Integer creationResult = TransactionManager.callInTransaction(getConnectionSource(),
                new Callable<Integer>() {
                    @Override
                    public Integer call() throws SQLException {
                        Integer result = BaseDao.super.create(data);
                        saveRelated(data);
                        return result;
                    }
                });

        return creationResult;
    }

    public SCDatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    protected abstract void attachSearch(SearchFilter searchFilter, SEARCH_QUERY search);

	@Override
	public int update(final SEARCH_QUERY data) throws SQLException {

		// Follows the same pattern as create. saveRelated uses createOrUpdate, so existing filters
		// are updated and new ones inserted.
		Integer creationResult = TransactionManager.callInTransaction(getConnectionSource(),
				new Callable<Integer>() {
					@Override
					public Integer call() throws SQLException {
						Integer result = BaseDao.super.update(data);
						saveRelated(data);
						return result;
					}
				});

		return creationResult;
	}

}
