/*
 * UI tests that drive real activities under Robolectric against a local backend server. The home
 * screen's toolbar button starts SearchActivity; the started intent is opened as its own
 * controller, and its result is handed back to the home screen with receiveResult, since
 * Robolectric does not deliver activity results between controllers on its own. UserSteps finds
 * views, taps them and polls conditions with waitFor.
 */
package com.stepstone.base.screen.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.saongroup.careerjunction.R;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

import app.resources10.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;

import java.util.Arrays;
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
 * Job "search what/where": the search screen opens from the home screen's search button; a search with a where
 * value shows the place and finds its jobs; tapping a recent search runs that search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Job "search with a where value", from the launcher on a phone-size and a tall screen: the home screen's search
     * button opens the search screen; the where field lists the stand-in's places, the picked one shows in the field
     * after Save, and the search finds only that place's jobs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // windows are visible, as on a phone, only with native graphics
    public void searchWithAWhereValueShowsThePlaceAndFindsItsJobs() throws Exception {
        // One server serves the whole loop and is stopped in finally even when an assertion fails.
        BackendServer.start();
        try {
            // the stand-in's developer jobs: two in Sandton (Android, Java), one in Centurion (Python)
            String[] places = {"Sandton", "Centurion"};
            // Expected action bar titles, the query followed by the job count in parentheses for
            // each place.
            String[] found = {"developer (2)", "developer (1)"};
            String[] first = {"Android Developer", "Python Developer"};
            // The arrays are indexed by screen position, so each needs as many entries as
            // UserSteps.SCREENS or the loop runs past their end.
            for (int i = 0; i < UserSteps.SCREENS.length; i++) {
                String screen = UserSteps.SCREENS[i];
                String place = places[i];
                String firstJob = first[i];
                // The device configuration is changed before launching, so each pass lays out for
                // its screen.
                RuntimeEnvironment.setQualifiers(screen);
                ActivityController<Activity> home = UserSteps.launchHome();
                Toolbar toolbar = home.get().findViewById(R.id.toolbar);
                // Taps an ImageButton found inside the toolbar, taken as the search button.
                UserSteps.tap(home.get(), UserSteps.find(toolbar, ImageButton.class));
                // The intent the home screen started is kept so the result can later be paired
                // with it.
                Intent opened = UserSteps.started(home.get(), SearchActivity.class);
                ActivityController<Activity> search = UserSteps.open(opened);
                Activity form = search.get();
                EditText what = form.findViewById(R.id.search_what_input);
                what.setText("developer");
                EditText where = ((TextInputLayout) form.findViewById(R.id.search_criteria_layout)).getEditText();

                // Remembers the latest dialog so the wait below can tell, by identity, when a new
                // one appears.
                Dialog before = ShadowDialog.getLatestDialog();
                UserSteps.tap(form, where);
                UserSteps.waitFor(() -> ShadowDialog.getLatestDialog() != before, 5_000);
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                // "All locations" clears what the form held; then the place is ticked
                ListView list = UserSteps.find(dialog.getWindow().getDecorView(), ListView.class);
                // Clicks go through the list itself so its item listener runs as for a user's tap.
                list.performItemClick(list.getChildAt(0), 0, 0);
                View row = UserSteps.withText(list, place);
                // withText returns the text view; climbing to the list's direct child gives the
                // row that getPositionForView needs.
                while (row.getParent() != list) {
                    row = (View) row.getParent();
                }
                list.performItemClick(row, list.getPositionForView(row), 0);
                // The label is checked before the click so a changed button fails here rather than
                // later.
                Button save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                assertEquals("Save", save.getText().toString());
                save.performClick();
                // The condition is never true, so this only waits 500 ms for the choice to reach
                // the field.
                UserSteps.waitFor(() -> false, 500);
                assertEquals(place, where.getText().toString());

                // Taps the view labelled "Search" anywhere in the form's window, which should
                // finish the form.
                UserSteps.tap(form, UserSteps.withText(form.getWindow().getDecorView(), "Search"));
                UserSteps.waitFor(form::isFinishing, 10_000);
                assertTrue(form.isFinishing());
                // Hands the form's result code and intent back to the home screen, paired with the
                // intent it was started with.
                shadowOf(home.get()).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
                View results = home.get().findViewById(R.id.fragment_job_search_result_container);
                // Waits up to ten seconds until the first expected job title appears among the
                // results' texts.
                UserSteps.waitFor(() -> StartApp.texts(results).contains(firstJob), 10_000);
                List<String> shown = StartApp.texts(results);
                assertEquals(found[i], String.valueOf(((AppCompatActivity) home.get()).getSupportActionBar().getTitle()));
                // The texts at positions 1 and 3 should be the first result's title and place; the
                // whole list serves as the failure message.
                assertEquals(shown.toString(), Arrays.asList(firstJob, place), Arrays.asList(shown.get(1), shown.get(3)));
                // the job's title is drawn in a colour that shows
                assertTrue(Color.alpha(UserSteps.withText(results, firstJob).getCurrentTextColor()) > 0);
                // Both controllers are torn down so the next pass starts from a new home screen.
                search.pause().stop().destroy();
                home.pause().stop().destroy();
            }
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * The home screen recreated, as on a rotation: its search button still opens the search screen (the restored
     * result list starts it), not a plain back.
     */
    @Test
    public void searchButtonOpensTheSearchScreenAfterTheHomeScreenIsRecreated() throws Exception {
        BackendServer.start();
        try {
            ActivityController<Activity> home = UserSteps.launchHome();
            // Recreates the home screen as a rotation would; the wait never ends early and only
            // gives the restore a second.
            home.recreate();
            UserSteps.waitFor(() -> false, 1_000);
            Toolbar toolbar = home.get().findViewById(R.id.toolbar);
            UserSteps.tap(home.get(), UserSteps.find(toolbar, ImageButton.class));
            // A non-null intent proves the button started SearchActivity after the recreation.
            assertNotNull(UserSteps.started(home.get(), SearchActivity.class));
            home.pause().stop().destroy();
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void tappingARecentSearchRunsThatSearchNotTheForms() throws Exception {
        // The stored search uses the current country so that recentByCountry finds it.
        String country = ScopeManager.INSTANCE.getApplicationInstance(AppPreferences.class).getCountry();
        // Dated 1,000 ms, older than any search run now, so a later date proves it was run again.
        Search nurse = new Search(new SearchKeyword("nurse"), "", -1, 0L, Collections.<SearchFilter>emptyList(), country);
        nurse.setDateExecuted(1_000L);
        // Written straight into the history so the screen lists it as a recent search.
        ScopeManager.INSTANCE.getApplicationInstance(SCDatabaseHelper.class).getSearchHistoryDao().createOrUpdate(nurse);
        Intent intent = ScopeManager.INSTANCE.getApplicationInstance(SearchIntentFactory.class)
                .createSearchIntent(RuntimeEnvironment.getApplication());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Gives the screen up to a second to settle; its state is not asserted here.
        UserSteps.waitFor(activity::isFinishing, 1_000);

        ((EditText) activity.findViewById(ViewIds.search_what_input)).setText("chef");
        // "chef" is typed first, so a result of "nurse" shows the tap used the stored search and
        // not the form.
        View row = UserSteps.withText(activity.findViewById(ViewIds.sc_fragment_search_list), "nurse");
        // Climbs to the first clickable ancestor, the view that handles the row's tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        UserSteps.waitFor(activity::isFinishing, 10_000);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<Search> recent = ScopeManager.INSTANCE.getApplicationInstance(SCDatabaseHelper.class)
                .getSearchHistoryDao().recentByCountry(country);
        // Still one entry: running the stored search updates its row instead of adding "chef" or a
        // duplicate, and its date moves past 1,000.
        assertEquals(1, recent.size());
        assertEquals("nurse", recent.get(0).getWhat().getDescription());
        assertTrue(recent.get(0).getDateExecuted() > 1_000L);
    }
}
