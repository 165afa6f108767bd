/*
 * Drives SCFirebaseMessagingListenerService.onMessageReceived with a job-alert payload and reads
 * back the notification it posts. push first stores a JobAlert under the ID the payload sends as
 * alertID. It then polls Robolectric's NotificationManager shadow until a non-summary notification
 * appears. The two tests differ only in offersCount and listingID. The single-offer case runs
 * BackendServer, because that listing is fetched before the notification is posted.
 */
package com.stepstone.base.util.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.waitFor;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import app.resources10.StringResources;
import app.scope2.ScopeManager;
import com.google.firebase.messaging.RemoteMessage;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.db.model.SyncFrequency;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * A job-alert push for a stored alert posts a notification titled from the push's title key: for several offers
 * its text is the alert title; for one offer it shows that listing (fetched from the backend) with a save action.
 */
@RunWith(RobolectricTestRunner.class)
public class SCFirebaseMessagingListenerServiceTest {

    @Test
    public void alertPushPostsANotification() throws Exception {
        // Three offers and no listing ID take the several-offers path, so no backend is started
        // here.
        Notification notification = push("3", null);
        // The title comes from title-loc-key, filled with the argument from title-loc-args, and
        // not from alertTitle.
        assertEquals("Welcome, Anna", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("3 new android jobs in Cape Town", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void singleOfferPushShowsTheListingWithASaveAction() throws Exception {
        BackendServer.start();
        try {
            Notification notification = push("1", "1001");
            assertEquals("Welcome, Anna", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            // Only the part before the first comma is compared, so the rest of the text line may
            // vary.
            assertEquals("Software Developer", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().split(", ")[0]);
            assertEquals(RuntimeEnvironment.getApplication().getString(StringResources.generic_save), notification.actions[0].title.toString());
        } finally {
            // The server is stopped in finally, so a failing assertion does not leave it running
            // for later tests.
            BackendServer.stop();
        }
    }

    private static Notification push(String offersCount, String listingId) throws Exception {
        JobAlert alert = new JobAlert(new SearchKeyword("android"), "Cape Town", 10, 0L,
                Collections.<SearchFilter>emptyList(), SyncFrequency.ONCE_A_DAY, true);
        alert.setAlertId("alert-1");
        SCFirebaseMessagingListenerService service = Robolectric.buildService(SCFirebaseMessagingListenerService.class).create().get();
        // The alert must be in the DB under the same ID that the payload below sends as alertID.
        ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getAlertDao().createOrUpdate(alert);

        Bundle data = new Bundle();
        data.putString("alertID", "alert-1");
        data.putString("offersCount", offersCount);
        data.putString("listingID", listingId);
        data.putString("alertTitle", "3 new android jobs in Cape Town");
        data.putString("title-loc-key", "login_welcome_message_personalized");
        data.putString("title-loc-args", "[\"Anna\"]");
        // The bundle becomes the RemoteMessage data. listingID is null in the several-offers case.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The offers are fetched off the main thread; the notification is posted on it.
        Notification[] posted = new Notification[1];
        waitFor(() -> {
            // Group summary notifications are skipped, so only the alert's own notification is
            // returned.
            shadowOf(manager).getAllNotifications().stream().filter(n -> (n.flags & Notification.FLAG_GROUP_SUMMARY) == 0)
                    .findFirst().ifPresent(n -> posted[0] = n);
            return posted[0] != null;
        }, 30_000);
        // If the wait ran out, this fails with a message instead of a NullPointerException in the
        // callers.
        assertNotNull("no notification posted", posted[0]);
        return posted[0];
    }
}
