/*
 * Stores Favourite rows, each identified by listing server id plus country code, and tracks their
 * sync status, while keeping the favourite_id links on Listing rows consistent. Saving reuses the
 * id of a matching row, so saving the same listing and country twice updates one row. Each delete
 * method here first sets favourite_id to null on the Listing rows that point at the favourites
 * being removed, and only then deletes them. The status methods move favourites between
 * ListingSyncState values. The helper supplies both the connection source and the Listing DAO used
 * for unlinking.
 */
package app.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.stepstone.base.db.DaoTransactionCallable;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.db.model.ListingSyncState;

import java.sql.SQLException;
import java.util.List;

public class ListingDao extends BaseOrmDao<Favourite, Integer> {

    /**
     * Kept only to reach the Listing DAO, whose rows reference favourites through favourite_id.
     */
    private final SCDatabaseHelper helper;

    public ListingDao(final SCDatabaseHelper databaseHelper) throws SQLException {
        super(databaseHelper.getConnectionSource(), Favourite.class);
        helper = databaseHelper;
    }

    @Override
    public CreateOrUpdateStatus createOrUpdate(Favourite favourite) throws SQLException {
        // The match key is listing_server_id plus country_code. The values go in as SelectArg bind
        // arguments rather than being written into the SQL text.
        QueryBuilder<Favourite, Integer> queryBuilder = queryBuilder();
        queryBuilder.where().eq("listing_server_id", new SelectArg(favourite.getListingServerId())).and()
                .eq("country_code", new SelectArg(favourite.getCountryCode()));
        Favourite existing = queryBuilder.queryForFirst();
        // When a match exists, its id is copied onto the incoming object so the base
        // createOrUpdate updates that row. For example, saving listing A in country C twice leaves
        // one row. With no match the object's own id is kept.
        if (existing != null) {
            favourite.setId(existing.getId());
        }
        return super.createOrUpdate(favourite);
    }

    @Override
    public int delete(Favourite favourite) throws SQLException {
        // Listings are unlinked before the favourite row is deleted. The return value counts only
        // the deleted favourite rows, not the listings updated here.
        UpdateBuilder<Listing, String> updateBuilder = helper.getListingDao().updateBuilder();
        updateBuilder.updateColumnValue("favourite_id", null);
        updateBuilder.where().eq("favourite_id", favourite.getId());
        updateBuilder.update();
        return super.delete(favourite);
    }

    public int deleteByListingAndCountry(String listingServerId, String countryCode) throws SQLException {
        // Listings pointing at the matching favourites are unlinked first, as in delete(Favourite),
        // so no listing keeps a favourite_id pointing at a removed row.
        QueryBuilder<Favourite, Integer> idQuery = queryBuilder();
        // This builds a subquery of matching favourite ids and does not run on its own. The update
        // below nests it in an IN clause.
        idQuery.selectColumns("id").where().eq("country_code", new SelectArg(countryCode)).and()
                .eq("listing_server_id", new SelectArg(listingServerId));
        UpdateBuilder<Listing, String> updateBuilder = helper.getListingDao().updateBuilder();
        updateBuilder.updateColumnValue("favourite_id", null);
        updateBuilder.where().in("favourite_id", idQuery);
        updateBuilder.update();
        // The delete repeats the same two conditions as the id subquery, so the listings just
        // unlinked are exactly those that pointed at the rows removed here.
        DeleteBuilder<Favourite, Integer> deleteBuilder = deleteBuilder();
        deleteBuilder.where().eq("country_code", new SelectArg(countryCode)).and()
                .eq("listing_server_id", new SelectArg(listingServerId));
        return deleteBuilder.delete();
    }

    public int deleteByCountry(final String countryCode) throws SQLException {
        // All matching favourites are deleted one by one through delete(Favourite) inside one
        // transaction, so each one's listings are unlinked, and a failure on any row rolls back
        // the whole country. The result is the sum of the per-row counts.
        return new DaoTransactionCallable<Integer>(this) {
            @Override
            protected Integer execute() throws SQLException {
                int deletedCount = 0;
                QueryBuilder<Favourite, Integer> queryBuilder = queryBuilder();
                queryBuilder.where().eq("country_code", new SelectArg(countryCode));
                List<Favourite> deleted = queryBuilder.query();
                for (Favourite favourite : deleted) {
                    deletedCount += ListingDao.this.delete(favourite);
                }
                return deletedCount;
            }
        }.executeInTransaction();
    }

