package com.stepstone.base.screen.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.resources10.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;

import java.time.Duration;
import java.util.Collections;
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
 * (the caller then shows the results of the newest search); tapping a recent search runs that search.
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

    @Test
    public void tappingARecentSearchRunsThatSearchNotTheForms() throws Exception {
        String country = ScopeManager.INSTANCE.getApplicationInstance(AppPreferences.class).getCountry();
        Search nurse = new Search(new SearchKeyword("nurse"), "", -1, 0L, Collections.<SearchFilter>emptyList(), country);
        nurse.setDateExecuted(1_000L);
        ScopeManager.INSTANCE.getApplicationInstance(SCDatabaseHelper.class).getSearchHistoryDao().createOrUpdate(nurse);
        Intent intent = ScopeManager.INSTANCE.getApplicationInstance(SearchIntentFactory.class)
                .createSearchIntent(RuntimeEnvironment.getApplication());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle(activity, 1_000);

        ((EditText) activity.findViewById(ViewIds.search_what_input)).setText("chef");
        View row = withText(activity.findViewById(ViewIds.sc_fragment_search_list), "nurse");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle(activity, 10_000);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<Search> recent = ScopeManager.INSTANCE.getApplicationInstance(SCDatabaseHelper.class)
                .getSearchHistoryDao().recentByCountry(country);
        assertEquals(1, recent.size());
        assertEquals("nurse", recent.get(0).getWhat().getDescription());
        assertTrue(recent.get(0).getDateExecuted() > 1_000L);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
