/*
 * Drives one signed-out user journey under Robolectric. It starts on the profile tab's add-CV
 * section, passes through the file manager and its picker result, reaches a registration form
 * prefilled from the parsed CV, and steps through the three verification steps. It ends by
 * checking what the backend served by BackendServer holds for the new user. Each screen is built
 * by hand from the intent the previous screen started. Results are delivered between pause and
 * resume, so the receiving activity handles them as it would after coming back to the foreground.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;
import static start.UserSteps.started;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity;
import com.stepstone.feature.login.cvverification.presentation.view.CvVerificationActivity;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAddCvFragment;
import com.stepstone.feature.skills.presentation.view.SCSkillsActivity;
import fragment.factory.HomeFragmentFactory;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;

/**
 * Job "Add a CV": signed out, the profile tab's add-CV button opens the file manager, which goes on
 * to the file picker; the picked CV is saved, parsed at the backend stand-in, and registration opens
 * with its data; once registered, the program opens the verification steps
 * (CvVerificationStepsIntentFactory), and stepping through skills, work experience and languages
 * with the primary button fills the new user's profile at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CvVerificationStepsIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        // Runs main-thread work queued within the next second before the backend stops, so
        // callbacks still pending from the test run while the server is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.stop();
    }

    @Test
    public void aCvAddedOnTheProfileTabIsParsedAndVerifiedAfterRegistering() throws Exception {
        // signed out; the add-CV section shows while the remote A/B flag of CV-parsing registration is on
        ScopeManager.getApplicationInstance(SCRemoteConfigPreferencesRepositoryImpl.class)
                .setFeatureEnabled(FeatureFlag.SHOULD_SHOW_REGISTRATION_FROM_CV_PARSING, true);
        // The storage permission is granted before any screen starts, so the file flow finds it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The profile tab fragment is hosted in a bare SCActivity instead of the launcher's home
        // screen, so its child fragments can be queried directly.
        SCFragment tab = ScopeManager.getApplicationInstance(HomeFragmentFactory.class).createFragment();
        ActivityController<SCActivity> home = Robolectric.buildActivity(SCActivity.class).setup();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The section container fills asynchronously. Waiting for ProfileSectionAddCvFragment
        // confirms the signed-out, flag-on state before its button is tapped.
        waitFor(() -> tab.getChildFragmentManager().findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container) instanceof ProfileSectionAddCvFragment);
        tab.getChildFragmentManager().findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container)
                .requireView().findViewById(R.id.profileCvButton).performClick();
        // Robolectric records the started activity but does not run it. The intent is kept because
        // the same object is passed back to receiveResult later.
        Intent fileManagerIntent = shadowOf(home.get()).getNextStartedActivityForResult().intent;

        // no CV stored yet: the file manager goes on to the file picker
        ActivityController<SCFileManagerActivity> fileManager = Robolectric.buildActivity(SCFileManagerActivity.class, fileManagerIntent).setup();
        // The file manager decides by itself to launch the picker, so the test polls until a
        // started-for-result intent appears.
        waitFor(() -> shadowOf(fileManager.get()).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(fileManager.get()).getNextStartedActivityForResult().intent;
        // A small RTF CV is written to the app's cache dir. Its name, job title, start month,
        // skills and languages are what the later assertions look for.
        File cv = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Sipho_Dlamini_CV.rtf");
        Files.write(cv.toPath(), ("{\\rtf1\\ansi\\deff0 {\\fonttbl {\\f0 Arial;}}\n\\f0\\fs22 Sipho Dlamini\\par\nsipho.dlamini@example.com\\par\n"
                + "Data Analyst at Karoo Analytics, Cape Town since 2019-04.\\par\nSkills: SQL, Power BI. Languages: English, isiZulu.\\par\n"
                + "BSc Statistics, University of Cape Town, 2018.\\par\n}\n").getBytes(StandardCharsets.UTF_8));
        // Pausing before and resuming after receiveResult mirrors coming back from the picker, so
        // the result is handled in a real return's order.
        fileManager.pause();
        shadowOf(fileManager.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cv)));
        fileManager.resume();
        RecyclerView files = fileManager.get().findViewById(R.id.fileManagerRecyclerView);
        waitFor(() -> files.getChildCount() > 0);
        // After the picked file shows as a row, a further second of idle lets delayed main-thread
        // work run before the save tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fileManager.get().findViewById(R.id.saveFilesButton).performClick();
        // A finishing file manager has set its result, which is read straight from its shadow
        // below.
        waitFor(fileManager.get()::isFinishing);

        // back on the profile tab, the CV is parsed at the stand-in and registration opens with its data
        home.pause();
        // The original fileManagerIntent is passed so the home activity matches the result to its
        // request.
        shadowOf(home.get()).receiveResult(fileManagerIntent, shadowOf(fileManager.get()).getResultCode(), shadowOf(fileManager.get()).getResultIntent());
        home.resume();
        // started() returns the intent home launched for SCLoginFlowActivity. Building from it
        // gives the login screen the parsed CV data.
        ActivityController<SCLoginFlowActivity> login = Robolectric.buildActivity(SCLoginFlowActivity.class,
                started(home.get(), SCLoginFlowActivity.class)).setup();
        waitFor(() -> login.get().findViewById(R.id.registrationComponent) != null);
        View form = login.get().findViewById(R.id.registrationComponent);
        // The CV's first name in the first-name field shows that parsing reached the form.
        assertEquals("Sipho", ((EditText) form.findViewById(R.id.firstNameInputEditText)).getText().toString());
        // Idling a second first keeps this tap outside the window in which the app drops a tap
        // after another.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.confirmButton).performClick();
        Intent verification = started(login.get(), CvVerificationActivity.class);
        ActivityController<CvVerificationActivity> controller = Robolectric.buildActivity(CvVerificationActivity.class, verification).setup();
        Activity steps = controller.get();
        // skills, work experience and languages, each confirmed with the primary button
        for (int step = 0; step < 3 && !steps.isFinishing(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            // Index 1 is the work-experience step. The CV's job title must be on screen there
            // before it is confirmed.
            if (step == 1) {
                ArrayList<View> shown = new ArrayList<>();
                steps.getWindow().getDecorView().findViewsWithText(shown, "Data Analyst", View.FIND_VIEWS_WITH_TEXT);
                assertFalse(shown.isEmpty());
            }
            steps.findViewById(R.id.cvPrimaryButton).performClick();
        }
        waitFor(steps::isFinishing);

        // The token is the one of the session that registration created, not the shared TOKEN, so
        // the query reads the new user's profile.
        String token = ScopeManager.getApplicationInstance(SCSessionUtil.class).getAccessToken();
        // The whole response is the assertion message, so a failure shows what the backend holds.
        // The CV's 2019-04 is expected back as the start date 2019-04-01.
        String sections = standIn("POST", "graphql", "{\"query\":\"{ profile { languages { id name } workExperiences { id position } } }\"}", token);
        assertTrue(sections, sections.contains("\"position\":\"Data Analyst\"") && sections.contains("\"startDate\":\"2019-04-01\"")
                && sections.contains("isiZulu"));
        // the CV's skills are kept on the phone and go to the stand-in when the skills screen opens
        Robolectric.buildActivity(SCSkillsActivity.class, ProfileTab.tap(R.id.fragment_profile_section_skills_cta)).setup();
        waitFor(() -> standIn("GET", "cv/skills", null, token).contains("\"name\":\"Power BI\""));
        String skills = standIn("GET", "cv/skills", null, token);
        assertTrue(skills, skills.contains("\"name\":\"Power BI\""));
        // The verification screen is torn down only after all backend checks have run.
        controller.pause().stop().destroy();
    }
}
