/*
 * Robolectric test that a job title picked on the auto-suggest screen is saved to the profile on
 * the backend. Before each test the backend starts and the user signs in; after it the main looper
 * runs its pending work and the backend stops. The test adds the factory's job title fragment to
 * an SCActivity. For each title it clicks the save button, answers the started intent with the
 * pick under "autoSuggestItem", and polls a GraphQL query until the JSON reply holds the title as
 * a value.
 */
package com.stepstone.feature.profile.presentation.obvenex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.signIn;
import static start.UserSteps.standIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.model.SCAutoSuggestModel;
import app.scope2.ScopeManager;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.feature.profile.presentation.obvenex.view.ObveNexFragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;

/**
 * Job "Work preferences: add a job title": the profile's job title section (from the program's
 * ObveNexFragmentFactory) opens the auto-suggest screen from its button, and the suggestion picked
 * there becomes a job title in the stand-in's GraphQL profile sections, quotes in it too.
 */
@RunWith(RobolectricTestRunner.class)
public class ObveNexFragmentFactoryTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        signIn();
    }

    @After
    public void stopBackend() {
        // Runs main-looper tasks that fall due within the next second while the server is still
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.stop();
    }

    @Test
    public void pickedSuggestionIsStoredAsJobTitle() throws Exception {
        ObveNexFragment section = ScopeManager.getApplicationInstance(ObveNexFragmentFactory.class).createJobTitleFragment();
        ActivityController<SCActivity> controller = Robolectric.buildActivity(SCActivity.class).setup();
        SCActivity activity = controller.get();
        // commitNow runs the transaction at once, so the fragment's views and its binding exist
        // before the loop clicks the button.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, section).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        for (String title : new String[]{"Data Analyst", "Analyst \"BI\""}) {
            section.binding.saveButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the auto-suggest intent off the queue; receiveResult
            // needs that same intent to send the pick back to its request.
            Intent autoSuggest = shadowOf(activity).getNextStartedActivity();
            Intent picked = new Intent().putExtra("autoSuggestItem", new SCAutoSuggestModel(title));
            shadowOf(activity).receiveResult(autoSuggest, Activity.RESULT_OK, picked);

            // The reply is JSON, so quotes in the title come escaped: for Analyst "BI" the needle
            // is "value":"Analyst \"BI\"".
            String stored = "\"value\":\"" + title.replace("\"", "\\\"") + "\"";
            String sections = "";
            // Polls for up to 20 000 ms. sections starts empty, so the query runs at least once.
            // Each round first advances the main looper 100 ms so the save can go out.
            long end = System.currentTimeMillis() + 20_000;
            while (!sections.contains(stored) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                sections = standIn("POST", "graphql", "{\"query\":\"{ profile { obveNex { jobTitles { id value } } } }\"}", TOKEN);
            }
            // On failure the message is the last GraphQL reply.
            assertTrue(sections, sections.contains(stored));
        }
        controller.pause().stop().destroy();
    }
}
