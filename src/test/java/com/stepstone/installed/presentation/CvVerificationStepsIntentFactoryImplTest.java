package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.FeatureFlag;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity;
import com.stepstone.feature.login.cvverification.presentation.view.CvVerificationActivity;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAddCvFragment;
import fragment.factory.HomeFragmentFactory;
import java.io.File;
import java.nio.file.Files;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import app.model.AccountPlan;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.domain.model.CvLanguageModel;
import com.stepstone.base.domain.model.CvSkillModel;
import com.stepstone.base.domain.model.CvWorkExperienceModel;
import com.stepstone.base.domain.model.ExtraProfileData;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import navigation.CvVerificationStepsIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import repository.LoginType;
import server.BackendServer;

/**
 * Job "CV verification": after a CV parse the program opens the verification steps with the parsed
 * data (CvVerificationStepsIntentFactory); stepping through skills, work experience and languages
 * with the primary button fills the profile in the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CvVerificationStepsIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        session.setAccessToken("stub-access-token");
        session.setRefreshToken("stub-refresh-token");
    }

    @After
    public void stopBackend() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.stop();
    }

    @Test
    public void steppingThroughTheParsedCvFillsTheProfile() throws Exception {
        ExtraProfileData parsed = new ExtraProfileData(Collections.emptyList(),
                Collections.singletonList(new CvWorkExperienceModel("Karoo Analytics", "Cape Town", "Data Analyst", "2021-03-01", "")),
                Collections.singletonList(new CvSkillModel("Kotlin")),
                Collections.singletonList(new CvLanguageModel(2, "Afrikaans", AccountPlan.FULL)));
        Intent intent = ScopeManager.getApplicationInstance(CvVerificationStepsIntentFactory.class)
                .createIntent(RuntimeEnvironment.getApplication(), parsed);
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        Activity steps = controller.get();
        for (int step = 0; step < 3 && !steps.isFinishing(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (step == 1) {
                // the work experience step lists the parsed work experience
                ArrayList<View> shown = new ArrayList<>();
                steps.getWindow().getDecorView().findViewsWithText(shown, "Data Analyst", View.FIND_VIEWS_WITH_TEXT);
                assertFalse(shown.isEmpty());
            }
            steps.findViewById(R.id.cvPrimaryButton).performClick();
        }
        waitFor(steps::isFinishing);

        assertTrue(steps.isFinishing());
        String sections = post("{\"query\":\"{ profile { languages { id } workExperiences { id position } } }\"}");
        assertTrue(sections, sections.contains("\"position\":\"Data Analyst\""));
        controller.pause().stop().destroy();
    }

    private static String post(String body) throws Exception {
        return post(body, "stub-access-token");
    }

    private static String post(String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.current().baseUrl() + "graphql").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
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
