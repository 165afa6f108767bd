package com.stepstone.installed.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.time.Duration;
import java.util.ArrayList;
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
            alert.setAlertId("a-1");
            alert.setStatus(SyncState.SYNCED);
            alert.setCountryCode("za");
            dao().create(alert);

            Intent intent = ScopeManager.getApplicationInstance(AlertResultsIntentFactory.class).createSearchResultsIntent(
                    RuntimeEnvironment.getApplication(), "a-1", "alerts", SCSearchResultsScreenEntryPoint.Alerts.AlertList.INSTANCE);
            SCJobSearchResultFromAlertActivity activity =
                    Robolectric.buildActivity(SCJobSearchResultFromAlertActivity.class, intent).setup().get();
            List<String> shown = new ArrayList<>();
            long end = System.currentTimeMillis() + 20_000;
            while (System.currentTimeMillis() < end && !(shown.contains("Software Developer") && titled(shown))) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                shown = texts(activity.findViewById(android.R.id.content));
            }
            assertTrue("shown: " + shown, shown.contains("Software Developer"));
            assertTrue("shown: " + shown, shown.contains("Karoo Digital"));
            // the toolbar reads the typed keyword with its count, not "Search all jobs (n)"
            assertTrue("shown: " + shown, titled(shown));
        } finally {
            BackendServer.stop();
        }
    }

    private static boolean titled(List<String> shown) {
        return shown.stream().anyMatch(t -> t.matches("developer \\(\\d+\\)"));
    }

    private static AlertDao dao() {
        return ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getAlertDao();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
