/*
 * Keeps job listings in the local database, keyed per country by their server id, and merges
 * stored local state into incoming listings before writing them. The save paths (saveListing,
 * saveListingWithNewApplyStatus, saveAndCountFavourites) look up the stored row, run a chosen set
 * of copy helpers, then call the overridden createOrUpdate. That method reuses the stored id or
 * allocates one with nextId, and its update branch calls the overridden update, which writes or
 * deletes the listing's favourite. Batch saves and server sync run their steps inside
 * DaoTransactionCallable.executeInTransaction. Query helpers filter by country and join the
 * favourite and apply status tables.
 */
package app.db.dao;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.DaoTransactionCallable;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.ApplyStatus;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.db.model.ListingSyncState;

import app.util.CollectionUtils;
import app.util.Extractor;
import app.util.StringUtils;

import logging.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ListingDao2 extends BaseOrmDao<Listing, String> implements Extractor<Listing, String> {

    /**
     * Gives access to the favourite and apply status DAOs used in joins and in the linked writes.
     */
    private final SCDatabaseHelper databaseHelper;

    /**
     * Supplies the current time for the expiry filter in recentSeenQuery.
     */
    private final SCDateProvider dateProvider;

    public ListingDao2(SCDatabaseHelper databaseHelper, SCDateProvider dateProvider) throws SQLException {
        super(databaseHelper.getConnectionSource(), Listing.class);
        this.databaseHelper = databaseHelper;
        this.dateProvider = dateProvider;
    }

    /**
     * Keeps the stored apply status when one exists. The incoming value is replaced even if it is
     * not null.
     */
    private void copyApplyStatus(Listing listing, Listing listingFromDb) {
        if (listingFromDb != null) {
            if (listingFromDb.getApplyStatus() != null) {
                listing.setApplyStatus(listingFromDb.getApplyStatus());
            }
        }
    }

    /**
     * Copies the stored apply type, but only when the stored row has an apply status.
     */
    private void copyApplyStatusDetails(Listing listing, Listing listingFromDb) {
        if (listingFromDb != null && listingFromDb.getApplyStatus() != null) {
            listing.setApplyType(listingFromDb.getApplyType());
        }
    }

    /**
     * Fills the apply URL from the stored row only when the incoming one is empty and the stored
     * one is not blank.
     */
    private void copyMissingField(Listing listing, Listing listingFromDb) {
        if (listingFromDb != null) {
            if (!StringUtils.isBlank(listingFromDb.getApplyUrl()) && StringUtils.isEmpty(listing.getApplyUrl())) {
                listing.setApplyUrl(listingFromDb.getApplyUrl());
            }
        }
    }

    /**
     * Always takes the stored favourite when there is one. If the incoming listing reports its
     * favourite as synced, the status of the adopted favourite object is set to DELETION_FAILED
     * when the stored row flags a failed deletion, and to SYNCED otherwise.
     */
    private void copyListingStatus(Listing listing, Listing listingFromDb) {
        if (listingFromDb != null && listingFromDb.getFavourite() != null) {
            if (listing.isFavouriteSynced()) {
                listing.setFavourite(listingFromDb.getFavourite());
                if (listingFromDb.isFavouriteDeletionFailed()) {
                    listing.getFavourite().setStatus(ListingSyncState.DELETION_FAILED);
                } else {
                    listing.getFavourite().setStatus(ListingSyncState.SYNCED);
                }
            } else {
                listing.setFavourite(listingFromDb.getFavourite());
            }
        }
    }

    /**
     * Saves each listing in turn, so each one costs its own lookup plus a write; callers wrap this
     * in a transaction callable.
     */
    private void saveAllListings(List<Listing> listings) throws SQLException {
        for (Listing listing : listings) {
            saveListing(listing);
        }
    }

    /**
     * Copies both the seen flag and the first-seen date unconditionally when a stored row exists,
     * so these two fields are never taken from the incoming listing.
     */
    private void copySeenState(Listing listing, Listing listingFromDb) {
        if (listingFromDb != null) {
            listing.setSeen(listingFromDb.isSeen());
            listing.setDateFirstSeen(listingFromDb.getDateFirstSeen());
        }
    }

    /**
     * Copies only the short URL, and only when the stored one is not null.
     */
    private void copyFavourite(Listing listing, Listing listingFromDb) {
        if (listingFromDb != null) {
            if (listingFromDb.getShortUrl() != null) {
                listing.setShortUrl(listingFromDb.getShortUrl());
            }
        }
    }

    /**
     * Copies the listing type when the stored one is not null; only saveListingWithNewApplyStatus
     * uses it.
     */
    private void copyListingDetails(Listing listing, Listing listingFromDb) {
        if (listingFromDb != null && listingFromDb.getType() != null) {
            listing.setType(listingFromDb.getType());
        }
    }

    private UpdateBuilder<Listing, String> updateBuilderForId(String id) throws SQLException {
        UpdateBuilder<Listing, String> updateBuilder = updateBuilder();
        updateBuilder.where().idEq(id);
        return updateBuilder;
    }

    /**
     * Rebuilds the query result in the order of the requested ids: for ids [b, a] and rows [a, b]
     * it returns [b, a]. Ids with no row are skipped, and a repeated id adds the same row again.
     * Cost grows with ids times rows.
     */
    private List<Listing> sortByServerIds(List<String> serverIds, List<Listing> listings) {
        List<Listing> sortedListings = new ArrayList<Listing>();
        for (String serverId : serverIds) {
            for (Listing listing : listings) {
                if (serverId.equals(listing.getServerId())) {
                    sortedListings.add(listing);
                    break;
                }
            }
        }
        return sortedListings;
    }

    /**
     * Next numeric primary key, one above the highest stored id, or "0" for an empty table.
     */
    private String nextId() throws SQLException {
        QueryBuilder<Listing, String> qb = queryBuilder();
        // The cast makes MAX compare numerically: as plain strings "9" would beat "10", and the
        // next id would then collide with an existing one.
        qb.selectRaw("MAX( CAST(id AS INTEGER) )");
        GenericRawResults<String[]> rawResults = queryRaw(qb.prepareStatementString());
        String[] res = rawResults.getFirstResult();
        if (res[0] == null)
            return "0";
        long id = Long.parseLong(res[0]);
        return String.valueOf(id + 1);
    }

    /**
     * Returns up to 100 listings of the country marked seen, newest first seen first. It excludes
     * any whose date_expire lies between 0 and now: with now = 1000, an expiry of 500 is dropped
     * and 2000 is kept.
     */
    private Where<Listing, String> recentSeenQuery(String countryCode) throws SQLException {
        return queryBuilder()
                .orderBy("date_first_seen", false)
                .limit(100L)
                .where()
                .eq("country_code", new SelectArg(countryCode))
                .and()
                .eq("seen", true)
                .and()
                .not()
                .between("date_expire", 0, dateProvider.getCurrentTimeMillis());
    }

    private Where<Listing, String> queryByServerAndCountry(String serverId, String countryCode) throws SQLException {
        return queryBuilder()
                .where()
                .eq("server_id", new SelectArg(serverId))
                .and()
                .eq("country_code", new SelectArg(countryCode));
    }

    /**
     * In ORMLite, conditions on a joined builder are ANDed into the outer WHERE. This returns only
     * listings whose favourite is not being deleted or failing deletion.
     */
    public List<Listing> getFavourites(String countryCode) throws SQLException {
        QueryBuilder<Favourite, Integer> favouriteSubQuery = databaseHelper.getFavouriteDao().queryBuilder();
        favouriteSubQuery.where()
                .notIn("status", ListingSyncState.DELETION_FAILED, ListingSyncState.DELETING);

        QueryBuilder<Listing, String> listingsWithFavouritesQuery = queryBuilder();
        listingsWithFavouritesQuery.where().isNotNull("favourite_id").and()
                .eq("country_code", new SelectArg(countryCode));
        return listingsWithFavouritesQuery
                .leftJoin(favouriteSubQuery)
                .query();
    }

    /**
     * Repeats the query of getFavourites exactly, so the count matches that list's size; change
     * both together.
     */
    public Long countFavourites(String countryCode) throws SQLException {
        QueryBuilder<Favourite, Integer> favouriteSubQuery = databaseHelper.getFavouriteDao().queryBuilder();
        favouriteSubQuery.where()
                .notIn("status", ListingSyncState.DELETION_FAILED, ListingSyncState.DELETING);

        QueryBuilder<Listing, String> listingsWithFavouritesQuery = queryBuilder();
        listingsWithFavouritesQuery.where().isNotNull("favourite_id").and()
                .eq("country_code", new SelectArg(countryCode));
        return listingsWithFavouritesQuery
                .leftJoin(favouriteSubQuery)
                .countOf();
    }

    /**
     * Lists the country's listings whose apply status state is PENDING or PENDING_WAITING_FOR_CV,
     * via the joined condition.
     */
    public List<Listing> getPendingApplications(String countryCode) throws SQLException {
        QueryBuilder<ApplyStatus, Integer> applyStatusSubQuery = databaseHelper.getApplyStatusDao().queryBuilder();
        applyStatusSubQuery.where().in("state", new SelectArg("PENDING"), new SelectArg("PENDING_WAITING_FOR_CV"));
        QueryBuilder<Listing, String> listingsWithPendingApplyStatuses = queryBuilder();
        listingsWithPendingApplyStatuses.where().eq("country_code", new SelectArg(countryCode));
        return listingsWithPendingApplyStatuses.leftJoin(applyStatusSubQuery).query();
    }

    public Listing findByServerId(String serverId, String countryCode) throws SQLException {
        // A null or empty server id returns null without querying, so the save paths treat it as a
        // new listing.
        if (TextUtils.isEmpty(serverId)) {
            return null;
        }

        return queryByServerAndCountry(serverId, countryCode).queryForFirst();
    }

    public List<Listing> findByServerIds(List<String> serverIds, String countryCode) throws SQLException {
        // The IN clause returns rows in database order, which sortByServerIds then restores to the
        // caller's order.
        List<Listing> listings = queryBuilder()
                .where()
                .eq("country_code", new SelectArg(countryCode))
                .and()
                .in("server_id", serverIds)
                .query();
        return sortByServerIds(serverIds, listings);
    }

    public List<Listing> getRecentSeen(String countryCode) throws SQLException {
        return recentSeenQuery(countryCode).query();
    }

    /**
     * Merging before the write keeps the favourite, apply status, short URL, seen state and apply
     * URL already stored locally, even when the incoming listing lacks them.
     */
    public Listing saveListing(Listing listing) throws SQLException {
        Listing listingFromDb = findByServerId(listing.getServerId(), listing.getCountryCode());
        copyListingStatus(listing, listingFromDb);
        copyApplyStatus(listing, listingFromDb);
        copyApplyStatusDetails(listing, listingFromDb);
        copyFavourite(listing, listingFromDb);
        copySeenState(listing, listingFromDb);
        copyMissingField(listing, listingFromDb);
        createOrUpdate(listing);
        return listing;
    }

    /**
     * Unlike saveListing, this skips copyApplyStatus so the listing's new status survives. It also
     * copies the stored type.
     */
    public synchronized Listing saveListingWithNewApplyStatus(final Listing listing) throws SQLException {
        Logger.d("saveListingWithNewApplyStatus server ID: %s, thread: %s", listing.getServerId(),
                Thread.currentThread().getName());

        Listing listingFromDb = findByServerId(listing.getServerId(), listing.getCountryCode());
        copyListingStatus(listing, listingFromDb);
        copyApplyStatusDetails(listing, listingFromDb);
        copyFavourite(listing, listingFromDb);
        copySeenState(listing, listingFromDb);
        copyMissingField(listing, listingFromDb);
        copyListingDetails(listing, listingFromDb);
        final ApplyStatus applyStatus = listing.getApplyStatus();
        // The apply status row is written before the listing row, which refers to it through
        // apply_status_id.
        databaseHelper.getApplyStatusDao().createOrUpdate(applyStatus);
        createOrUpdate(listing);
        return listing;
    }

    /**
     * After saving every server listing, deletes the country's favourites whose listing server id
     * is not in the server list; this class serves as the extractor that maps each listing to its
     * server id.
     */
    public synchronized void syncWithServerListings(final List<Listing> serverListings, final String countryCode) throws SQLException {
        Logger.d("syncWithServerListings thread: %s", Thread.currentThread().getName());
        new DaoTransactionCallable<Void>(this) {
            @Override
            protected Void execute() throws SQLException {
                saveAllListings(serverListings);
                List<String> serverIds = CollectionUtils.extract(serverListings, ListingDao2.this);
                databaseHelper.getFavouriteDao().deleteMissingByCountry(serverIds, countryCode);
                return null;
            }
        }.executeInTransaction();
    }

    /**
     * Every listing update also syncs its favourite: it is written when present, and deleted by
     * server id and country when null.
     */
    @Override
    public int update(Listing listing) throws SQLException {
        Favourite favourite = listing.getFavourite();
        if (favourite != null) {
            databaseHelper.getFavouriteDao().createOrUpdate(favourite);
        } else {
            databaseHelper.getFavouriteDao().deleteByListingAndCountry(listing.getServerId(), listing.getCountryCode());
        }
        return super.update(listing);
    }

    /**
     * Looks up the listing by the status's listing server id and changes only its apply_status_id
     * column; other columns stay as stored.
     */
    public int updateApplyStatus(ApplyStatus applyStatus, String countryCode) throws SQLException {
        UpdateBuilder<Listing, String> updateBuilder = updateBuilderForId(findByServerId(applyStatus.getListingServerId(), countryCode).getId());
        updateBuilder.updateColumnValue("apply_status_id", applyStatus.getId());
        return updateBuilder.update();
    }

    /**
     * Skips copyListingStatus, so the incoming favourite (or its absence) is what update writes or
     * deletes. The count uses the countryCode argument, while the lookup uses the listing's own
     * country.
     */
    public long saveAndCountFavourites(Listing listing, String countryCode) throws SQLException {
        Listing listingFromDb = findByServerId(listing.getServerId(), listing.getCountryCode());
        copyApplyStatus(listing, listingFromDb);
        copyApplyStatusDetails(listing, listingFromDb);
        copyFavourite(listing, listingFromDb);
        copySeenState(listing, listingFromDb);
        copyMissingField(listing, listingFromDb);
        createOrUpdate(listing);
        return countFavourites(countryCode);
    }

    /**
     * Writes only the seen flag and first-seen date of the row with the listing's id.
     */
    public int updateSeenState(Listing listing) throws SQLException {
        UpdateBuilder<Listing, String> updateBuilder = updateBuilderForId(listing.getId());
        updateBuilder.updateColumnValue("seen", listing.isSeen());
        updateBuilder.updateColumnValue("date_first_seen", listing.getDateFirstSeen());
        return updateBuilder.update();
    }

    /**
     * The listing is looked up by server id first, because the update is keyed on the local id.
     */
    public int updateShown(String serverId, boolean shown, String countryCode) throws SQLException {
        Listing listing = findByServerId(serverId, countryCode);
        UpdateBuilder<Listing, String> updateBuilder = updateBuilderForId(listing.getId());
        updateBuilder.updateColumnValue("shown", shown);
        return updateBuilder.update();
    }

    /**
     * A row with the same server id and country is updated in place under its stored id, and the
     * method reports one updated row. Otherwise a fresh id from nextId is assigned before
     * insertion. The method is synchronized on this DAO, so calls through it cannot interleave id
     * allocation and insertion.
     */
    @Override
    public synchronized Dao.CreateOrUpdateStatus createOrUpdate(Listing data) throws SQLException {
        List<Listing> existingItems = queryByServerAndCountry(data.getServerId(), data.getCountryCode()).query();
        if (CollectionUtils.isNotEmpty(existingItems)) {
            data.setId(existingItems.get(0).getId());
            this.update(data);
            return new Dao.CreateOrUpdateStatus(false, true, 1);
        } else {
            String id = nextId();
            data.setId(id);
            return super.createOrUpdate(data);
        }
    }

    public void saveApplyStatus(final Listing listing, final ApplyStatus applyStatus) throws SQLException {
        new DaoTransactionCallable<Void>(this) {
            @Override
            protected Void execute() throws SQLException {
                // Both writes go through the callable; the in-memory apply status is set only
                // after both succeed.
                databaseHelper.getApplyStatusDao().update(applyStatus);
                ListingDao2.this.update(listing);
                listing.setApplyStatus(applyStatus);
                return null;
            }
        }.executeInTransaction();
    }

    /**
     * Runs the same per-listing merge as saveListing for every item inside a single transaction
     * callable.
     */
    public synchronized void saveListings(final List<Listing> listings) throws SQLException {
        Logger.d("createOrUpdate(list) thread: %s", Thread.currentThread().getName());
        new DaoTransactionCallable<Void>(this) {
            @Override
            protected Void execute() throws SQLException {
                saveAllListings(listings);
                return null;
            }
        }.executeInTransaction();
    }

    /**
     * Hides the applied listings of a country; their apply status is kept.
     *
     * @param countryCode
     * @return number of updated entries
     */
    public int hideApplied(String countryCode) throws SQLException {
        UpdateBuilder<Listing, String> updateBuilder = updateBuilder();
        updateBuilder.updateColumnValue("shown", false);
        updateBuilder.where().eq("country_code", new SelectArg(countryCode)).and().isNotNull("apply_status_id");
        return updateBuilder.update();
    }

    /**
     * Uses an inner join to the apply status table. Listings with no application date come first,
     * then the most recently applied, with ties ordered by most recent first-seen date.
     */
    public List<Listing> getAppliedListings(final String countryCode) throws SQLException {
        QueryBuilder<Listing, String> listingsQueryBuilder = queryBuilder();
        QueryBuilder<ApplyStatus, Integer> applyStatusQueryBuilder = databaseHelper.getApplyStatusDao().queryBuilder();
        listingsQueryBuilder.where().eq("country_code", new SelectArg(countryCode)).and().isNotNull("apply_status_id");
        listingsQueryBuilder.join(applyStatusQueryBuilder);
        listingsQueryBuilder.orderByRaw("apply_status.date_applied IS NULL DESC")
                .orderByRaw("apply_status.date_applied DESC")
                .orderByRaw("listings.date_first_seen DESC");
        return listingsQueryBuilder.query();
    }

    /**
     * Uses the same filter as hideApplied and getAppliedListings, but without the join.
     */
    public Long countApplied(final String countryCode) throws SQLException {
        return queryBuilder()
                .where()
                .eq("country_code", new SelectArg(countryCode))
                .and()
                .isNotNull("apply_status_id")
                .countOf();
    }

    public long countRecentSeen(String countryCode) throws SQLException {
        return recentSeenQuery(countryCode).countOf();
    }

    /**
     * Maps a listing to its server id for CollectionUtils.extract in syncWithServerListings.
     */
    @Override
    public String extract(Listing listing) {
        return listing.getServerId();
    }
}
