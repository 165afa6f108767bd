/*
 * Checks the home screen. In the first test it is opened with the app's own home intent; the menu
 * order of the bottom navigation tabs is checked, then each tab is selected in turn and
 * assertContent looks for the expected root and content fragments. In the second test the
 * BackendServer is started and a search deep link is resolved through the package manager. The
 * link is then followed through each activity that StartApp hands on to, until home shows the
 * search's results. Each wait drains the main looper so fragment transactions and hand-offs happen
 * before the asserts.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import androidx.fragment.app.Fragment;
import app.scope2.ScopeManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.saongroup.careerjunction.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import navigation.HomeIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;
import start.StartApp;

/**
 * The home screen, opened with the home intent the app builds: its tabs, each showing its tab's content; and
 * opened by a search link, as the package manager resolves it, on the link's search.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationActivityTest {

    @Test
    public void homeIntentOpensTheResultListTabAndEveryTabShowsItsContent() {
        // Built with the app's own HomeIntentFactory, so the activity starts with the same extras
        // as a real launch.
        Intent intent = ScopeManager.getApplicationInstance(HomeIntentFactory.class)
                .buildHomeIntent(RuntimeEnvironment.getApplication());
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class, intent).setup().get();
        // Drains the main looper so the fragment transactions from setup are committed before the
        // fragments are checked.
        shadowOf(Looper.getMainLooper()).idle();

        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        Menu menu = nav.getMenu();
        List<Integer> tabs = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            tabs.add(menu.getItem(i).getItemId());
        }
        // Discover and profile are switched on in this build, so "more" is not shown.
        assertEquals(Arrays.asList(R.id.navigation_result_list, R.id.navigation_discover, R.id.navigation_myjobs,
                R.id.navigation_alerts, R.id.navigation_profile), tabs);
        assertEquals(R.id.navigation_result_list, nav.getSelectedItemId());
        assertContent(activity, ResultListRootFragment.class, BottomNavigationTab.RESULT_LIST);

        // others[i] and roots[i] belong to menu position i + 1, so these arrays must follow the
        // menu order asserted above.
        BottomNavigationTab[] others = {BottomNavigationTab.DISCOVER, BottomNavigationTab.MY_JOBS,
                BottomNavigationTab.ALERTS, BottomNavigationTab.PROFILE};
        Class<?>[] roots = {DiscoverRootFragment.class, MyJobsRootFragment.class, AlertsRootFragment.class,
                ProfileRootFragment.class};
        for (int i = 0; i < others.length; i++) {
            // Selecting by menu id acts like a tap on that tab; idling afterwards lets the tab's
            // fragment switch finish.
            nav.setSelectedItemId(tabs.get(i + 1));
            shadowOf(Looper.getMainLooper()).idle();
            assertContent(activity, roots[i], others[i]);
        }
    }

    @Test
    public void searchLinkOpensHomeOnTheLinksSearch() throws Exception {
        // The server is started before any request and always stopped in finally, even when an
        // assert fails.
        BackendServer.start();
        try {
            StartApp.connectServices(RuntimeEnvironment.getApplication());
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("careerjunction://open/search/what/java/where/Sandton/locale/en_ZA"))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            // Resolving the link with the package manager checks that the manifest routes it to
            // the forwarding activity.
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
            assertEquals(SCBottomNavigationDeepLinkResolverForwardingActivity.class.getName(), target.activityInfo.name);

            // forwarding activity -> resolver -> home, which after the start-up hands the link to the search screen,
            // which searches it and opens home again
            Activity activity = StartApp.start(link.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name));
            // Each activity that is started is recorded, then the test waits up to 30 seconds for
            // it to start the next. The loop stops on no hand-off, at five screens, or once home
            // comes back after SearchActivity, which is why the second home is not in the list.
            List<String> screens = new ArrayList<>();
            while (activity != null && screens.size() < 5 && !(screens.contains("SearchActivity") && activity instanceof BottomNavigationActivity)) {
                screens.add(activity.getClass().getSimpleName());
                Intent next = StartApp.waitForHandOn(activity, 30_000);
                activity = next == null ? null : StartApp.start(next);
            }
            assertEquals(Arrays.asList("SCBottomNavigationDeepLinkResolverForwardingActivity", "SCBottomNavigationDeepLinkResolverActivity",
                    "BottomNavigationActivity", "SearchActivity"), screens);
            // Ending on home shows the loop stopped at the return from search, not at the cap or a
            // missing hand-off.
            assertTrue(activity instanceof BottomNavigationActivity);
            // Gives the home screen time to load the results; the returned intent is not needed.
            StartApp.waitForHandOn(activity, 5_000);
            List<String> texts = StartApp.texts(activity.getWindow().getDecorView());
            // the stand-in has two java listings in Sandton (six in all)
            assertTrue(String.valueOf(texts), texts.contains("java (2)") && texts.contains("Java Developer"));
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * The activity's primary navigation fragment hosts the tabs, and its own primary navigation
     * fragment is the tab's root, which has to be the expected type and resumed.
     */
    private static void assertContent(BottomNavigationActivity activity, Class<?> rootType, BottomNavigationTab tab) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment root = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(root), rootType.isInstance(root) && root.isResumed());
        // The tab's content is the fragment its provider gives, added to the root's container.
        Class<?> contentType = tab.createFragment(null).getClass();
        // The check compares exact classes, so a subclass of the content fragment would not match;
        // the content also has to be resumed, not just added.
        List<Fragment> content = root.getChildFragmentManager().getFragments();
        assertTrue(String.valueOf(content), content.stream().anyMatch(f -> f.getClass() == contentType && f.isResumed()));
    }
}
