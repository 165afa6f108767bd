/*
 * Exercises saved jobs through the home screen against BackendServer, using UserSteps helpers.
 * logInByUseCase signs in without going through the UI, and launchHome opens home as the launcher
 * would. rowOf picks a row of a list by a title it shows, and waitFor polls a condition and
 * returns whether it held. Each test starts the server itself and stops it in finally. The
 * signed-in tests check the server's saved jobs through savedAtStandIn, matching a JSON fragment
 * of the title. The signed-out test reads the local listing table through SCDatabaseHelper
 * instead.
 */
package com.stepstone.feature.myjobs.presentation.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.UserSteps.launchHome;
import static start.UserSteps.logInByUseCase;
import static start.UserSteps.rowOf;
import static start.UserSteps.savedAtStandIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import app.scope2.ScopeManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import server.BackendServer;
import start.StartApp;
import navigation.HomeIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * My jobs: a job saved with the star of its row on the home screen's list (from the launcher) reaches the backend and
 * the saved tab of the my jobs tab, whose row star unsaves it; the jobs saved for a user at the backend are listed
 * there once the user has logged in; saved signed out, the job is kept on the phone with its details.
 */
@RunWith(RobolectricTestRunner.class)
public class SCMyJobsFragmentTest {

    @Test
    public void rowStarOnTheHomeListSavesTheJobForMyJobsWhoseRowStarUnsavesIt() throws Exception {
        BackendServer.start();
        try {
            // Signing in first makes the star save to the account on the server rather than only
            // on the phone.
            logInByUseCase();
            // from the launcher: the home screen's list; the star of a Software Developer row
            Activity home = launchHome().get();
            rowOf(home, R.id.fragment_job_search_result_container, "Software Developer")
                    .findViewById(R.id.sc_component_favourite_star).performClick();
            // The save reaches the server asynchronously; the assertion repeats the check because
            // waitFor returns false rather than throwing when time runs out.
            waitFor(() -> savedAtStandIn().contains("\"title\":\"Software Developer\""));
            assertTrue(savedAtStandIn().contains("\"title\":\"Software Developer\""));

            // My jobs lists it on its saved tab
            ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_myjobs);
            // A condition that never holds makes waitFor run its full 4500 ms, giving the my jobs
            // tab time to load its saved list before its rows are searched.
            waitFor(() -> false, 4_500);
            // the star of its row there unsaves it, at the stand-in too
            rowOf(home, R.id.sc_fragment_my_jobs_recycler_view, "Software Developer")
                    .findViewById(R.id.sc_component_favourite_star).performClick();
            // Unsaving is also checked on the server side: the title must disappear from the
            // saved-jobs body.
            waitFor(() -> !savedAtStandIn().contains("\"title\":\"Software Developer\""));
            assertFalse(savedAtStandIn().contains("\"title\":\"Software Developer\""));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void rowStarOnTheHomeListSignedOutKeepsTheSavedJobWithItsDetails() throws Exception {
        BackendServer.start();
        try {
            // signed out, from the launcher: the star of a Software Developer row of the home screen's list
            Activity home = launchHome().get();
            rowOf(home, R.id.fragment_job_search_result_container, "Software Developer")
                    .findViewById(R.id.sc_component_favourite_star).performClick();
            // the job stays saved on the phone and its stored row gets the details the backend serves for it
            SCDatabaseHelper db = ScopeManager.getApplicationInstance(SCDatabaseHelper.class);
            // The poll's result is the assertion. Some stored listing must carry the title, a
            // non-null favourite and content containing Requirements, which the row only has once
            // the job's details have been stored.
            assertTrue(waitFor(() -> db.getListingDao().queryForAll().stream().anyMatch(listing ->
                    "Software Developer".equals(listing.getTitle()) && listing.getFavourite() != null
                            && listing.getContent() != null && listing.getContent().contains("Requirements"))));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void jobsSavedAtTheStandInAreListedAfterLoggingIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        try {
            logInByUseCase();
            // Home is built here from HomeIntentFactory rather than through launchHome, then
            // switched to the my jobs tab through its bottom navigation.
            ActivityController<BottomNavigationActivity> controller = Robolectric.buildActivity(BottomNavigationActivity.class,
                    ScopeManager.getApplicationInstance(HomeIntentFactory.class).buildHomeIntent(app)).setup();
            ((BottomNavigationView) controller.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_myjobs);
            // 1003 is saved for the user at the stand-in only
            boolean listed = waitFor(() -> {
                // The recycler view is absent until the tab's fragment has been created, hence the
                // null check inside the poll.
                View list = controller.get().findViewById(R.id.sc_fragment_my_jobs_recycler_view);
                return list != null && StartApp.texts(list).contains("Java Developer");
            }, 15_000);
            // The activity is torn down before the assertion, so a failure does not leave it
            // running; the outcome is already held in listed.
            controller.pause().stop().destroy();
            assertTrue(listed);
        } finally {
            BackendServer.stop();
        }
    }
}
