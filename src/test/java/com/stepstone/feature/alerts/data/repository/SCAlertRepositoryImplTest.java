/*
 * Builds SCAlertRepositoryImpl over a real SCDatabaseHelper whose ORMLite helper is made fresh in
 * setUp and closed in tearDown, so each test sees only the alerts it saves itself. Rows go
 * straight into the alert DAO through save, which bypasses the repository. The repository is built
 * afterwards, with proxies for its config and preferences. The tests then read its reactive
 * answers synchronously, with blockingGet or a TestObserver.
 */
package com.stepstone.feature.alerts.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.stepstone.base.core.alertsmanagement.service.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.db.DatabaseLocationProvider;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.db.SCOrmLiteHelper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.db.model.SyncState;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.AppPreferences;
import repository.ConfigRepository;

/** The alert repository's rules read from the database: settled states, the alert limit, unknown ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SCAlertRepositoryImplTest {

    /**
     * Made fresh in setUp and closed in tearDown; databaseHelper wraps it, so both work on one
     * database per test.
     */
    private SCOrmLiteHelper ormLiteHelper;
    private SCDatabaseHelper databaseHelper;

    @Before
    public void setUp() {
        // SCOrmLiteHelper receives null for both the database name and the path.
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
        // Every repository a test builds gets this same helper instance, so the rows saved through
        // it are the rows the repository reads.
        databaseHelper = new SCDatabaseHelper(ormLiteHelper, new SCDateProvider());
    }

    @After
    public void tearDown() {
        ormLiteHelper.close();
    }

    /**
     * Builds a repository whose alert limit is maxAlerts; the limit test builds two of them over
     * the same rows, one for each limit.
     */
    private SCAlertRepositoryImpl repository(final int maxAlerts) {
        // The proxy answers only getMaxAlerts and throws UnsupportedOperationException for every
        // other call, including Object methods such as toString, so any other config read shows up
        // as a test error.
        ConfigRepository config = (ConfigRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfigRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getMaxAlerts")) {
                        return maxAlerts;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // Every call on these preferences throws, so the repository methods under test must run
        // without reading preferences.
        AppPreferences preferences = (AppPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppPreferences.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        return new SCAlertRepositoryImpl(databaseHelper, new SCAlertMapper(new SCAutoSuggestMapper()),
                new SCAlertServiceConnectorFactory(RuntimeEnvironment.getApplication()), preferences, config);
    }

    /**
     * Writes a row straight through the alert DAO with a fixed search and the given id and status,
     * so the repository's own create path and its service calls take no part.
     */
    private void save(String id, SyncState state) throws Exception {
        JobAlert alert = new JobAlert(new SearchKeyword("android"), "Berlin", 10, 0L,
                Collections.<SearchFilter>emptyList(), SyncFrequency.ONCE_A_DAY, true);
        alert.setAlertId(id);
        alert.setStatus(state);
        databaseHelper.getAlertDao().createOrUpdate(alert);
    }

    @Test
    public void alertIsSettledOnlyWhenNoRequestIsInFlight() throws Exception {
        // One row per state: SYNCED and UPDATE_FAILED have no request running and count as
        // settled; CREATING, UPDATING and DELETING do not.
        save("synced", SyncState.SYNCED);
        save("updateFailed", SyncState.UPDATE_FAILED);
        save("creating", SyncState.CREATING);
        save("updating", SyncState.UPDATING);
        save("deleting", SyncState.DELETING);
        SCAlertRepositoryImpl repository = repository(10);

        // blockingGet subscribes and waits for the answer, so each check reflects the five rows
        // already written.
        assertEquals(Boolean.TRUE, repository.isAlertSettled("synced").blockingGet());
        assertEquals(Boolean.TRUE, repository.isAlertSettled("updateFailed").blockingGet());
        assertEquals(Boolean.FALSE, repository.isAlertSettled("creating").blockingGet());
        assertEquals(Boolean.FALSE, repository.isAlertSettled("updating").blockingGet());
        assertEquals(Boolean.FALSE, repository.isAlertSettled("deleting").blockingGet());
    }

    @Test
    public void alertLimitIsReachedWhenTheVisibleCountEqualsTheLimit() throws Exception {
        save("a", SyncState.SYNCED);
        save("b", SyncState.SYNCED);
        // An alert being deleted does not count against the limit.
        save("c", SyncState.DELETING);

        // The visible count is 2 (a and b, with c DELETING). With limit 2 the count reaches the
        // limit and the answer is true; with limit 3 it is false.
        assertEquals(Boolean.TRUE, repository(2).hasReachedAlertLimit().blockingGet());
        assertEquals(Boolean.FALSE, repository(3).hasReachedAlertLimit().blockingGet());
    }

    @Test
    public void unknownAlertIdFailsInsteadOfEmittingNull() {
        // Nothing is saved, so the id is unknown. errors().get(0) throws if the observer got no
        // error, so a success or an empty completion also fails the test.
        Throwable error = repository(10).getAlertModel("missing").test().errors().get(0);

        assertTrue(error instanceof IllegalArgumentException);
    }
}
