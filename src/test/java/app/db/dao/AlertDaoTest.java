/*
 * Runs AlertDao's state-changing and counting queries against a database built fresh in setUp and
 * closed in tearDown, so every test starts empty. Each test seeds rows through save, which fixes
 * the search content and varies only id, sync state, frequency and new-job count, then asserts the
 * counts the DAO returns and the states it leaves behind.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.DatabaseLocationProvider;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.db.SCOrmLiteHelper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.db.model.SyncState;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The alert DAO's status queries (pause flow, counts, editability), on an in-memory ORMLite database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertDaoTest {

    private SCOrmLiteHelper ormLiteHelper;
    private AlertDao dao;

    @Before
    public void setUp() {
        // Both location getters return null, which is what keeps this database off disk, so
        // nothing written in one test is seen by the next.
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
        // The helper is kept in a field so tearDown can close it and the last test can inspect its
        // writable database; the DAO itself is obtained through SCDatabaseHelper, which is also
        // given a date provider.
        ormLiteHelper = new SCOrmLiteHelper(RuntimeEnvironment.getApplication(), inMemory, new SCDatabaseUpgradeHelper(null));
        dao = new SCDatabaseHelper(ormLiteHelper, new SCDateProvider()).getAlertDao();
    }

    @After
    public void tearDown() {
        ormLiteHelper.close();
    }

    /**
     * createOrUpdate replaces a row whose id already exists instead of adding a second one, so
     * reusing an id within a test overwrites that row.
     */
    private void save(String id, SyncState state, SyncFrequency frequency, int newJobs) throws Exception {
        JobAlert alert = new JobAlert(new SearchKeyword("android"), "Berlin", 10, 0L,
                Collections.<SearchFilter>emptyList(), frequency, true);
        alert.setAlertId(id);
        alert.setStatus(state);
        alert.setNewJobs(newJobs);
        dao.createOrUpdate(alert);
    }

    @Test
    public void pauseFlowMovesOnlyTheAllowedStates() throws Exception {
        save("synced", SyncState.SYNCED, SyncFrequency.ONCE_A_DAY, 0);
        save("pauseFailed", SyncState.PAUSE_FAILED, SyncFrequency.ONCE_A_DAY, 0);
        save("updating", SyncState.UPDATING, SyncFrequency.ONCE_A_DAY, 0);

        // Of the three rows, SYNCED and PAUSE_FAILED move to PAUSING and UPDATING is left alone,
        // which gives the count of 2.
        assertEquals(2, dao.markPausing());
        assertEquals(SyncState.PAUSING, dao.queryForId("synced").getStatus());
        assertEquals(SyncState.UPDATING, dao.queryForId("updating").getStatus());

        // Not yet paused: setSynced moves nothing.
        assertEquals(0, dao.setSynced());
        // The order matters: setSynced acts only after pauseAndResetJobs, and then counts 2,
        // matching the rows markPausing moved, while the UPDATING row ends up flagged paused even
        // though its state was never PAUSING.
        dao.pauseAndResetJobs();
        assertEquals(2, dao.setSynced());
        assertEquals(SyncState.SYNCED, dao.queryForId("pauseFailed").getStatus());
        assertTrue(dao.queryForId("updating").isPaused());
    }

    @Test
    public void countsLeaveOutAlertsBeingDeleted() throws Exception {
        save("a", SyncState.SYNCED, SyncFrequency.ONCE_A_DAY, 3);
        save("b", SyncState.UPDATE_FAILED, null, 4);
        save("c", SyncState.DELETING, SyncFrequency.ONCE_A_DAY, 10);
        save("d", SyncState.DELETION_FAILED, SyncFrequency.ONCE_A_DAY, 20);

        // Only a and b count, 3 + 4 = 7; the DELETING and DELETION_FAILED rows would add 30 more.
        // The null frequency of b does not exclude it from this count.
        assertEquals(7, dao.countNewJobs());
        // Visible also needs a frequency.
        assertEquals(1L, dao.countVisible());
    }

    @Test
    public void onlySettledOrRetryableAlertsAreEditable() throws Exception {
        save("synced", SyncState.SYNCED, SyncFrequency.ONCE_A_DAY, 0);
        save("deleting", SyncState.DELETING, SyncFrequency.ONCE_A_DAY, 0);

        assertTrue(dao.isAlertEditable("synced"));
        assertFalse(dao.isAlertEditable("deleting"));
        // An id with no row gives false rather than an exception.
        assertFalse(dao.isAlertEditable("missing"));
    }

    @Test
    public void savingAnAlertCommitsItsTransaction() throws Exception {
        save("synced", SyncState.SYNCED, SyncFrequency.ONCE_A_DAY, 0);

        // Left open, the row is seen only by this thread and other threads' queries wait for ever.
        assertFalse(ormLiteHelper.getWritableDatabase().inTransaction());
    }
}
