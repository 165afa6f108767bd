/*
 * Robolectric tests of the home screen's result list and the screens it opens, run against the
 * local backend. Most tests loop over UserSteps.SCREENS, setting the qualifiers before each launch
 * so the screen is laid out for that size. The tests scroll the list logged out and then logged
 * in, tap the log-in hint, and pick from the sorting menu. They also use the filters drawer and
 * search from the toolbar. Two tests seed the search history through the database helper so home
 * opens on that search. Results of started screens are handed back with receiveResult. Helpers
 * find rows and lists, scroll and collect titles, wait with a final check, and draw frames.
 */
package com.stepstone.feature.resultlist.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.SCREENS;
import static start.UserSteps.find;
import static start.UserSteps.findAll;
import static start.UserSteps.launchHome;
import static start.UserSteps.open;
import static start.UserSteps.withText;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.annotation.GraphicsMode;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.stepstone.base.screen.filters.SCMainFiltersActivity;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import java.util.ArrayList;
import java.util.List;
import sorting.SortingOption;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.screen.search.SearchActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import navigation.HomeIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import repository.AppPreferences;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * The home screen's result list, opened from the launcher on a phone-size and a tall screen: its rows scrolled
 * logged out (with the log-in hint) and logged in, its sorting menu, and its filters screen; searched from its
 * toolbar's search button, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobSearchResultFragmentTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeListScrollsPastSeveralRowsLoggedOutThenLoggedIn() throws Exception {
        // Setting qualifiers before launchHome is needed, since an activity takes its
        // configuration when created.
        for (String screen : SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<Activity> home = launchHome();
            Map<Integer, String> rows = scroll(home.get());
            // At least six distinct adapter positions must have shown a title or a log-in hint.
            assertTrue(rows.toString(), rows.size() >= 6);
            assertTrue(rows.toString(), rows.containsValue("Log in to see more jobs picked for you"));
            // the rows' locations (not links there) read as plainly as their other details
            for (TextView text : findAll(list(home.get()), TextView.class)) {
                if (text.getId() == R.id.sc_component_listing_header_location) {
                    // The location text's colour needs an alpha of at least 0x61, that is 97 of
                    // 255; the message gives the colour in hex.
                    assertTrue(Integer.toHexString(text.getCurrentTextColor()), Color.alpha(text.getCurrentTextColor()) >= 0x61);
                }
            }
            // home is top level: its list's toolbar shows the search button, not an up arrow; a tap opens the search
            // screen, which has its own bar only
            ActionBar bar = ((AppCompatActivity) home.get()).getSupportActionBar();
            // The DISPLAY_HOME_AS_UP bit must be clear in the bar's display options.
            assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            // The tap goes to the first ImageButton found in the toolbar.
            UserSteps.tap(home.get(), find(home.get().findViewById(R.id.toolbar), ImageButton.class));
            ActivityController<Activity> search = open(UserSteps.started(home.get(), SearchActivity.class));
            assertNull(((AppCompatActivity) search.get()).getSupportActionBar());
            search.pause().stop().destroy();
            // The log-in path runs only on the last screen size, after its list checks. It logs
            // the user in, so it must come last.
            if (screen.equals(SCREENS[SCREENS.length - 1])) {
                // logged out, the install's first recommendation shows with the log-in hint; its tap opens the login
                // screen, and the user logs in there
                list(home.get()).scrollToPosition(0);
                // The condition never holds, so this serves only as a pause, bounded by 500 ms,
                // for the list to settle at the top.
                UserSteps.waitFor(() -> false, 500);
                // row() climbs from the hint's text to its whole row, so the row's own click
                // handler is the one tapped.
                row(withText(list(home.get()), "Log in to see more jobs picked for you")).performClick();
                Intent login = shadowOf(home.get()).getNextStartedActivity();
                assertNotNull(login);
                ActivityController<Activity> loginScreen = open(login);
                UserSteps.logIn(loginScreen.get());
                // logged in, the login screen opens the recommended listing that was tapped
                Intent listing = StartApp.waitForHandOn(loginScreen.get(), 5_000);
                assertEquals(ListingActivity.class.getName(), listing.getComponent().getClassName());
                loginScreen.pause().stop().destroy();
            }
            home.pause().stop().destroy();
        }
        // This loop depends on the log-in done in the first loop. The hint must now be absent on
        // every screen size.
        for (String screen : SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<Activity> home = launchHome();
            Map<Integer, String> rows = scroll(home.get());
            assertTrue(rows.toString(), rows.size() >= 6);
            assertFalse(rows.toString(), rows.containsValue("Log in to see more jobs picked for you"));
            home.pause().stop().destroy();
        }
    }

    @Test
    public void statusBarOfALightColourShowsDarkIconsAndOfADarkColourLightOnes() {
        // A plain Activity's window is enough to hold the status bar flags.
        android.view.Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        StatusBarAssistant statusBar = new StatusBarAssistant();
        statusBar.attachWindow(window);
        statusBar.setStatusBarColor(Color.WHITE);
        // White is light, so the light-status-bar flag must be set; rgb(0, 40, 90) is dark and
        // must clear it again.
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        statusBar.setStatusBarColor(Color.rgb(0, 40, 90));
        assertEquals(0, window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void sortingMenuListsTheOptionsAndTheChosenOneShowsOnTheButton() throws Exception {
        for (String screen : SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<Activity> home = launchHome();
            View sorting = home.get().findViewById(R.id.sc_result_list_fab_sorting_container);
            // A fresh launch shows "Relevance" as the chosen sort.
            assertEquals("Relevance", ((TextView) sorting.findViewById(R.id.component_sorting_button_subtitle)).getText().toString());
            sorting.performClick();
            UserSteps.waitFor(() -> false, 500);
            // The sorting menu opens as a popup window, so it is found through the application's
            // latest popup rather than the activity's views.
            View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertTrue(StartApp.texts(menu).containsAll(Arrays.asList("Sort by", "Relevance", "Date")));
            ListView options = find(menu, ListView.class);
            View date = row(withText(options, "Date"));
            // performItemClick gets the row's real position, found from its view.
            options.performItemClick(date, options.getPositionForView(date), 0);
            UserSteps.waitFor(() -> false, 2_000);
            assertEquals("Date", ((TextView) sorting.findViewById(R.id.component_sorting_button_subtitle)).getText().toString());
            assertTrue(scroll(home.get()).size() >= 6);
            home.pause().stop().destroy();
        }
    }

    @Test
    public void filtersScreenPicksAValueCountsAndClears() throws Exception {
        for (String screen : SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<Activity> home = launchHome();
            View filtersButton = home.get().findViewById(R.id.sc_result_list_fab_filters_container);
            // Clicks again on each check until a started intent is queued, for up to 5 000 ms.
            // peek leaves the intent queued for getNextStartedActivity on the next line.
            UserSteps.waitFor(() -> { filtersButton.performClick(); return shadowOf(home.get()).peekNextStartedActivity() != null; }, 5_000);
            ActivityController<Activity> filters = open(shadowOf(home.get()).getNextStartedActivity());
            TextView selected = filters.get().findViewById(R.id.sc_activity_main_filters_sub_header);
            // the drawer slides open with the filter sections
            UserSteps.frames(filters.get(), 1_000);
            RecyclerView sections = filters.get().findViewById(R.id.sc_activity_main_filters_recycler_view);
            assertTrue(StartApp.texts(sections).containsAll(Arrays.asList("Sector", "Region", "Job type")));
            assertEquals("No filters selected", selected.getText().toString());
            // tapping a section opens its values; tapping one picks it
            UserSteps.tap(filters.get(), sections.getChildAt(0));
            UserSteps.frames(filters.get(), 1_000);
            assertTrue(StartApp.texts(sections).toString(), StartApp.texts(sections).contains("IT & Telecommunications"));
            UserSteps.tap(filters.get(), row(withText(sections, "IT & Telecommunications")));
            UserSteps.waitFor(() -> false, 2_000);
            // With a value picked, the sub-header must end with "selected" and must not start with
            // "No".
            assertTrue(selected.getText().toString(), selected.getText().toString().endsWith("selected") && !selected.getText().toString().startsWith("No"));
            shadowOf(filters.get()).clickMenuItem(R.id.sc_menu_clear);
            UserSteps.waitFor(() -> false, 2_000);
            assertEquals("No filters selected", selected.getText().toString());
            filters.pause().stop().destroy();
            home.pause().stop().destroy();
        }
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // Precondition: the view must sit inside a RecyclerView or ListView. If not, the climb
        // reaches a parent that is not a View, and the cast or the next getParent fails.
        while (!(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static RecyclerView list(Activity home) {
        // Takes the first RecyclerView found under the result container.
        return find(home.findViewById(R.id.fragment_job_search_result_container), RecyclerView.class);
    }

    /**
     * Scrolls the result list from its top down by half a screen at a time; returns, by row, the listing titles and
     * log-in hints it showed.
     */
    private static Map<Integer, String> scroll(Activity home) throws Exception {
        // Waits up to 10 000 ms for the result container before looking for the list inside it.
        UserSteps.waitFor(() -> home.findViewById(R.id.fragment_job_search_result_container) != null, 10_000);
        RecyclerView list = list(home);
        list.scrollToPosition(0);
        UserSteps.waitFor(() -> false, 500);
        // one first page (about 40 rows), not two stacked when home is launched again in the process
        assertTrue(String.valueOf(list.getAdapter().getItemCount()), list.getAdapter().getItemCount() < 60);
        Map<Integer, String> rows = new TreeMap<>();
        // Twelve steps of half the list's height scroll at most six list heights.
        for (int i = 0; i < 12; i++) {
            for (TextView text : findAll(list, TextView.class)) {
                if (text.getId() == R.id.sc_component_listing_header_title || text.getId() == R.id.loginText
                        || text.getId() == R.id.sc_search_result_list_row_recommended_login) {
                    // Keyed by adapter position in a TreeMap, so a row seen in several steps
                    // counts once and the map reads top to bottom. A later text at the same
                    // position replaces the earlier one.
                    rows.put(list.getChildAdapterPosition(row(text)), text.getText().toString());
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            UserSteps.waitFor(() -> false, 500);
        }
        return rows;
    }

    @Test
    public void aSearchWithNoResultsShowsItsKeywordWithoutThePreviousCount() throws Exception {
        BackendServer.start();
        try {
            String country = ScopeManager.getApplicationInstance(AppPreferences.class).getCountry();
            // A history entry executed now, so it is the newest search and home opens on it.
            Search developer = new Search(new SearchKeyword("developer"), "", -1, 0L, Collections.<SearchFilter>emptyList(), country);
            developer.setDateExecuted(System.currentTimeMillis());
            ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getSearchHistoryDao().createOrUpdate(developer);
            Intent intent = ScopeManager.getApplicationInstance(HomeIntentFactory.class)
                    .buildHomeIntent(RuntimeEnvironment.getApplication());
            BottomNavigationActivity home = Robolectric.buildActivity(BottomNavigationActivity.class, intent).setup().get();
            // Matches the keyword and its count, e.g. "developer (6)".
            waitFor(home, () -> title(home).matches("developer \\(\\d+\\)"));

            // the toolbar's search button opens the search screen; "astronaut" finds nothing at the stand-in
            Toolbar toolbar = home.findViewById(R.id.toolbar);
            // Clicks every ImageButton child of the toolbar; the next line expects the search
            // screen among the started activities.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            // The search screen is started for a result, so the intent is taken with its request
            // so the result can be returned to it.
            ShadowActivity.IntentForResult searchIntent = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(SearchActivity.class.getName(), searchIntent.intent.getComponent().getClassName());
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent.intent).setup().get();
            EditText what = search.findViewById(R.id.search_what_input);
            what.setText("astronaut");
            // The Done action on the keyboard submits the search; the screen then finishes with
            // its result.
            what.onEditorAction(EditorInfo.IME_ACTION_DONE);
            waitFor(search, search::isFinishing);
            // Hands the search screen's result code and intent back to home, as the system would
            // when it closes.
            shadowOf(home).receiveResult(searchIntent.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

            // With no results the title shows the keyword alone, without the count from the
            // earlier search.
            waitFor(home, () -> title(home).equals("astronaut"));
        } finally {
            BackendServer.stop();
        }
    }

    private static String title(BottomNavigationActivity home) {
        return String.valueOf(home.getSupportActionBar().getTitle());
    }

    /**
     * Waits with UserSteps.waitFor, then runs 500 ms of main-looper work and checks again. The
     * final assertion fails the test if done is false at that point, including a condition that
     * held only briefly.
     */
    private static void waitFor(Activity activity, Callable<Boolean> done) throws Exception {
        UserSteps.waitFor(done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("in time", done.call());
    }

    @Test
    public void sortingBySalaryReordersTheList() throws Exception {
        BackendServer.start();
        try {
            BottomNavigationActivity home = openHomeWithTheRecentSearch("developer");
            assertEquals("Software Developer", offers(home).get(0));

            home.findViewById(R.id.sc_result_list_fab_sorting_container).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView options = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
            int salary = 0;
            // Finds the salary option's position by identity. The option must be in the adapter,
            // or the loop runs past its end.
            while (options.getAdapter().getItem(salary) != SortingOption.SALARY_DESCENDING) {
                salary++;
            }
            // getView builds the row for that position afresh, so it need not be on screen; its
            // text must be the salary string.
            View row = options.getAdapter().getView(salary, null, options);
            assertNotNull(withText(row, home.getString(R.string.sc_sorting_salary)));
            // The position doubles as the id passed to the click.
            options.performItemClick(row, salary, salary);

            // the stand-in's best paid developer listing comes first; the count stays
            waitFor(home, () -> !offers(home).isEmpty() && offers(home).get(0).equals("Java Developer"));
            // Re-sorting must keep the count at 6.
            assertEquals("developer (6)", title(home));
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * Filters picked and applied by touch, on a phone-size and a tall screen with native graphics: the home screen's
     * filters button opens the filters screen, whose drawer slides open over the whole screen; the job type section
     * opens on a tap, "Contract" is ticked, and the apply button, which counts the jobs, narrows the home list.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aJobTypeFilterNarrowsTheCountAndTheList() throws Exception {
        BackendServer.start();
        try {
            for (String size : SCREENS) {
                // Qualifiers are set before home is created for each size.
                RuntimeEnvironment.setQualifiers(size);
                BottomNavigationActivity home = openHomeWithTheRecentSearch("developer");

                UserSteps.tap(home, home.findViewById(R.id.sc_result_list_fab_filters_container));
                Intent filtersIntent = UserSteps.started(home, SCMainFiltersActivity.class);
                SCMainFiltersActivity filters = Robolectric.buildActivity(SCMainFiltersActivity.class, filtersIntent).setup().get();
                View screen = filters.getWindow().getDecorView();
                // the drawer slides open, from the screen's left edge; the job type section opens on a tap and "Contract" is ticked
                DrawerLayout drawer = filters.findViewById(R.id.sc_activity_main_filters_drawer_layout);
                // frame(screen) is always true and comes first. Each check therefore draws one
                // frame, which moves the drawer's slide on, before the other conditions are
                // tested. The drawer must end open on the END side.
                waitFor(filters, () -> frame(screen) && findAll(screen, RecyclerView.class).stream().anyMatch(r -> withText(r, "Job type") != null)
                        && drawer.isDrawerOpen(GravityCompat.END));
                int[] at = new int[2];
                filters.findViewById(R.id.sc_activity_main_filters_drawer).getLocationInWindow(at);
                // The drawer's left edge must be at x = 0 of the window.
                assertEquals(0, at[0]);
                UserSteps.tap(filters, withText(screen, "Job type"));
                waitFor(filters, () -> frame(screen) && withText(screen, "Contract") != null);
                UserSteps.tap(filters, withText(screen, "Contract"));
                View apply = filters.findViewById(R.id.sc_activity_main_filters_apply_button_container);
                // The apply button counts the matches; with "Contract" ticked it must read "Show 1
                // job".
                waitFor(filters, () -> frame(screen) && StartApp.texts(apply).contains("Show 1 job"));
                UserSteps.tap(filters, apply);
                waitFor(filters, () -> frame(screen) && filters.isFinishing());
                // Returns the filters screen's result to home, as the system would when it
                // finishes.
                shadowOf(home).receiveResult(filtersIntent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());

                // only the stand-in's contract developer listing is left
                UserSteps.waitFor(() -> title(home).equals("developer (1)") && offers(home).equals(Collections.singletonList("Java Developer")));
                assertEquals("developer (1)", title(home));
                assertEquals(Collections.singletonList("Java Developer"), offers(home));
            }
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * The home screen on its result list, opened from the launcher by a returning user (the start-up
     * fetches the filters), once it shows the newest recent search (the given keyword) with its count.
     */
    private static BottomNavigationActivity openHomeWithTheRecentSearch(String keyword) throws Exception {
        String country = ScopeManager.getApplicationInstance(AppPreferences.class).getCountry();
        Search search = new Search(new SearchKeyword(keyword), "", -1, 0L, Collections.<SearchFilter>emptyList(), country);
        search.setDateExecuted(System.currentTimeMillis());
        // createOrUpdate with the current time makes this entry the newest search before home is
        // launched.
        ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getSearchHistoryDao().createOrUpdate(search);
        BottomNavigationActivity home = (BottomNavigationActivity) launchHome().get();
        // Returns only once the title shows the keyword with a number in brackets.
        waitFor(home, () -> title(home).matches(keyword + " \\(\\d+\\)"));
        return home;
    }

    /** The titles of the offer rows the list shows, top to bottom (not the recommendations after them). */
    private static List<String> offers(BottomNavigationActivity home) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = find(home.getWindow().getDecorView(), RecyclerView.class);
        // If no RecyclerView is found, the null check ends the loop and an empty list is returned.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.sc_component_listing_header_title);
            // Rows that hold the recommended log-in view are skipped, so only offer rows are kept.
            if (title != null && list.getChildAt(i).findViewById(R.id.sc_search_result_list_row_recommended_login) == null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Draws the window once, as the screen does each frame (a drawer's slide moves on in each drawing); always true. */
    private static boolean frame(View screen) {
        // The view must already be laid out: Bitmap.createBitmap rejects a width or height of 0.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }
}
