package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.scope2.ScopeManager;
import app.ui.model.MonthYearDateModel;
import app.workexperience.databinding.WorkExperienceActivityBinding;
import com.saongroup.careerjunction.R;
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory;
import com.stepstone.feature.workexperience.presentation.view.BuildWorkExperienceActivity;
import com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity;
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import navigation.ProfileSectionDialogs;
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
 * Job "Add a work experience": the profile's work experience list opens from the program's
 * ProfileSectionDialogs intent, its add button opens the form, and saving a filled form creates the
 * entry in the backend stand-in's GraphQL profile sections.
 */
@RunWith(RobolectricTestRunner.class)
public class SCWorkExperienceIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        session.setAccessToken("stub-access-token");
        session.setRefreshToken("stub-refresh-token");
    }

    @After
    public void stopBackend() {
        // runs the debounced click listener's re-enable (its flag is shared by every view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.stop();
    }

    @Test
    public void savingTheAddFormCreatesTheWorkExperience() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(ProfileSectionDialogs.class)
                .createWorkExperienceIntent(RuntimeEnvironment.getApplication());
        Activity list = Robolectric.buildActivity(WorkExperienceActivity.class, intent).setup().get();
        list.findViewById(R.id.workExperienceAddButton).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(BuildWorkExperienceActivity.class.getName(), add.getComponent().getClassName());

        BuildWorkExperienceActivity form = Robolectric.buildActivity(BuildWorkExperienceActivity.class, add).setup().get();
        WorkExperienceFormViewModel viewModel = new ViewModelProvider(form, ScopeManager.getActivityInstance(KeyedViewModelFactory.class, form))
                .get("workExperienceForProfile", WorkExperienceFormViewModel.class);
        viewModel.setJobTitle("Data Analyst");
        viewModel.setCompanyName("Karoo Analytics");
        viewModel.setStartDate(new MonthYearDateModel(3, 2021));
        viewModel.getCurrentlyWorking().setValue(true);
        WorkExperienceActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        binding.saveButton.performClick();
        waitFor(form::isFinishing);

        assertTrue(form.isFinishing());
        String sections = post("{\"query\":\"{ profile { workExperiences { id position } } }\"}");
        assertTrue(sections, sections.contains("\"position\":\"Data Analyst\"") && sections.contains("\"companyName\":\"Karoo Analytics\""));
    }

    private static String post(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.current().baseUrl() + "graphql").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer stub-access-token");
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
