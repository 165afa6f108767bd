package com.stepstone.base.util.scheduler.recentsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.AppPreferences;

/** Recent-search notification: the worker, built by the WorkManager factory the app registers, posts a notification for the latest stored search. */
@RunWith(RobolectricTestRunner.class)
public class SCTopRecentSearchNotificationWorkerTest {

    @Test
    public void workerPostsTheNotificationForTheLatestRecentSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        preferences.setRecentSearchNotificationEnabled(true);
        Search search = new Search(new SearchKeyword("android"), "Cape Town", 25, 0L,
                Collections.<SearchFilter>emptyList(), preferences.getCountry());
        ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getSearchHistoryDao().create(search);

        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, null, null, null, null, null);
        Worker worker = (Worker) ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, SCTopRecentSearchNotificationWorker.class.getName(), parameters);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification("recentSearchNotification", "".hashCode());
        assertEquals(app.getString(R.string.notification_recent_search_title),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntents()[1];
        assertEquals(search.getSearchId(), opened.getIntExtra("searchId", -1));
    }
}
