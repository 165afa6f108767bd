/*
 * Persists saved job searches through ORMLite and finds, merges and lists them per country. A
 * search row is matched on its own columns and on its keyword row, joined through the keyword DAO,
 * and then on its sector, location and other filter collections, which are compared in memory.
 * Writing a new search first sets the keyword's searchId from the current row count, and
 * createOrMergeSearch wraps lookup and save in one transaction so a repeat search updates the
 * stored row instead of adding a copy. Deleting a search also deletes its filters in the same
 * transaction.
 */
package app.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.stepstone.base.db.DaoTransactionCallable;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class SearchHistoryDao extends BaseDao<Search, Integer> {

    public SearchHistoryDao(SCDatabaseHelper helper) throws SQLException {
        super(helper, Search.class);
    }

    /**
     * BaseDao hook; here it only points the filter back at the search that owns it.
     */
    @Override
    protected void attachSearch(SearchFilter searchFilter, Search search) {
        searchFilter.setSearch(search);
    }

    @Override
    public int deleteById(final Integer id) throws SQLException {
        // Deletes the search and the rows linked to it in one transaction
        return TransactionManager.callInTransaction(getConnectionSource(), new Callable<Integer>() {
            @Override
            public Integer call() throws SQLException {
                // The qualified super call reaches BaseDao's delete; a plain deleteById here would
                // re-enter this override from inside the Callable.
                int deleted = SearchHistoryDao.super.deleteById(id);
                getDatabaseHelper().getSearchFilterDao().deleteBySearchId(id);
                // The result counts only Search rows removed; the filter rows deleted by the
                // previous line are not added in.
                return deleted;
            }
        });
    }

    @Override
    public int create(Search search) throws SQLException {
        // The keyword's searchId is the row count plus one, taken before the insert; with 3 stored
        // searches the keyword gets 4.
        long searchesCount = countOf();
        search.getWhat().setSearchId((int) searchesCount + 1);
        return super.create(search);
    }

    @Override
    public Dao.CreateOrUpdateStatus createOrUpdate(Search search) throws SQLException {
        // Only a search with id 0 gets the count-based keyword id; a stored search keeps its
        // keyword link on update.
        if (search.getSearchId() == 0) {
            // Get count before insert to assign for SearchKeyword
            long searchesCount = countOf();
            search.getWhat().setSearchId((int) searchesCount + 1);
        }

        return super.createOrUpdate(search);
    }

    /**
     * If an equal search is stored, the first match only takes the new execution date; otherwise
     * the given search is inserted. Lookup and save share one transaction, so both see the same
     * rows.
     */
    public Dao.CreateOrUpdateStatus createOrMergeSearch(final Search search) throws SQLException {
        DaoTransactionCallable<Dao.CreateOrUpdateStatus> transaction = new DaoTransactionCallable<Dao.CreateOrUpdateStatus>(this) {
            @Override
            protected Dao.CreateOrUpdateStatus execute() throws SQLException {
                List<Search> matching = findMatchingSearches(search);
                Search toSave;
                if (matching.isEmpty()) {
                    toSave = search;
                } else {
                    Search existing = matching.get(0);
                    existing.setDateExecuted(search.getDateExecuted());
                    toSave = existing;
                    // Copying the stored id into the caller's object tells the caller which row
                    // now holds its search.
                    search.setSearchId(existing.getSearchId());
                }
                // This calls the createOrUpdate override above, so a fresh search with id 0 gets
                // its keyword searchId before insert.
                return createOrUpdate(toSave);
            }
        };
        return transaction.executeInTransaction();
    }

    /**
     * Matching has two stages. SQL narrows on where, radius, country code and the keyword's
     * description, type and keyword id; then each candidate must have the same three filter
     * collections, compared without regard to order. Returns an empty list when nothing matches.
     */
    public List<Search> findMatchingSearches(Search search) throws SQLException {
        Collection<SearchFilter> sectorCriteria = search.getSectorCriteria();
        Collection<SearchFilter> locationCriteria = search.getLocationCriteria();
        Collection<SearchFilter> nonLocationItems = search.getNonLocationItems();

        List<Search> searches = new ArrayList<>();

        QueryBuilder<Search, Integer> searchQB = queryBuilder();
        Where<Search, Integer> searchWhere = searchQB.where();

        QueryBuilder<SearchKeyword, Integer> keywordJoinQB = getDatabaseHelper().getSearchKeywordDao().queryBuilder();

        Where<SearchKeyword, Integer> keywordWhere = keywordJoinQB.where();
        SearchKeyword what = search.getWhat();
        // SelectArg binds the value as a query parameter instead of placing it into the SQL text.
        keywordWhere.eq("description", new SelectArg(what.getDescription()));

        // SQL equality is never true against NULL, so a null type or keyword id is matched with IS
        // NULL instead.
        if (what.getType() != null) {
            keywordWhere.and().eq("type", new SelectArg(what.getType()));
        } else {
            keywordWhere.and().isNull("type");
        }

        if (what.getKeywordId() != null) {
            keywordWhere.and().eq("keyword_id", new SelectArg(what.getKeywordId()));
        } else {
            keywordWhere.and().isNull("keyword_id");
        }

        searchWhere.eq("where", new SelectArg(search.getWhere())).and().eq("radius", new SelectArg(search.getRadius())).and().eq("country_code", new SelectArg(search.getCountryCode()));

        // The keyword builder's where clause is joined with AND to the search conditions, so a
        // candidate must satisfy both.
        List<Search> queriedSearches = searchQB.leftJoin(keywordJoinQB).query();
        for (Search searchFromCursor : queriedSearches) {
            // All three collections must match; one differing sector, location or other filter
            // drops the candidate.
            if (sameSearchFilters(searchFromCursor.getSectorCriteria(), sectorCriteria) && sameSearchFilters(searchFromCursor.getLocationCriteria(), locationCriteria) && sameSearchFilters(searchFromCursor.getNonLocationItems(), nonLocationItems)) {
                searches.add(searchFromCursor);
            }
        }

        return searches;
    }

    /**
     * At most five searches for the country, newest date_executed first.
     */
    public List<Search> recentByCountry(String countryCode) throws SQLException {
        QueryBuilder<Search, Integer> qb = queryBuilder();
        qb.where().eq("country_code", new SelectArg(countryCode));
        return qb.limit(5l).orderBy("date_executed", false).query();
    }

    public Search latestForCountry(String countryCode) throws SQLException {
        QueryBuilder<Search, Integer> qb = queryBuilder();
        qb.where().eq("country_code", new SelectArg(countryCode));

        // queryForFirst gives null when the country has no searches.
        return qb.orderBy("date_executed", false).queryForFirst();
    }

    public Search latestWithQueryForCountry(String countryCode) throws SQLException {
        QueryBuilder<Search, Integer> qb = queryBuilder();
        // Rows whose where column is NULL also fail the ne test, since a comparison with NULL is
        // not true.
        qb.where().eq("country_code", new SelectArg(countryCode)).and().ne("where", "");

        QueryBuilder<SearchKeyword, Integer> keywordQB = getDatabaseHelper().getSearchKeywordDao().queryBuilder();
        keywordQB.where().ne("description", "").and().isNotNull("description");
        // leftJoinOr joins the keyword conditions to the search conditions with OR rather than
        // AND.
        qb.leftJoinOr(keywordQB);

        return qb.orderBy("date_executed", false).queryForFirst();
    }

    /**
     * Returns up to five searches, newest first, one per distinct value of the named column. The
     * value "what" groups by keyword description instead; empty or null values are left out in
     * both branches.
     */
    public List<Search> distinctValuesByCountry(String countryCode, String columnName) throws SQLException {
        QueryBuilder<Search, Integer> qb = queryBuilder();
        Where<Search, Integer> where = qb.where();
        where.eq("country_code", new SelectArg(countryCode));

        if ("what".equals(columnName)) {
            QueryBuilder<SearchKeyword, Integer> keywordQB = getDatabaseHelper().getSearchKeywordDao().queryBuilder();
            keywordQB.where().ne("description", "").and().isNotNull("description");
            keywordQB.groupBy("description");
            qb.leftJoin(keywordQB);
        } else {
            where.and().ne(columnName, "").and().isNotNull(columnName);
            qb.groupBy(columnName);
        }
        return qb.limit(5l).orderBy("date_executed", false).query();
    }

    public Dao.CreateOrUpdateStatus updateDateExecuted(int searchId, long dateExecuted) throws SQLException {
        // The id must exist: queryForId gives null for a missing row, and the next line then
        // throws.
        Search search = queryForId(searchId);
        search.setDateExecuted(dateExecuted);
        // Goes through the override above; a stored search has a non-zero id, so its keyword id
        // stays as it is.
        return createOrUpdate(search);
    }

    // Order-insensitive comparison; two null collections count as equal
    private boolean sameSearchFilters(Collection<SearchFilter> filters1, Collection<SearchFilter> filters2) {
        if (filters1 == null && filters2 == null) {
            return true;
        }
        if (filters1 == null || filters2 == null) {
            return false;
        }
        // With equal sizes, checking that each element of filters2 is in the set built from
        // filters1 is enough for most inputs; it relies on SearchFilter's equals and hashCode.
        if (filters1.size() != filters2.size()) {
            return false;
        }

        // Duplicates collapse in the set, so [a, a, b] and [a, b, b] have equal sizes and compare
        // as equal.
        Set<SearchFilter> filtersSet = new HashSet<>(filters1);
        for (SearchFilter searchFilter : filters2) {
            if (!filtersSet.contains(searchFilter)) {
                return false;
            }
        }
        return true;
    }
}
