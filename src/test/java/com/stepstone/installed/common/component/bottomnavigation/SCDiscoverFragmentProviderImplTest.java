/*
 * Drives the Discover tab through the real app. The first test switches the login wall flag on,
 * hosts the tab from JobAlertFragmentFactory in a bare SCActivity and follows its login button.
 * The other two start BackendServer, log in or stay signed out, and hand off to discoverTabShows.
 * That method launches home, visits the tab twice, scrolls its list to the end and checks the
 * rows. Each BackendServer.start has its stop in a finally block, so a failed assertion never
 * leaves the server running.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import fragment.factory.JobAlertFragmentFactory;
import navigation.LoginScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import repository.ConfigPreferences;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * The Discover tab, as the app's provider gives it: it walls a logged-out user off (login wall experiment on) with a
 * login wall that opens the login screen; on the home screen, it lists the recommendations of the backend stand-in for a
 * logged-in user and, the experiment off as shipped, for a logged-out install, still after the user leaves the tab and comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SCDiscoverFragmentProviderImplTest {

    @Test
    public void loggedOutUserSeesTheLoginWallWhoseLoginOpensTheLoginScreen() {
        // the login wall is a remote-config experiment: switched on as remote config would
        ScopeManager.getApplicationInstance(ConfigPreferences.class).setFeatureEnabled(FeatureFlag.SUGGESTED_LOGIN_WALL, true);
        SCFragment tab = ScopeManager.getApplicationInstance(JobAlertFragmentFactory.class).createFragment(null);
        SCActivity activity = Robolectric.buildActivity(SCActivity.class).setup().get();

        // commitNow attaches the tab at once. Idling the main looper then runs the work posted
        // during its creation, so the wall fragment is in place before it is looked up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment wall = tab.getChildFragmentManager().findFragmentById(R.id.loginWallFragmentContainer);
        assertTrue(String.valueOf(wall), wall instanceof JobsLoginWallFragment);
        ViewGroup content = (ViewGroup) wall.requireView();
        boolean titleShown = false;
        // Only the direct children of the wall's root are searched, so a title nested inside
        // another group would not be found.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            titleShown |= child instanceof TextView && ((TextView) child).getText().toString().equals(activity.getString(R.string.suggested_login_wall_title));
        }
        assertTrue(titleShown);

        View login = wall.requireView().findViewById(R.id.loginButton);
        login.performClick();
        // Idles the looper so work posted by the click runs before the started activity is read.
        // If none was started, getNextStartedActivity gives null and the test fails on
        // getComponent.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SCLoginFlowActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInUserSeesTheirRecommendationsOnTheDiscoverTab() throws Exception {
        BackendServer.start();
        try {
            Intent loginIntent = ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                    .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE);
            ActivityController<SCLoginFlowActivity> login = Robolectric.buildActivity(SCLoginFlowActivity.class, loginIntent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            UserSteps.logIn(login.get());
            // Closing the login screen runs its pause, stop and destroy callbacks before home is
            // launched as a returning user.
            login.pause().stop().destroy();

            // the stand-in recommends the user's own job title first
            assertTrue(discoverTabShows("Software Developer"));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loggedOutInstallSeesTheNewestListingsOnTheDiscoverTab() throws Exception {
        BackendServer.start();
        try {
            // signed out (the login wall experiment off, as shipped), the app asks for the install id that the launcher
            // set, and the stand-in recommends the newest listings to it
            for (String screen : UserSteps.SCREENS) {
                // Each screen configuration from UserSteps.SCREENS is set before a fresh launch,
                // so the whole visit, scroll and check flow runs once per screen.
                RuntimeEnvironment.setQualifiers(screen);
                assertTrue(discoverTabShows("Software Developer"));
            }
        } finally {
            BackendServer.stop();
        }
    }

    /** Launches the app as a returning user, taps the home screen's Discover tab, leaves it and comes back: whether its list shows the text both times; then scrolls the list to its last row. */
    private static boolean discoverTabShows(String text) throws Exception {
        ActivityController<Activity> home = UserSteps.launchHome();
        try {
            UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_discover));
            // Waits until the text shows, then records whether it did. This first result is only
            // returned; only the second visit is asserted.
            UserSteps.waitFor(() -> shown(home.get(), text));
            boolean first = shown(home.get(), text);
            UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_myjobs));
            UserSteps.waitFor(() -> home.get().findViewById(R.id.sc_fragment_my_jobs_recycler_view) != null);
            UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_discover));
            UserSteps.waitFor(() -> shown(home.get(), text));
            assertTrue("shown first: " + first, shown(home.get(), text));
            // the list scrolls on until its last row shows whole
            RecyclerView list = home.get().findViewById(R.id.fragment_discover_user_recommendations_recycler_view);
            // (at the end of a page the next one loads: the end is where the list stays for a second and a half)
            int[] endCount = {-1};
            // One-element arrays let the polling lambda keep state between calls, because captured
            // locals must be effectively final.
            long[] endSince = {0};
            UserSteps.waitFor(() -> {
                list.scrollBy(0, list.getHeight());
                int count = list.getAdapter().getItemCount();
                boolean atEnd = !list.canScrollVertically(1)
                        && list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) == count - 1;
                // Each poll scrolls one list height down. The end counts only while the list
                // cannot scroll further and its last child is the adapter's last item; a changed
                // count restarts the timing. Example: at the end with 20 items at time t, endCount
                // becomes 20. A poll at t+1600 with still 20 items returns true. If a page load
                // makes it 40, endCount becomes 40 and the 1500 ms start over.
                if (!atEnd || count != endCount[0]) {
                    endCount[0] = atEnd ? count : -1;
                    endSince[0] = System.currentTimeMillis();
                    return false;
                }
                return System.currentTimeMillis() - endSince[0] >= 1_500;
            }, 60_000);
            View last = list.getChildAt(list.getChildCount() - 1);
            Rect shownPart = new Rect();
            assertEquals(list.getAdapter().getItemCount() - 1, list.getChildAdapterPosition(last));
            // The last row must be the adapter's last item, and its visible rect must be as tall
            // as the row itself, so the row is not cut off.
            assertTrue(last.getGlobalVisibleRect(shownPart) && shownPart.height() == last.getHeight());
            // the rows' locations read as plainly as their other details
            for (TextView location : UserSteps.findAll(list, TextView.class)) {
                if (location.getId() == R.id.sc_component_listing_header_location) {
                    // Only views with the listing location id are checked; the failure message
                    // gives their text color in hex.
                    assertTrue(Integer.toHexString(location.getCurrentTextColor()), Color.alpha(location.getCurrentTextColor()) >= 0x61);
                }
            }
            return first;
        } finally {
            // Destroying home in finally stops its screens even when a wait or an assertion fails.
            home.pause().stop().destroy();
        }
    }

    private static boolean shown(Activity home, String text) {
        View list = home.findViewById(R.id.fragment_discover_user_recommendations_recycler_view);
        // The list view is null until the Discover screen is shown, so a missing list reads as not
        // shown.
        return list != null && StartApp.texts(list).contains(text);
    }
}
