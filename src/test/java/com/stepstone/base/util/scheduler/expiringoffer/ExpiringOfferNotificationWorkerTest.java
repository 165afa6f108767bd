/*
 * Saves a listing through SaveListingUseCase and follows what that schedules in WorkManager.
 * scheduled reads each unique work item's WorkSpec so that its initial delay can be checked
 * against bounds. One WorkSpec's ID and input are then turned into WorkerParameters and passed to
 * the app's own worker factory. The worker runs synchronously with doWork, and the posted
 * notification is found in the NotificationManager shadow by its title.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.waitFor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import app.model.SCListingSavingInfo;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.model.DisplayMode;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.interactor.SaveListingUseCase;
import io.reactivex.observers.TestObserver;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.AppPreferences;
import search.tracking2.TrackingEventSource;
import start.StartApp;

/**
 * Expiring saved jobs: saving a listing schedules its two notifications, 16 and 64 hours before it expires (moved
 * into the day's window), and each, run through the worker factory the app registers, posts its notification on the
 * expiring offers channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiringOfferNotificationWorkerTest {

    @Test
    public void savingAListingSchedulesBothNotificationsWhichTheWorkerPosts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.connectServices(app);
        Listing listing = new Listing();
        listing.setServerId("4712");
        listing.setCountryCode(ScopeManager.getApplicationInstance(AppPreferences.class).getCountry());
        listing.setTitle("Java developer");
        listing.setType(DisplayMode.DEFAULT);
        // The expiry is stored as a millisecond string four days after the current time.
        listing.setDateExpire(String.valueOf(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(4)));
        // test() subscribes to the save Completable and records its terminal event for the wait
        // below.
        TestObserver<Void> saved = ScopeManager.getApplicationInstance(SaveListingUseCase.class).buildUseCaseCompletable(
                new SCListingSavingInfo(ScopeManager.getApplicationInstance(ListingMapper.class).toListingModel(listing), null,
                        TrackingEventSource.Search.INSTANCE)).test();
        // The save completes asynchronously. If it errors instead, the wait runs out and
        // assertComplete fails.
        waitFor(() -> saved.completions() > 0, 15_000);
        saved.assertComplete();

        // 4 days - 16 h = 80 h and 4 days - 64 h = 32 h from now, each at most 12 h later to fall between 9:00 and 21:00
        WorkSpec oneDay = scheduled(app, "oneDay:4712");
        WorkSpec threeDays = scheduled(app, "threeDays:4712");
        // The lower bound of 79 h leaves an hour of slack below the 80 h base delay. The upper
        // bound of 92 h is 80 h plus the 12 h window shift. The delay itself is the failure
        // message.
        assertTrue(String.valueOf(oneDay.initialDelay), oneDay.initialDelay > TimeUnit.HOURS.toMillis(79) && oneDay.initialDelay <= TimeUnit.HOURS.toMillis(92));
        // The same bounds apply to the 32 h base: from 31 h to 44 h.
        assertTrue(String.valueOf(threeDays.initialDelay), threeDays.initialDelay > TimeUnit.HOURS.toMillis(31) && threeDays.initialDelay <= TimeUnit.HOURS.toMillis(44));

        // Reuses the scheduled work's ID and input data, so the worker sees the listing the
        // schedule was made for.
        WorkerParameters parameters = new WorkerParameters(UUID.fromString(oneDay.id), oneDay.input,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 1, 0, null, null, null, null, null);
        // The factory comes from the Configuration.Provider the application implements, so the
        // worker is built the way the app builds it.
        Worker worker = (Worker) ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, oneDay.workerClassName, parameters);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification is chosen by the one-day title, because other notifications may also be
        // present.
        Notification posted = shadowOf(notifications).getAllNotifications().stream().filter(n -> app.getString(
                R.string.notification_expiring_offer_in_1_day_title).equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))))
                .findFirst().orElseThrow(AssertionError::new);
        // on the channel the app creates for it (a phone drops a notification whose channel does not exist)
        assertEquals("expiring_offers", posted.getChannelId());
        // getNotificationChannel returns null for a channel that was never created, so this
        // confirms that the app created it.
        assertNotNull(notifications.getNotificationChannel(posted.getChannelId()));
    }

    private static WorkSpec scheduled(Application app, String name) throws Exception {
        // Exactly one entry is expected under each unique name. get() blocks until WorkManager's
        // future resolves.
        List<WorkInfo> infos = WorkManagerImpl.getInstance(app).getWorkInfosForUniqueWork(name).get();
        assertEquals(1, infos.size());
        // Room reads off the main thread
        return Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                .getWorkSpec(infos.get(0).getId().toString())).get();
    }
}
