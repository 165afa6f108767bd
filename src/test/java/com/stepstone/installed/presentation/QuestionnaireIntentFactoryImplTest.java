package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.find;
import static start.UserSteps.signIn;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.questionnaire.presentation.views.DropDownFieldView;
import com.stepstone.questionnaire.presentation.views.dialog.SingleSelectionDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * Job "Profile details": the questionnaire opens from the profile tab with the user's answers from
 * the backend stand-in; answers changed by a radio button and in a drop-down's dialog, saved from
 * the menu, are stored on the stand-in and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        signIn();
        standIn("POST", "users/questionnaire", "{\"answersWithId\":[{\"questionId\":\"notice-period\",\"answerId\":1},{\"questionId\":\"relocate\",\"answerId\":1},"
                + "{\"questionId\":\"work-permit\",\"answerId\":2}],\"answersWithText\":[{\"questionId\":\"salary-expectation\",\"answer\":\"30000\"}]}", TOKEN);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void changedAnswersAreSavedOnTheBackend() throws Exception {
        Intent intent = ProfileTab.tap(R.id.fragment_profile_section_profile_details_cta);
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        ArrayList<View> withinAMonth = new ArrayList<>();
        waitFor(() -> {
            activity.getWindow().getDecorView().findViewsWithText(withinAMonth, "Within a month", View.FIND_VIEWS_WITH_TEXT);
            return !withinAMonth.isEmpty();
        });

        withinAMonth.get(0).performClick();
        // the "Would you relocate?" drop-down: its field opens the single-choice dialog
        DropDownFieldView relocate = find(activity.getWindow().getDecorView(), DropDownFieldView.class);
        relocate.<TextInputLayout>findViewById(R.id.component_drop_down_layout).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SingleSelectionDialog dialog = (SingleSelectionDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(SingleSelectionDialog.class::isInstance).findFirst().get();
        ArrayList<View> maybe = new ArrayList<>();
        dialog.getDialog().getWindow().getDecorView().findViewsWithText(maybe, "Maybe", View.FIND_VIEWS_WITH_TEXT);
        maybe.get(0).performClick();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.sc_menu_questionnaire_save));
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonArray questions = JsonParser.parseString(standIn("GET", "users/questionnaire", null, TOKEN)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("questions");
        assertEquals("notice-period", questions.get(0).getAsJsonObject().get("questionId").getAsString());
        assertEquals(2, questions.get(0).getAsJsonObject().get("defaultAnswerId").getAsInt());
        assertEquals("relocate", questions.get(1).getAsJsonObject().get("questionId").getAsString());
        assertEquals(3, questions.get(1).getAsJsonObject().get("defaultAnswerId").getAsInt());
    }
}
