/*
 * Opens a listing screen for id 1001 against the local BackendServer, waits for the toolbar's
 * share item to become visible, and triggers it. It then inspects the chooser intent that
 * Robolectric records instead of showing. The chooser must wrap an ACTION_SEND intent whose
 * subject is the listing title and whose text contains the listing's short URL with its id.
 */
package com.stepstone.feature.listingscreen.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;
import app.resources12.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import navigation.ListingScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;

/**
 * Job "share a listing": on the listing screen the toolbar's share item opens the system share
 * sheet with the listing's title and its short URL.
 */
@RunWith(RobolectricTestRunner.class)
public class SCListingShareNavigatorTest {

    @Test
    public void shareItemOpensTheShareSheetWithTheListingUrl() throws Exception {
        BackendServer.start();
        // Declared outside try so finally can destroy it; it stays null if the intent factory or
        // setup throws.
        ActivityController<ListingActivity> controller = null;
        try {
            Intent intent = ScopeManager.getApplicationInstance(ListingScreenIntentFactory.class)
                    .createRecommendationListingIntent("1001");
            controller = Robolectric.buildActivity(ListingActivity.class, intent).setup();
            ListingActivity activity = controller.get();
            Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
            // The item may be missing or hidden at first, so this polls until it exists and is
            // visible; waitFor's result is asserted so that a timeout fails here.
            assertTrue("share item shown", waitFor(() -> {
                MenuItem share = toolbar.getMenu().findItem(ViewIds.sc_menu_listing_share);
                return share != null && share.isVisible();
            }));
            toolbar.getMenu().performIdentifierAction(ViewIds.sc_menu_listing_share, 0);
            // Idling the main looper runs the work posted by the share action, so the started
            // activity is recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();

            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertNotNull(send);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("Software Developer", send.getStringExtra(Intent.EXTRA_SUBJECT));
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains("http://127.0.0.1:8089/j/1001"));
        } finally {
            if (controller != null) {
                controller.destroy();
            }
            BackendServer.stop();
        }
    }
}
