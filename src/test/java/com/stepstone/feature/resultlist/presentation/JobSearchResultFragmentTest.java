package com.stepstone.feature.resultlist.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.screen.filters.SCMainFiltersActivity;
import com.stepstone.base.screen.search.SearchActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import repository.AppPreferences;
import server.BackendServer;
import sorting.SortingOption;
import start.StartApp;

/** The home screen's result list against the backend stand-in: searched from its toolbar's search button, sorted and filtered from its floating bar. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchResultFragmentTest {

    @Test
    public void aSearchWithNoResultsShowsItsKeywordWithoutThePreviousCount() throws Exception {
        BackendServer.start();
        try {
            BottomNavigationActivity home = openHomeWithTheRecentSearch("developer");

            // the toolbar's search button opens the search screen; "astronaut" finds nothing at the stand-in
            Toolbar toolbar = home.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            ShadowActivity.IntentForResult searchIntent = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(SearchActivity.class.getName(), searchIntent.intent.getComponent().getClassName());
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent.intent).setup().get();
            EditText what = search.findViewById(R.id.search_what_input);
            what.setText("astronaut");
            what.onEditorAction(EditorInfo.IME_ACTION_DONE);
            waitFor(search, search::isFinishing);
            shadowOf(home).receiveResult(searchIntent.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

            waitFor(home, () -> title(home).equals("astronaut"));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void sortingBySalaryReordersTheList() throws Exception {
        BackendServer.start();
        try {
            BottomNavigationActivity home = openHomeWithTheRecentSearch("developer");
            assertEquals("Software Developer", offers(home).get(0));

            home.findViewById(R.id.sc_result_list_fab_sorting_container).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView options = (ListView) withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                    null, ListView.class);
            int salary = 0;
            while (options.getAdapter().getItem(salary) != SortingOption.SALARY_DESCENDING) {
                salary++;
            }
            View row = options.getAdapter().getView(salary, null, options);
            assertTrue(shows(row, home.getString(R.string.sc_sorting_salary)));
            options.performItemClick(row, salary, salary);

            // the stand-in's best paid developer listing comes first; the count stays
            waitFor(home, () -> !offers(home).isEmpty() && offers(home).get(0).equals("Java Developer"));
            assertEquals("developer (6)", title(home));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void aJobTypeFilterNarrowsTheCountAndTheList() throws Exception {
        BackendServer.start();
        try {
            BottomNavigationActivity home = openHomeWithTheRecentSearch("developer");

            home.findViewById(R.id.sc_result_list_fab_filters_container).performClick();
            ShadowActivity.IntentForResult filtersIntent = shadowOf(home).getNextStartedActivityForResult();
            SCMainFiltersActivity filters = Robolectric.buildActivity(SCMainFiltersActivity.class, filtersIntent.intent).setup().get();
            View screen = filters.getWindow().getDecorView();
            // the drawer slides open; the job type section opens on a tap and "Contract" is ticked
            waitFor(filters, () -> frame(screen) && withText(screen, "Job type", RecyclerView.class) != null
                    && ((DrawerLayout) filters.findViewById(R.id.sc_activity_main_filters_drawer_layout)).isDrawerOpen(GravityCompat.END));
            tap(withText(screen, "Job type", TextView.class));
            waitFor(filters, () -> frame(screen) && withText(screen, "Contract", TextView.class) != null);
            tap(withText(screen, "Contract", TextView.class));
            waitFor(filters, () -> frame(screen));
            filters.findViewById(R.id.sc_activity_main_filters_apply_button_container).performClick();
            waitFor(filters, () -> frame(screen) && filters.isFinishing());
            shadowOf(home).receiveResult(filtersIntent.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());

            // only the stand-in's contract developer listing is left
            waitFor(home, () -> title(home).equals("developer (1)") && offers(home).equals(Collections.singletonList("Java Developer")));
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * The home screen on its result list, opened from the launcher by a returning user (the start-up
     * fetches the filters), once it shows the newest recent search (the given keyword) with its count.
     */
    private static BottomNavigationActivity openHomeWithTheRecentSearch(String keyword) throws Exception {
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        preferences.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false);
        preferences.setFirstLaunch(false);
        Search search = new Search(new SearchKeyword(keyword), "", -1, 0L, Collections.<SearchFilter>emptyList(), preferences.getCountry());
        search.setDateExecuted(System.currentTimeMillis());
        ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getSearchHistoryDao().createOrUpdate(search);
        BottomNavigationActivity home = (BottomNavigationActivity) StartApp.start(StartApp.waitForHandOn(StartApp.launch(), 60_000));
        waitFor(home, () -> title(home).matches(keyword + " \\(\\d+\\)"));
        return home;
    }

    /** The titles of the offer rows the list shows, top to bottom. */
    private static List<String> offers(BottomNavigationActivity home) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = (RecyclerView) withText(home.getWindow().getDecorView(), null, RecyclerView.class);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.sc_component_listing_header_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The first view of the given type that shows the text or holds a view that does (any when text is null). */
    private static View withText(View view, String text, Class<? extends View> type) {
        if (type.isInstance(view) && (text == null || shows(view, text))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A finger's tap on the middle of the view, given to the window as a phone does. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Draws the window once, as the screen does each frame (a drawer's slide moves on in each drawing); always true. */
    private static boolean frame(View screen) {
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    private static String title(BottomNavigationActivity home) {
        return String.valueOf(home.getSupportActionBar().getTitle());
    }

    private static void waitFor(Activity activity, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("in time", done.getAsBoolean());
    }
}
