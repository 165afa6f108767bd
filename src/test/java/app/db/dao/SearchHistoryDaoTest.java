/*
 * Checks SearchHistoryDao on a fresh per-test database: searches go in only through
 * createOrMergeSearch and come back through countOf, queryForId and the two per-country queries.
 * Each search carries an explicit execution date, so the newest-first order the tests assert never
 * depends on the clock.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.DatabaseLocationProvider;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.db.SCOrmLiteHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recent searches: a repeated search is merged into the stored one, and lists are per country, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryDaoTest {

    private SCOrmLiteHelper ormLiteHelper;
    private SearchHistoryDao dao;

    @Before
    public void setUp() {
        DatabaseLocationProvider inMemory = new DatabaseLocationProvider() {
            @Override
            public String getDatabaseName() {
                return null;
            }

            @Override
            public String getDatabasePath() {
                return null;
            }
        };
        ormLiteHelper = new SCOrmLiteHelper(RuntimeEnvironment.getApplication(), inMemory, new SCDatabaseUpgradeHelper(null));
        dao = new SCDatabaseHelper(ormLiteHelper, new SCDateProvider()).getSearchHistoryDao();
    }

    @After
    public void tearDown() {
        ormLiteHelper.close();
    }

    /**
     * Keyword, place, radius and country are the values the merge and the country filter are
     * tested on; the 0L and the empty filter list stay fixed.
     */
    private static Search search(String what, String where, int radius, String country, long executed) {
        Search search = new Search(new SearchKeyword(what), where, radius, 0L, Collections.<SearchFilter>emptyList(), country);
        search.setDateExecuted(executed);
        return search;
    }

    @Test
    public void repeatedSearchIsMergedAndOnlyItsDateChanges() throws Exception {
        dao.createOrMergeSearch(search("android", "Berlin", 10, "de", 100L));
        // Same keyword and place but radius 20, so this one is stored as a separate row; radius is
        // part of what makes two searches the same.
        dao.createOrMergeSearch(search("android", "Berlin", 20, "de", 150L));
        Search again = search("android", "Berlin", 10, "de", 200L);
        dao.createOrMergeSearch(again);

        // Three calls leave two rows: the first and third searches merged, the radius-20 one
        // apart.
        assertEquals(2L, dao.countOf());
        // The id read from again finds the stored row, which keeps radius 10 and takes the newer
        // date 200.
        Search stored = dao.queryForId(again.getSearchId());
        assertEquals(10, stored.getRadius());
        assertEquals(200L, stored.getDateExecuted());
    }

    @Test
    public void recentSearchesAreThoseOfTheCountryNewestFirst() throws Exception {
        dao.createOrMergeSearch(search("java", "Hamburg", 10, "de", 100L));
        dao.createOrMergeSearch(search("kotlin", "Munich", 10, "de", 300L));
        // The gb search is the newest overall at 500, so its absence from the de results shows the
        // country, not only the date, decides what is returned.
        dao.createOrMergeSearch(search("swift", "London", 10, "gb", 500L));

        List<Search> recent = dao.recentByCountry("de");
        assertEquals(2, recent.size());
        assertEquals("Munich", recent.get(0).getWhere());
        // latestForCountry agrees with the head of recentByCountry: Munich at 300 beats Hamburg at
        // 100.
        assertEquals("Munich", dao.latestForCountry("de").getWhere());
    }
}
