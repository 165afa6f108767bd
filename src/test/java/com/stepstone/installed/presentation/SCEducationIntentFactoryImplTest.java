/*
 * Walks the education section through add, edit and remove on each size in UserSteps.SCREENS. Each
 * pass uses a different school, so no pass can match the previous pass's entry. Screens are built
 * from the intents the list starts, and each form's result code is handed back with receiveResult
 * before the list is checked. After each change, the test finds the row on screen and also queries
 * the profile's educations over GraphQL, so the shown and stored data must agree.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.profile.presentation.education.view.SCBuildEducationActivity;
import com.stepstone.feature.profile.presentation.education.view.SCEducationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * Job "Education", on a phone-size and a tall screen: the list opens from the profile tab; its add button opens the
 * form, filled by typing and with a qualification picked in its dialog, and saving creates the entry in the backend
 * stand-in's GraphQL profile sections; the row's Edit button opens the form again to change the field of study, and
 * its Remove button, confirmed, deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SCEducationIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a phone only with native graphics
    public void anEducationIsAddedEditedAndRemoved() throws Exception {
        // One school per pass, picked by the loop index, so the array needs at least as many
        // entries as SCREENS.
        String[] schools = {"University of Cape Town", "Stellenbosch University"};
        for (int i = 0; i < UserSteps.SCREENS.length; i++) {
            RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
            String school = schools[i];
            ActivityController<Activity> controller = ProfileTab.open(R.id.fragment_profile_section_education_cta, SCEducationActivity.class);
            Activity list = controller.get();
            assertEquals(list.getString(R.string.profile_section_education), list.getTitle().toString());
            // Finding the row of the existing entry shows that the list has loaded the profile's
            // educations before anything is added.
            View first = UserSteps.rowOf(list, R.id.educationRecyclerView, "University of Johannesburg");
            assertEquals("Edit", ((Button) first.findViewById(R.id.editButton)).getText().toString());

            // added
            UserSteps.tap(list, list.findViewById(R.id.addButton));
            Intent add = UserSteps.started(list, SCBuildEducationActivity.class);
            ActivityController<Activity> form = UserSteps.open(add);
            Activity screen = form.get();
            type(screen, R.string.profile_education_start_year_hint, "2019");
            type(screen, R.string.profile_education_institution_hint, school);
            type(screen, R.string.profile_education_field_of_study_hint, "Statistics");
            UserSteps.tap(screen, ProfileTab.field(screen, screen.getString(R.string.profile_education_qualification_hint)));
            // The qualification field opens a list dialog, which getLatestDialog returns as the
            // newest dialog shown.
            AlertDialog degrees = (AlertDialog) ShadowDialog.getLatestDialog();
            ProfileTab.touch(UserSteps.withText(degrees.getListView(), "Honours Degree"));
            ProfileTab.touch(degrees.getButton(DialogInterface.BUTTON_POSITIVE));
            ProfileTab.save(form);
            // Only the result code is passed back. The list is then expected to show the new row.
            shadowOf(list).receiveResult(add, shadowOf(screen).getResultCode(), null);
            View row = UserSteps.rowOf(list, R.id.educationRecyclerView, school);
            String sections = educations();
            // Both school and subject must be in the stored entry, so a form that dropped a typed
            // field fails here.
            assertTrue(sections, sections.contains("\"schoolName\":\"" + school + "\"") && sections.contains("\"subject\":\"Statistics\""));

            // edited
            UserSteps.tap(list, row.findViewById(R.id.editButton));
            Intent edit = UserSteps.started(list, SCBuildEducationActivity.class);
            form = UserSteps.open(edit);
            screen = form.get();
            // The edit form must open prefilled with the school saved above.
            assertEquals(school, ProfileTab.field(screen, screen.getString(R.string.profile_education_institution_hint)).getText().toString());
            type(screen, R.string.profile_education_field_of_study_hint, "Actuarial Science");
            ProfileTab.save(form);
            shadowOf(list).receiveResult(edit, shadowOf(screen).getResultCode(), null);
            row = UserSteps.rowOf(list, R.id.educationRecyclerView, "Actuarial Science");
            sections = educations();
            // The old subject must be gone from the response, so an edit that created a second
            // entry instead of changing this one fails.
            assertTrue(sections, sections.contains("\"subject\":\"Actuarial Science\"") && !sections.contains("Statistics"));

            // removed, once confirmed
            UserSteps.tap(list, row.findViewById(R.id.removeButton));
            // Remove asks for confirmation first, and nothing is expected to go until its positive
            // button is touched.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            ProfileTab.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            // Removal may finish after the tap, so the test waits until the school's text leaves
            // the list and then asserts it once more.
            waitFor(() -> !StartApp.texts(list.findViewById(R.id.educationRecyclerView)).contains(school));
            assertFalse(StartApp.texts(list.findViewById(R.id.educationRecyclerView)).contains(school));
            assertFalse(educations().contains(school));
            controller.pause().stop().destroy();
        }
    }

    /**
     * Queries only the education fields that the assertions match, using the shared TOKEN.
     */
    private static String educations() {
        return standIn("POST", "graphql", "{\"query\":\"{ profile { educations { id schoolName subject } } }\"}", TOKEN);
    }

    /** Taps the field of the label and types the text in place of what it holds. */
    private static void type(Activity screen, int label, String text) throws Exception {
        // field() fails with the screen's texts if no layout carries this label.
        EditText field = ProfileTab.field(screen, screen.getString(label));
        UserSteps.tap(screen, field);
        // setText replaces whatever the field holds, so editing needs no clearing first.
        field.setText(text);
    }
}
