/*
 * Exercises the work experience section on each entry of UserSteps.SCREENS. The list comes from
 * ProfileTab.open, and the add and Edit taps start BuildWorkExperienceActivity, which the test
 * opens with UserSteps.open, fills and saves; the form's result code is then handed back to the
 * list with receiveResult. Each pass uses its own pair of titles and its own start year, so what
 * one pass saved and edited cannot satisfy the next pass's checks. Backend state is read through
 * the GraphQL query in workExperiences(), while chooseStartDate and scroll turn the date dialog's
 * NumberPicker wheels the way a scroll does.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.findAll;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.component.dialog.SCDateDialog;
import com.stepstone.feature.workexperience.presentation.view.BuildWorkExperienceActivity;
import com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * Job "Work experience", on a phone-size and a tall screen: the list opens from the profile tab; its add button opens
 * the form, where the job title and the company are picked from their suggestions, the start date in the date
 * dialog's month and year wheels, and saving creates the entry in the backend stand-in's GraphQL profile sections;
 * the row's Edit button opens the form again with another job title, and its Remove button, confirmed, deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SCWorkExperienceIntentFactoryImplTest {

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
    public void aWorkExperienceIsAddedEditedAndRemoved() throws Exception {
        // Row i holds the titles for pass i: the first is added and the second replaces it on
        // edit. Every title must have at least four characters for substring(0, 4).
        String[][] titles = {{"Data Analyst", "Java Developer"}, {"DevOps Engineer", "Android Developer"}};
        for (int i = 0; i < UserSteps.SCREENS.length; i++) {
            RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
            ActivityController<Activity> controller = ProfileTab.open(R.id.fragment_profile_section_work_experience_cta, WorkExperienceActivity.class);
            Activity list = controller.get();
            assertEquals(list.getString(R.string.profile_section_work_experience), list.getTitle().toString());
            // A row with that title must already be listed before anything is added.
            View first = UserSteps.rowOf(list, R.id.workExperienceRecyclerView, "Junior Developer");
            assertEquals("Edit", ((Button) first.findViewById(R.id.workExperienceEditButton)).getText().toString());

            // added
            UserSteps.tap(list, list.findViewById(R.id.workExperienceAddButton));
            Intent add = UserSteps.started(list, BuildWorkExperienceActivity.class);
            ActivityController<Activity> form = UserSteps.open(add);
            Activity screen = form.get();
            UserSteps.tap(screen, ProfileTab.field(screen, screen.getString(R.string.profile_work_experience_add_experience_job_title)));
            // Four letters are typed, for example "Data" for "Data Analyst", and the full title is
            // picked from the suggestions.
            ProfileTab.suggest(screen, titles[i][0].substring(0, 4), titles[i][0]);
            UserSteps.tap(screen, ProfileTab.field(screen, screen.getString(R.string.profile_work_experience_add_experience_company_name)));
            ProfileTab.suggest(screen, "Karoo", "Karoo Digital");
            // Month 3 counts from 0, so it is April, and the year is 2019 on the first pass and
            // 2020 on the second.
            chooseStartDate(screen, 3, 2019 + i);
            UserSteps.tap(screen, UserSteps.find(screen.getWindow().getDecorView(), CheckBox.class)); // still working there
            ProfileTab.save(form);
            shadowOf(list).receiveResult(add, shadowOf(screen).getResultCode(), null);
            View row = UserSteps.rowOf(list, R.id.workExperienceRecyclerView, titles[i][0]);
            String sections = workExperiences();
            assertTrue(sections, sections.contains("\"position\":\"" + titles[i][0] + "\"") && sections.contains("\"startDate\":\"" + (2019 + i) + "-04-01\""));

            // edited
            UserSteps.tap(list, row.findViewById(R.id.workExperienceEditButton));
            Intent edit = UserSteps.started(list, BuildWorkExperienceActivity.class);
            form = UserSteps.open(edit);
            screen = form.get();
            // The edit form opens filled with the saved title, which is checked before it is
            // replaced.
            assertEquals(titles[i][0], ProfileTab.field(screen, screen.getString(R.string.profile_work_experience_add_experience_job_title)).getText().toString());
            UserSteps.tap(screen, ProfileTab.field(screen, screen.getString(R.string.profile_work_experience_add_experience_job_title)));
            ProfileTab.suggest(screen, titles[i][1].substring(0, 4), titles[i][1]);
            ProfileTab.save(form);
            shadowOf(list).receiveResult(edit, shadowOf(screen).getResultCode(), null);
            row = UserSteps.rowOf(list, R.id.workExperienceRecyclerView, titles[i][1]);
            sections = workExperiences();
            // The old title must be gone from the whole reply, which shows the edit replaced the
            // entry rather than adding a second one.
            assertTrue(sections, sections.contains("\"position\":\"" + titles[i][1] + "\"") && !sections.contains(titles[i][0]));

            // removed, once confirmed
            UserSteps.tap(list, row.findViewById(R.id.workExperienceRemoveButton));
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            ProfileTab.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            // Copied into a local so that the lambda below can capture it; the loop counter i
            // changes, so a lambda could not capture it.
            String removed = titles[i][1];
            waitFor(() -> !StartApp.texts(list.findViewById(R.id.workExperienceRecyclerView)).contains(removed));
            assertFalse(StartApp.texts(list.findViewById(R.id.workExperienceRecyclerView)).contains(removed));
            // The screen check alone would pass even if the backend kept the entry, so the GraphQL
            // reply is checked too.
            assertFalse(workExperiences().contains(removed));
            controller.pause().stop().destroy();
        }
    }

    private static String workExperiences() {
        return standIn("POST", "graphql", "{\"query\":\"{ profile { workExperiences { id position } } }\"}", TOKEN);
    }

    /** Taps the start date field and turns the dialog's month (0 = January) and year wheels, then OK. */
    private static void chooseStartDate(Activity screen, int month, int year) throws Exception {
        UserSteps.tap(screen, ProfileTab.field(screen, screen.getString(R.string.profile_work_experience_add_experience_start_date)));
        // The date dialog is a fragment, so the first SCDateDialog among the activity's fragments
        // is taken; get() throws if none is shown.
        SCDateDialog dialog = (SCDateDialog) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(SCDateDialog.class::isInstance).findFirst().get();
        // The wheels are found in view order, with the month first and the year second, as the
        // indexes below assume.
        List<NumberPicker> pickers = findAll(dialog.getDialog().getWindow().getDecorView(), NumberPicker.class);
        scroll(pickers.get(0), month);
        scroll(pickers.get(1), year);
        // OK is pressed on the dialog's own AlertDialog, so the chosen date is applied to the
        // form.
        ProfileTab.touch(((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Turns the picker's wheel to value, as a user's scroll does (the value-change listener hears it). */
    private static void scroll(NumberPicker picker, int value) {
        // NumberPicker's public setValue calls this hidden method with false; passing true makes
        // it notify the value-change listener, as a user's scroll does.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Idled so that the listener's work on the main looper runs before the next wheel is
        // turned.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
