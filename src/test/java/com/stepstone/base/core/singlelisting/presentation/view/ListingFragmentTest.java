/*
 * Runs the listing screen against the BackendServer, end to end on Robolectric. In the first test
 * the home screen is launched for each screen qualifier in UserSteps.SCREENS, a row is tapped, and
 * the ListingActivity is built from the intent home started. On that screen the test checks the
 * shown texts, that no activity is started without a tap, and how the page looks when scrolled to
 * the end. In the second test the user is logged in and the header star is tapped twice, checking
 * what the server has saved and the star's content description.
 */
package com.stepstone.base.core.singlelisting.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.launchHome;
import static start.UserSteps.logInByUseCase;
import static start.UserSteps.rowOf;
import static start.UserSteps.savedAtStandIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import androidx.core.widget.NestedScrollView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import start.UserSteps;
import android.view.View;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import java.util.List;
import navigation.ListingScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;
import start.StartApp;

/**
 * Job "view a listing": a row of the home screen's list, reached from the launcher and tapped, opens the listing
 * screen, which shows the listing that the backend stand-in serves and opens nothing by itself; on a phone-size and a
 * tall screen, the page scrolls to its last item, which shows whole above the apply bar; its header's star saves and
 * unsaves the listing at the stand-in, once a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingFragmentTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listingOpenedFromTheHomeListShowsItsPageToItsEndAndOpensNothingByItself() throws Exception {
        // One server run covers every screen size, and finally always stops it.
        BackendServer.start();
        try {
            for (String screen : UserSteps.SCREENS) {
                // Qualifiers are set before any activity is built, so each one is laid out for
                // this screen.
                RuntimeEnvironment.setQualifiers(screen);
                // from the launcher, as a returning user: the home screen's list, its row of 1001
                ActivityController<Activity> home = launchHome();
                rowOf(home.get(), R.id.fragment_job_search_result_container, "Software Developer");
                UserSteps.tap(home.get(), UserSteps.withText(home.get().findViewById(R.id.fragment_job_search_result_container), "Software Developer"));
                // Building the listing screen from the intent home actually started checks the
                // real navigation and not a hand-made intent.
                Intent intent = UserSteps.started(home.get(), ListingActivity.class);
                assertEquals(ListingActivity.class.getName(), intent.getComponent().getClassName());
                ActivityController<ListingActivity> page = Robolectric.buildActivity(ListingActivity.class, intent).setup();
                ListingActivity activity = page.get();
                // The company name only appears once the listing has loaded, so its presence is
                // used as the load signal.
                waitFor(() -> StartApp.texts(activity.findViewById(android.R.id.content)).contains("Karoo Digital"));
                List<String> shown = StartApp.texts(activity.findViewById(android.R.id.content));
                assertTrue("shown: " + shown, shown.contains("Software Developer"));
                assertTrue("shown: " + shown, shown.contains("Karoo Digital"));
                // a logged-out user opening a listing gets no log-in flow (nor apply sheet) without a tap
                waitFor(() -> false, 2_000);
                assertNull(shadowOf(activity).getNextStartedActivity());
                // scrolled to its end, the page's last item (the job alert bar) shows whole, above the apply bar
                NestedScrollView scroll = activity.findViewById(R.id.scroll_view);
                // Scrolls down by half a screen, lets 100 frames render, and repeats until the
                // view can no longer scroll down.
                waitFor(() -> {
                    scroll.scrollBy(0, scroll.getHeight() / 2);
                    UserSteps.frames(activity, 100);
                    return !scroll.canScrollVertically(1);
                });
                View last = activity.findViewById(R.id.scrollable_create_alert_component);
                Rect lastShown = new Rect();
                // The visible rect is the full height only when nothing of the last item is
                // clipped.
                assertTrue(screen, last.getGlobalVisibleRect(lastShown) && lastShown.height() == last.getHeight());
                int[] bar = new int[2];
                activity.findViewById(R.id.sc_component_bottom_apply_now_button).getLocationInWindow(bar);
                // The last item's bottom may not go below the apply bar's top edge in the window.
                assertTrue(screen, lastShown.bottom <= bar[1]);
                // Both activities are torn down so the next qualifier starts from a fresh home
                // screen.
                page.pause().stop().destroy();
                home.pause().stop().destroy();
            }
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void headerStarSavesAndThenUnsavesTheListingAtTheStandIn() throws Exception {
        BackendServer.start();
        try {
            // The user is logged in first, so tapping the star saves the listing instead of asking
            // to log in.
            logInByUseCase();
            Intent intent = ScopeManager.getApplicationInstance(ListingScreenIntentFactory.class)
                    .createRecommendationListingIntent("1002");
            ListingActivity activity = Robolectric.buildActivity(ListingActivity.class, intent).setup().get();
            waitFor(() -> StartApp.texts(activity.findViewById(android.R.id.content)).contains("Android Developer"));
            View star = activity.findViewById(R.id.sc_component_favourite_star);

            star.performClick();
            // The saved list held by the server is checked for the quoted id, so an id that only
            // contains "1002" does not match.
            waitFor(() -> savedAtStandIn().contains("\"1002\""));
            assertTrue(savedAtStandIn().contains("\"1002\""));
            // the tap acts once: the star stays saved while the listing's later updates come in
            waitFor(() -> false, 3_000);
            // A saved listing's star is labelled "remove", which shows the single tap left it
            // saved.
            assertEquals(activity.getString(R.string.sc_content_description_star_remove_offer), String.valueOf(star.getContentDescription()));

            star.performClick();
            waitFor(() -> !savedAtStandIn().contains("\"1002\""));
            waitFor(() -> false, 3_000);
            // After the second tap and the wait, the label is back to "save" and the server no
            // longer holds the id.
            assertEquals(activity.getString(R.string.sc_content_description_star_save_offer), String.valueOf(star.getContentDescription()));
            assertTrue(!savedAtStandIn().contains("\"1002\""));
        } finally {
            BackendServer.stop();
        }
    }
}
