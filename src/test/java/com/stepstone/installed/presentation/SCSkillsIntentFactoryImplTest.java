/*
 * Covers adding and removing a skill, with the user signed in against BackendServer before each
 * test. Each test builds SCSkillsActivity from the intent that ProfileTab.tap returns, drives it,
 * presses back, and only after leaving checks the backend's cv/skills list through standIn. The
 * removal test then reopens the screen to check that the list loads without the removed skill.
 * chips() reads the visible skill names from the ChipGroup in child order.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.signIn;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.model.SCAutoSuggestModel;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.skills.presentation.view.SCSkillsActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * Jobs "Add a skill" and "Remove a skill": the skills screen opens from the profile tab; a skill
 * picked in the autocomplete screen its add button opens, or one whose chip is closed, is added to
 * or removed from the backend stand-in when the user leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SCSkillsIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        // Runs after the server start, so the signed-in state exists before any test opens the
        // skills screen.
        signIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aPickedSkillIsSentToTheBackend() throws Exception {
        Intent intent = ProfileTab.tap(R.id.fragment_profile_section_skills_cta);
        SCSkillsActivity activity = Robolectric.buildActivity(SCSkillsActivity.class, intent).setup().get();
        // The skills are shown in a fragment that appears after setup, so the test waits for it
        // before touching its views.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null);

        activity.findViewById(R.id.addSkillsFab).performClick();
        // The autocomplete screen itself is never run; its intent is taken and answered with a
        // result that holds the picked SCAutoSuggestModel under autoSuggestItem.
        Intent autoComplete = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(autoComplete, Activity.RESULT_OK,
                new Intent().putExtra("autoSuggestItem", new SCAutoSuggestModel("Power BI")));
        waitFor(() -> chips(activity).contains("Power BI"));
        // Leaving the screen is what sends the change, so the backend is checked only after back
        // is pressed.
        activity.onBackPressed();

        waitFor(() -> standIn("GET", "cv/skills", null, TOKEN).contains("\"name\":\"Power BI\""));
        String skills = standIn("GET", "cv/skills", null, TOKEN);
        assertTrue(skills, skills.contains("\"name\":\"Power BI\""));
    }

    @Test
    public void aRemovedSkillIsDeletedOnTheBackendAndTheScreenReloads() throws Exception {
        SCSkillsActivity activity = Robolectric.buildActivity(SCSkillsActivity.class,
                ProfileTab.tap(R.id.fragment_profile_section_skills_cta)).setup().get();
        // The list loads after setup, so the test waits for the SQL chip before closing it.
        waitFor(() -> chips(activity).contains("SQL"));
        ChipGroup group = activity.findViewById(R.id.skillsGroup);
        ((Chip) group.getChildAt(chips(activity).indexOf("SQL"))).performCloseIconClick();
        // Idled so that the close click's work on the main looper runs before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        waitFor(() -> !standIn("GET", "cv/skills", null, TOKEN).contains("\"name\":\"SQL\""));

        SCSkillsActivity reopened = Robolectric.buildActivity(SCSkillsActivity.class,
                ProfileTab.tap(R.id.fragment_profile_section_skills_cta)).setup().get();
        // The reopened list also loads after setup, so the test waits for two chips; with SQL
        // gone, they must be Java and Kotlin in that order.
        waitFor(() -> chips(reopened).size() == 2);
        assertEquals(Arrays.asList("Java", "Kotlin"), chips(reopened));
        String skills = standIn("GET", "cv/skills", null, TOKEN);
        assertFalse(skills, skills.contains("\"name\":\"SQL\""));
    }

    private static List<String> chips(Activity activity) {
        List<String> names = new ArrayList<>();
        ChipGroup group = activity.findViewById(R.id.skillsGroup);
        // A missing group, as before the fragment exists, gives an empty list instead of failing,
        // which lets waitFor keep polling.
        for (int i = 0; group != null && i < group.getChildCount(); i++) names.add(((Chip) group.getChildAt(i)).getText().toString());
        return names;
    }
}
