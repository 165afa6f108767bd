/*
 * Sends the save intent and then the remove intent to SCUpdateFavouriteFromNotificationService,
 * and watches SavedJobsRepository for the job's server ID. The listing is stored in the DB
 * beforehand under the same server ID the intents carry. The saved-job list is polled because the
 * service's effect arrives asynchronously.
 */
package com.stepstone.base.util.fcm.singleoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.UserSteps.waitFor;

import android.app.Application;
import android.content.Intent;
import app.notification2.NotificationTransferObject;
import app.scope2.ScopeManager;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.DisplayMode;
import com.stepstone.base.db.model.Listing;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.AppPreferences;
import start.StartApp;
import repository.SavedJobsRepository;
import search.tracking2.SCSearchFiltersTrackingInfo;

/** The save/remove action of a single-offer notification saves or removes the job in the favourites DB. */
@RunWith(RobolectricTestRunner.class)
public class SCUpdateFavouriteFromNotificationServiceTest {

    @Test
    public void notificationActionsSaveAndRemoveTheOffer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Connects the app's services before any of them is looked up below.
        StartApp.connectServices(app);
        // The notification's offer, as the alert's fetch left it in the DB.
        Listing listing = new Listing();
        listing.setId("local-1");
        listing.setServerId("4711");
        listing.setCountryCode(ScopeManager.getApplicationInstance(AppPreferences.class).getCountry());
        listing.setTitle("Java developer");
        listing.setLocation("Cape Town");
        listing.setType(DisplayMode.DEFAULT);
        ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getListingDao().create(listing);
        SavedJobsRepository savedJobs = ScopeManager.getApplicationInstance(SavedJobsRepository.class);

        handle("com.stepstone.base.FAVOURITE_SAVE");
        waitFor(() -> !savedJobs.getSavedJobIds().isEmpty());
        // The saved list holds the server ID 4711, not the local row ID local-1.
        assertEquals(Collections.singletonList("4711"), savedJobs.getSavedJobIds());

        handle("com.stepstone.base.FAVOURITE_REMOVE");
        // Removal waits until the list is empty again. The listing and the intent extras are
        // reused, and only the action differs.
        waitFor(() -> savedJobs.getSavedJobIds().isEmpty());
        assertTrue(savedJobs.getSavedJobIds().isEmpty());
    }

    private static void handle(String action) {
        // Both actions carry the same alert, listing server ID and NotificationTransferObject, so
        // only the action string chooses between save and remove.
        Intent intent = new Intent(action)
                .putExtra("alertId", "alert-1")
                .putExtra("listingServerId", "4711")
                .putExtra("notificationTransferObject", new NotificationTransferObject("4711", null, null, 0L, "java", "Cape Town", "",
                        new SCSearchFiltersTrackingInfo(new HashMap<>())));
        // The intent is handed straight to onHandleIntent on the created service instead of being
        // queued through startService.
        Robolectric.buildService(SCUpdateFavouriteFromNotificationService.class, intent).create().get().onHandleIntent(intent);
    }
}
