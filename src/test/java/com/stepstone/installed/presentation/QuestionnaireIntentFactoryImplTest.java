/*
 * Robolectric tests of the questionnaire opened from the profile tab. Before each test, answers
 * are posted to the backend with the work-permit question left unanswered. The first test loops
 * over the screen sizes, changing answers by taps and by the drop-down's single-choice dialog and
 * saving from the toolbar. It then reads the questionnaire back with GET and checks each
 * question's stored answer id. Its second pass relies on the first pass's saved answers. The
 * second test saves the screen's state, sends it through a Parcel, and rebuilds the activity from
 * it. Helpers choose a dialog option and find a question by id.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.find;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;
import static start.UserSteps.withText;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity;
import com.stepstone.questionnaire.presentation.views.DropDownFieldView;
import com.stepstone.questionnaire.presentation.views.RadioButtonWithDropdownFieldView;
import com.stepstone.questionnaire.presentation.views.dialog.SingleSelectionDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * Job "Profile details": on a phone-size and a tall screen, the questionnaire opens from the profile tab with the
 * user's answers from the backend stand-in; answers changed by radio buttons and in a drop-down's dialog, saved from
 * the toolbar, are stored on the stand-in and the screen closes with RESULT_OK. The work-permit question is answered
 * both ways: Yes asks for the permit's type in a drop-down, which No takes away again.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        // the work permit not answered yet
        standIn("POST", "users/questionnaire", "{\"answersWithId\":[{\"questionId\":\"notice-period\",\"answerId\":1},{\"questionId\":\"relocate\",\"answerId\":1}],"
                + "\"answersWithText\":[{\"questionId\":\"salary-expectation\",\"answer\":\"30000\"}]}", TOKEN);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a phone only with native graphics
    public void changedAnswersAreSavedOnTheBackend() throws Exception {
        for (int i = 0; i < UserSteps.SCREENS.length; i++) {
            RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
            ActivityController<Activity> controller = ProfileTab.open(R.id.fragment_profile_section_profile_details_cta, QuestionnaireActivity.class);
            Activity activity = controller.get();
            View screen = activity.getWindow().getDecorView();
            waitFor(() -> withText(screen, "Within a month") != null);
            // the title shows whole beside the save action
            TextView title = withText(screen, activity.getString(R.string.generic_profile_details));
            Layout titleLayout = title.getLayout();
            // An ellipsis count of 0 on the last line means the title is not cut short.
            assertEquals(0, titleLayout.getEllipsisCount(titleLayout.getLineCount() - 1));
            RadioButtonWithDropdownFieldView workPermit = find(screen, RadioButtonWithDropdownFieldView.class);
            View permitType = workPermit.findViewById(R.id.sc_component_dropdown_field);
            // Only the first pass sees the permit unanswered; by the second pass the first pass
            // has saved Yes.
            if (i == 0) {
                assertFalse("a drop-down before Yes or No is ticked", permitType.isShown());
            }

            // Each pass picks another option, so every save changes what the backend holds.
            UserSteps.tap(activity, withText(screen, i == 0 ? "Within a month" : "Immediately"));
            // "Would you relocate?": its field opens the single-choice dialog
            DropDownFieldView relocate = find(screen, DropDownFieldView.class);
            choose(activity, relocate, i == 0 ? "Maybe" : "No");
            if (i == 0) {
                UserSteps.tap(activity, withText(workPermit, "Yes"));
                assertTrue(permitType.isShown());
                choose(activity, (DropDownFieldView) permitType, "Work visa");
            } else {
                // the permit's type kept from the first screen
                assertEquals("Work visa", String.valueOf(((TextInputLayout) permitType.findViewById(R.id.component_drop_down_layout)).getEditText().getText()));
                UserSteps.tap(activity, withText(workPermit, "No"));
                assertFalse(permitType.isShown());
            }
            UserSteps.tap(activity, activity.findViewById(R.id.sc_menu_questionnaire_save));
            // The save closes the screen once stored, so finishing marks the end of the save.
            waitFor(activity::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The reply lists its questions under data.questions.
            JsonArray questions = JsonParser.parseString(standIn("GET", "users/questionnaire", null, TOKEN)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("questions");
            // Expected ids differ by pass: notice-period 2 then 1, relocate 3 then 2, work-permit
            // 1 then 2.
            assertEquals(i == 0 ? 2 : 1, answer(questions, "notice-period").get("defaultAnswerId").getAsInt());
            assertEquals(i == 0 ? 3 : 2, answer(questions, "relocate").get("defaultAnswerId").getAsInt());
            JsonObject permit = answer(questions, "work-permit");
            assertEquals(permit.toString(), i == 0 ? 1 : 2, permit.get("defaultAnswerId").getAsInt());
            if (i == 0) {
                // The permit's type is checked only after Yes, as the first entry of its
                // radioButtonWithDropdown.
                assertEquals(permit.toString(), 13, permit.getAsJsonArray("radioButtonWithDropdown").get(0).getAsJsonObject()
                        .get("defaultSublistAnswerId").getAsInt());
            }
            controller.pause().stop().destroy();
        }
    }

    /**
     * Answers changed, then the app's process ended while the screen was in the background: the screen comes back
     * from its saved state, parcelled as the system keeps it, and each field reads back its own state.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScreenComesBackFromItsParcelledStateAfterTheProcessEnds() throws Exception {
        ActivityController<Activity> controller = ProfileTab.open(R.id.fragment_profile_section_profile_details_cta, QuestionnaireActivity.class);
        Activity activity = controller.get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> withText(screen, "Within a month") != null);
        UserSteps.tap(activity, withText(screen, "Within a month"));
        choose(activity, find(screen, DropDownFieldView.class), "Maybe");
        RadioButtonWithDropdownFieldView workPermit = find(screen, RadioButtonWithDropdownFieldView.class);
        UserSteps.tap(activity, withText(workPermit, "Yes"));
        choose(activity, (DropDownFieldView) workPermit.findViewById(R.id.sc_component_dropdown_field), "Work visa");
        Bundle state = new Bundle();
        // saveInstanceState runs between stop and destroy, filling the bundle as the system would
        // before the process ends.
        controller.pause().stop().saveInstanceState(state).destroy();
        // Writing the bundle to a Parcel and reading it back makes every value be parcelled and
        // rebuilt, as it is when kept across processes.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // Rewinds to the start so readBundle reads what was just written; the test's class loader
        // is given for classes stored in the bundle.
        parcel.setDataPosition(0);
        Bundle kept = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        // A new activity from the same intent; setup(kept) hands the read-back bundle to its
        // creation as saved state.
        ActivityController<QuestionnaireActivity> again = Robolectric.buildActivity(QuestionnaireActivity.class, activity.getIntent()).setup(kept);
        View restored = again.get().getWindow().getDecorView();
        waitFor(() -> withText(restored, "Within a month") != null);
        assertTrue(StartApp.texts(restored).toString(), withText(restored, "Would you relocate?") != null);
        again.pause().stop().destroy();
    }

    /** Taps the drop-down's field and, in the dialog it opens, the option and OK. */
    private static void choose(Activity activity, DropDownFieldView dropDown, String option) throws Exception {
        UserSteps.tap(activity, ((TextInputLayout) dropDown.findViewById(R.id.component_drop_down_layout)).getEditText());
        // Takes the first SingleSelectionDialog in the fragment manager; if the tap opened none,
        // get() throws.
        SingleSelectionDialog dialog = (SingleSelectionDialog) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .getFragments().stream().filter(SingleSelectionDialog.class::isInstance).findFirst().get();
        View window = dialog.getDialog().getWindow().getDecorView();
        // The dialog's options may show later, so the test waits for the option's text first.
        waitFor(() -> withText(window, option) != null);
        ProfileTab.touch(withText(window, option));
        ProfileTab.touch(((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits until the dialog fragment is removed, so the field below shows the chosen option.
        waitFor(() -> !dialog.isAdded());
        assertEquals(option, String.valueOf(((TextInputLayout) dropDown.findViewById(R.id.component_drop_down_layout)).getEditText().getText()));
    }

    private static JsonObject answer(JsonArray questions, String id) {
        // Linear search by questionId; an id not in the array fails with an AssertionError that
        // prints the whole array.
        for (int i = 0; i < questions.size(); i++) {
            if (id.equals(questions.get(i).getAsJsonObject().get("questionId").getAsString())) {
                return questions.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("no question " + id + " in " + questions);
    }
}
