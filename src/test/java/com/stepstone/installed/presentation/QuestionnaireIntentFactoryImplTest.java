package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.scope2.ScopeManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import navigation.EducationSectionNavigation;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.LoginType;
import server.BackendServer;

/**
 * Job "Profile details": the questionnaire opens from the program's EducationSectionNavigation
 * intent with the user's answers from the backend stand-in; a changed answer saved from the menu
 * is stored on the stand-in and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        session.setAccessToken("stub-access-token");
        session.setRefreshToken("stub-refresh-token");
        call("POST", "{\"answersWithId\":[{\"questionId\":\"notice-period\",\"answerId\":1},{\"questionId\":\"relocate\",\"answerId\":1},"
                + "{\"questionId\":\"work-permit\",\"answerId\":2}],\"answersWithText\":[{\"questionId\":\"salary-expectation\",\"answer\":\"30000\"}]}");
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aChangedAnswerIsSavedOnTheBackend() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(EducationSectionNavigation.class)
                .createQuestionnaireIntent(RuntimeEnvironment.getApplication());
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        ArrayList<View> withinAMonth = new ArrayList<>();
        waitFor(() -> {
            activity.getWindow().getDecorView().findViewsWithText(withinAMonth, "Within a month", View.FIND_VIEWS_WITH_TEXT);
            return !withinAMonth.isEmpty();
        });

        withinAMonth.get(0).performClick();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.sc_menu_questionnaire_save));
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject noticePeriod = JsonParser.parseString(call("GET", null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("questions").get(0).getAsJsonObject();
        assertEquals("notice-period", noticePeriod.get("questionId").getAsString());
        assertEquals(2, noticePeriod.get("defaultAnswerId").getAsInt());
    }

    private static String call(String method, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.current().baseUrl() + "users/questionnaire").openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer stub-access-token");
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
