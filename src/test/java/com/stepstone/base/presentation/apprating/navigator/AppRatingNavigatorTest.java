/*
 * Starts the app services with the launch count preset to 5 and the backend server running, opens
 * the listing screen for listing "1001", waits for the favourite star, taps it and expects the
 * in-app review request to show up in the captured logs. The server is stopped and the activity
 * destroyed in finally, whatever fails.
 */
package com.stepstone.base.presentation.apprating.navigator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.UserSteps.waitFor;

import android.content.Intent;
import android.view.View;
import app.resources12.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import navigation.ListingScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import repository.AppPreferences;
import server.BackendServer;
import start.StartApp;

/**
 * Job "app rating": once the rule's conditions hold (rating on, the wait over, 5 launches), saving
 * a listing asks Play for the in-app review flow.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRatingNavigatorTest {

    private static boolean reviewRequested() {
        // The review request is detected by scanning Robolectric's captured log lines tagged
        // "PlayCore" for "requestInAppReview".
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("requestInAppReview"));
    }

    @Test
    public void savingAListingAfterFiveLaunchesAsksForTheReview() throws Exception {
        StartApp.connectServices(RuntimeEnvironment.getApplication());
        // Five launches meet the threshold that SCAppRatingServiceImplTest checks for showing the
        // prompt.
        ScopeManager.getApplicationInstance(AppPreferences.class).setLaunchCount(5);
        // Started before the screen opens so the listing can load.
        BackendServer.start();
        ActivityController<ListingActivity> controller = null;
        try {
            Intent intent = ScopeManager.getApplicationInstance(ListingScreenIntentFactory.class)
                    .createRecommendationListingIntent("1001");
            // setup drives the activity through creation to a resumed, visible state.
            controller = Robolectric.buildActivity(ListingActivity.class, intent).setup();
            ListingActivity activity = controller.get();
            // A shown star means the listing has loaded and can be saved.
            assertTrue("star shown", waitFor(() -> {
                View star = activity.findViewById(ViewIds.sc_component_favourite_star);
                return star != null && star.isShown();
            }));
            // No request is logged before the tap, so the one found afterwards comes from the
            // save.
            assertFalse(reviewRequested());
            activity.findViewById(ViewIds.sc_component_favourite_star).performClick();
            assertTrue("review flow requested", waitFor(AppRatingNavigatorTest::reviewRequested));
        } finally {
            // The controller stays null if building the intent or the activity threw.
            if (controller != null) {
                controller.destroy();
            }
            BackendServer.stop();
        }
    }
}
