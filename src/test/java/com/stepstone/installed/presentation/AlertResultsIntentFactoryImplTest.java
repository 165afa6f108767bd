/*
 * Stores a job alert in the app's database and asks the app-scoped AlertResultsIntentFactory for
 * the results intent of that alert's id. It launches SCJobSearchResultFromAlertActivity with that
 * intent while BackendServer answers the search. It then waits until the shown texts include a
 * listed offer and a titled toolbar, and checks both.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertTrue;
import static start.StartApp.texts;
import static start.UserSteps.waitFor;

import android.content.Intent;
import android.view.View;

import app.db.dao.AlertDao;
import app.scope2.ScopeManager;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.feature.alerts.presentation.search.SCJobSearchResultFromAlertActivity;

import java.util.Collections;
import java.util.List;

import navigation.AlertResultsIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * Job "alert results": an alert's results screen, opened with the intent the app's alert results
 * factory builds (as the alert list does), lists the offers the backend stand-in finds for the
 * alert's search, under a toolbar titled with the alert's keyword and its count.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertResultsIntentFactoryImplTest {

    @Test
    public void alertResultsListTheBackendOffersForTheAlertSearch() throws Exception {
        BackendServer.start();
        try {
            JobAlert alert = new JobAlert(new SearchKeyword("developer"), "", -1, 0L,
                    Collections.<SearchFilter>emptyList(), SyncFrequency.ONCE_A_DAY, true);
            // The same id is passed to createSearchResultsIntent below, which ties the intent to
            // this stored alert.
            alert.setAlertId("a-1");
            alert.setStatus(SyncState.SYNCED);
            alert.setCountryCode("za");
            // The alert is saved through the app's own DAO before the screen is launched, so it is
            // already in the database when the screen opens.
            dao().create(alert);

            Intent intent = ScopeManager.getApplicationInstance(AlertResultsIntentFactory.class).createSearchResultsIntent(
                    RuntimeEnvironment.getApplication(), "a-1", "alerts", SCSearchResultsScreenEntryPoint.Alerts.AlertList.INSTANCE);
            SCJobSearchResultFromAlertActivity activity =
                    Robolectric.buildActivity(SCJobSearchResultFromAlertActivity.class, intent).setup().get();
            View content = activity.findViewById(android.R.id.content);
            // Waits for the offer and the title together, so the snapshot below is not taken
            // between one showing and the other.
            waitFor(() -> texts(content).contains("Software Developer") && titled(texts(content)));
            List<String> shown = texts(content);
            assertTrue("shown: " + shown, shown.contains("Software Developer"));
            assertTrue("shown: " + shown, shown.contains("Karoo Digital"));
            // the toolbar reads the typed keyword with its count, not "All jobs (n)"
            assertTrue("shown: " + shown, titled(shown));
        } finally {
            BackendServer.stop();
        }
    }

    private static boolean titled(List<String> shown) {
        // Needs the whole text to be the keyword, a space and a count of one or more digits in
        // parentheses, such as "developer (12)". "All jobs (12)" or "developer" alone does not
        // match.
        return shown.stream().anyMatch(t -> t.matches("developer \\(\\d+\\)"));
    }

    private static AlertDao dao() {
        // The DAO comes from the application-scoped SCDatabaseHelper, so the test writes to the
        // same database that the screen reads.
        return ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getAlertDao();
    }
}
