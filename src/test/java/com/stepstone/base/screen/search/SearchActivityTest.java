package com.stepstone.base.screen.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.resources10.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;

import java.time.Duration;
import java.util.List;

import navigation.SearchIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.AppPreferences;

/**
 * Job "search what/where": the search screen opens from the intent the app's SearchIntentFactory
 * builds; a search stores a recent search for the current country and closes the screen with OK
 * (the caller then shows the results of the newest search).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static void idle(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchStoresARecentSearchAndReturnsOk() throws Exception {
        Intent intent = ScopeManager.INSTANCE.getApplicationInstance(SearchIntentFactory.class)
                .createSearchIntent(RuntimeEnvironment.getApplication());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle(activity, 1_000);

        EditText what = activity.findViewById(ViewIds.search_what_input);
        what.setText("android developer");
        what.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(activity, 10_000);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String country = ScopeManager.INSTANCE.getApplicationInstance(AppPreferences.class).getCountry();
        List<Search> recent = ScopeManager.INSTANCE.getApplicationInstance(SCDatabaseHelper.class)
                .getSearchHistoryDao().recentByCountry(country);
        assertEquals(1, recent.size());
        assertEquals("android developer", recent.get(0).getWhat().getDescription());
    }
}
