/*
 * Checks that the location in a listing's header opens the map screen. Play Services are reported
 * as available by a Robolectric shadow, and listing 1001 is loaded from the BackendServer. The
 * test waits until the header's location view is enabled, clicks it, and reads the started intent
 * for the target class and its coordinates. That intent is then used to build the map screen,
 * whose title and map fragment are checked.
 */
package com.stepstone.base.core.singlelisting.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.find;
import static start.UserSteps.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.scope2.ScopeManager;
import com.google.android.gms.maps.SupportMapFragment;
import com.stepstone.base.presentation.map.view.SCMapActivity;
import com.stepstone.base.screen.listing.component.listingheader.SCDefaultListingHeaderComponent;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import navigation.ListingScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.BackendServer;
import start.PlayServicesAvailableShadow;

/**
 * Job "see a listing on the map": tapping the location in the listing header opens the map screen
 * at the listing's coordinates (the stand-in places listing 1001 in Johannesburg).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAvailableShadow.class)
public class ListingMapTest {

    @Test
    public void tappingTheLocationOpensTheMapAtTheListing() throws Exception {
        BackendServer.start();
        try {
            // The intent comes from the app's own ListingScreenIntentFactory, so the screen starts
            // with the same extras as in the app.
            Intent intent = ScopeManager.getApplicationInstance(ListingScreenIntentFactory.class)
                    .createRecommendationListingIntent("1001");
            ListingActivity activity = Robolectric.buildActivity(ListingActivity.class, intent).setup().get();
            View content = activity.findViewById(android.R.id.content);
            // Waits until the header is in the view tree and its location view is enabled, since a
            // click before the listing loads could do nothing.
            waitFor(() -> find(content, SCDefaultListingHeaderComponent.class) != null
                    && find(content, SCDefaultListingHeaderComponent.class).locationComponent.isEnabled());
            SCDefaultListingHeaderComponent header = find(content, SCDefaultListingHeaderComponent.class);
            assertNotNull(header);
            assertTrue(header.locationComponent.isShown() && header.locationComponent.isEnabled());

            header.locationComponent.performClick();
            // Drains the main looper so the activity start from the click is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            Intent map = shadowOf(activity).getNextStartedActivity();
            assertEquals(SCMapActivity.class.getName(), map.getComponent().getClassName());
            // Coordinates are compared to within 1e-6; with the default of 0 a missing extra fails
            // the test.
            assertEquals(-26.2041, map.getDoubleExtra("latitude", 0), 1e-6);
            assertEquals(28.0473, map.getDoubleExtra("longitude", 0), 1e-6);
            activity.finish();

            // The map screen is built from the captured intent, so it gets the same latitude and
            // longitude extras.
            SCMapActivity mapScreen = Robolectric.buildActivity(SCMapActivity.class, map).setup().get();
            assertEquals("Map", mapScreen.getSupportActionBar().getTitle().toString());
            // The map has to be a SupportMapFragment in the layout's map container.
            assertTrue(mapScreen.getSupportFragmentManager().findFragmentById(com.saongroup.careerjunction.R.id.map)
                    instanceof SupportMapFragment);
        } finally {
            BackendServer.stop();
        }
    }
}
