package com.stepstone.feature.resultlist.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.screen.search.SearchActivity;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import navigation.HomeIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import repository.AppPreferences;
import server.BackendServer;

/** The home screen's result list, searched from its toolbar's search button, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchResultFragmentTest {

    @Test
    public void aSearchWithNoResultsShowsItsKeywordWithoutThePreviousCount() throws Exception {
        BackendServer.start();
        try {
            String country = ScopeManager.getApplicationInstance(AppPreferences.class).getCountry();
            Search developer = new Search(new SearchKeyword("developer"), "", -1, 0L, Collections.<SearchFilter>emptyList(), country);
            developer.setDateExecuted(System.currentTimeMillis());
            ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getSearchHistoryDao().createOrUpdate(developer);
            Intent intent = ScopeManager.getApplicationInstance(HomeIntentFactory.class)
                    .buildHomeIntent(RuntimeEnvironment.getApplication());
            BottomNavigationActivity home = Robolectric.buildActivity(BottomNavigationActivity.class, intent).setup().get();
            waitFor(home, () -> title(home).matches("developer \\(\\d+\\)"));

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
