/*
 * Enables recent-search notifications, stores one search, then brings up a plain Activity so that
 * its resume schedules the unique work recentSearchNotification. The default time zone is swapped
 * for that step only and restored in finally, because the schedule is computed in local time.
 * After the screen is paused and stopped, the worker is built through the app's factory and run
 * with doWork. Its notification is checked for its text and for the search ID in its content
 * intent.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import repository.AppPreferences;

/** Recent-search notification: a screen's resume schedules it three days on, within the daytime window; the worker, built by the WorkManager factory the app registers, posts a notification for the latest stored search. */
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

        // in a time zone where three days on is 03:00, the run moves to that morning's 09:00
        TimeZone zone = TimeZone.getDefault();
        ActivityController<Activity> screen;
        // Picks the whole-hour offset at which the current UTC hour reads as 03 locally. For
        // example, at 17 UTC, floorMod(3 - 17, 24) = 10, so the zone becomes GMT+10:00 and the
        // local time is 03:xx.
        int offset = Math.floorMod(3 - (int) (TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis()) % 24), 24);
        // Offsets above 12 are moved into the range -11 to -1 and give the same local hour. For
        // example, 20 becomes -4, which gives GMT-04:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
        try {
            screen = Robolectric.buildActivity(Activity.class).setup();
            WorkSpec scheduled = null;
            // Only the enqueued entry is read. Finished or cancelled entries under the same unique
            // name are passed over.
            for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("recentSearchNotification").get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    String id = info.getId().toString();  // Room refuses the main thread
                    scheduled = Executors.newSingleThreadExecutor().submit(
                            () -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
                }
            }
            Calendar runAt = Calendar.getInstance();
            // The run time is the enqueue time plus the initial delay, read back in the shifted
            // local zone.
            runAt.setTimeInMillis(scheduled.lastEnqueueTime + scheduled.initialDelay);
            // The comparison is in minutes of the day, 9 × 60 = 540, so both the hour and the
            // minute must match.
            assertEquals(9 * 60, runAt.get(Calendar.HOUR_OF_DAY) * 60 + runAt.get(Calendar.MINUTE));
            // Only whole days of the delay count. Going from a 03:xx start to 09:00 three days
            // later adds under six hours to the three days, which truncates to 3.
            assertEquals(3, TimeUnit.MILLISECONDS.toDays(scheduled.initialDelay));
        } finally {
            // The zone is restored in finally, so a failing assertion still leaves later tests on
            // the original zone.
            TimeZone.setDefault(zone);
        }
        screen.pause().stop();  // the user leaves the app: the worker notifies only in the background

        // A random ID and empty input are used, so the worker has to find the search in the DB
        // rather than in its input.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, null, null, null, null, null);
        Worker worker = (Worker) ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, SCTopRecentSearchNotificationWorker.class.getName(), parameters);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification("recentSearchNotification", "".hashCode());
        assertEquals(app.getString(R.string.notification_recent_search_title),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The second saved intent is the one checked. It must carry the stored search's ID as
        // searchId, and -1 would mean the extra is absent.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntents()[1];
        assertEquals(search.getSearchId(), opened.getIntExtra("searchId", -1));
    }
}