    /**
     * Deletes the favourites of the given country whose listing server id is not in
     * {@code except}, keeping those whose creation failed.
     *
     * @param except      listing server ids to keep
     * @param countryCode country code for which {@link Favourite} deletion is performed
     * @return number of deleted {@link Favourite}
     */
    public int deleteMissingByCountry(List<String> except, String countryCode) throws SQLException {
        int deletedCount = 0;
        QueryBuilder<Favourite, Integer> queryBuilder = queryBuilder();
        queryBuilder.where().eq("country_code", new SelectArg(countryCode)).and()
                .notIn("listing_server_id", except).and()
                .ne("status", ListingSyncState.CREATION_FAILED);
        // Each favourite is deleted through delete(Favourite) so its listings are unlinked too.
        // Rows whose listing server id appears in except are left alone.
        List<Favourite> deleted = queryBuilder.query();
        for (Favourite favourite : deleted) {
            deletedCount += ListingDao.this.delete(favourite);
        }

        return deletedCount;
    }

    public int resetInProgressStatuses() throws SQLException {
        int resetCount = 0;
        UpdateBuilder<Favourite, Integer> updateBuilder = updateBuilder();
        // Interrupted operations are turned into failures: CREATING becomes CREATION_FAILED here,
        // and DELETING becomes DELETION_FAILED below. Neither update produces the other's source
        // state, so running them in this order cannot reset a row twice.
        updateBuilder.updateColumnValue("status", ListingSyncState.CREATION_FAILED);
        updateBuilder.where().eq("status", ListingSyncState.CREATING);
        resetCount += updateBuilder.update();

        updateBuilder = updateBuilder();
        updateBuilder.updateColumnValue("status", ListingSyncState.DELETION_FAILED);
        updateBuilder.where().eq("status", ListingSyncState.DELETING);
        // The result is the sum of both updates; for example, 2 creating rows and 1 deleting row
        // give 3.
        resetCount += updateBuilder.update();

        return resetCount;
    }

    public List<Favourite> findUnsyncedByCountry(String countryCode) throws SQLException {
        QueryBuilder<Favourite, Integer> queryBuilder = queryBuilder();
        // This matches favourites of one country in LOCAL or CREATION_FAILED state, which covers
        // both those never sent and those whose creation failed, including the ones
        // resetInProgressStatuses just marked as failed.
        queryBuilder.where()
                .eq("country_code", new SelectArg(countryCode)).and()
                .in("status", ListingSyncState.LOCAL, ListingSyncState.CREATION_FAILED);
        return queryBuilder.query();
    }

    public List<Favourite> findDeletionFailed() throws SQLException {
        // Unlike findUnsyncedByCountry, this has no country filter and returns DELETION_FAILED
        // rows for all countries.
        return queryBuilder().where()
                .eq("status", ListingSyncState.DELETION_FAILED).query();
    }

    /**
     * Returns the number of rows changed; ids that match no row add nothing to the count.
     */
    public int markCreationFailed(List<Integer> ids) throws SQLException {
        return updateStatus(ListingSyncState.CREATION_FAILED, ids).update();
    }

    public int markCreating(List<Integer> ids) throws SQLException {
        return updateStatus(ListingSyncState.CREATING, ids).update();
    }

    public int markSynced(List<Integer> ids) throws SQLException {
        return updateStatus(ListingSyncState.SYNCED, ids).update();
    }

    /**
     * Builds a status update limited to the given ids without running it. Each mark method calls
     * update() on the result.
     */
    private UpdateBuilder<Favourite, Integer> updateStatus(ListingSyncState state, List<Integer> ids) throws SQLException {
        UpdateBuilder<Favourite, Integer> updateBuilder = updateBuilder();
        updateBuilder.updateColumnValue("status", state).where().in("id", ids);
        return updateBuilder;
    }
}
