package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.signIn;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.util.dependencies.provider.ViewModelFactory;
import com.stepstone.feature.profile.presentation.education.view.SCBuildEducationActivity;
import com.stepstone.feature.profile.presentation.education.view.SCEducationActivity;
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel;
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel;
import java.time.Duration;
import navigation.EducationIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import profile.databinding.AddEducationBinding;
import server.BackendServer;

/**
 * Job "Add an education": the profile's education list opens from the program's
 * EducationIntentFactory intent, its add button opens the form with the stand-in's qualifications,
 * and saving a filled form creates the entry in the stand-in's GraphQL profile sections; the list
 * then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SCEducationIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        signIn();
    }

    @After
    public void stopBackend() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.stop();
    }

    @Test
    public void savingTheAddFormCreatesTheEducation() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(EducationIntentFactory.class)
                .createEducationIntent(RuntimeEnvironment.getApplication());
        ActivityController<SCEducationActivity> listController = Robolectric.buildActivity(SCEducationActivity.class, intent).setup();
        Activity list = listController.get();
        SCEducationViewModel educations = new ViewModelProvider((SCEducationActivity) list, ScopeManager.getApplicationInstance(ViewModelFactory.class))
                .get(SCEducationViewModel.class);
        waitFor(() -> educations.getEducation().getValue() != null);
        int before = educations.getEducation().getValue().getEducationItemList().size();
        list.findViewById(R.id.addButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(SCBuildEducationActivity.class.getName(), add.getComponent().getClassName());

        ActivityController<SCBuildEducationActivity> formController = Robolectric.buildActivity(SCBuildEducationActivity.class, add).setup();
        SCBuildEducationActivity form = formController.get();
        SCBuildEducationViewModel viewModel = new ViewModelProvider(form, ScopeManager.getApplicationInstance(ViewModelFactory.class))
                .get(SCBuildEducationViewModel.class);
        viewModel.getInstitutionName().setValue("University of Cape Town");
        viewModel.getFieldOfStudy().setValue("Statistics");
        viewModel.getStartYear().setValue("2019");
        viewModel.selectQualification(0);
        AddEducationBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        binding.saveButton.performClick();
        waitFor(form::isFinishing);

        assertTrue(form.isFinishing());
        String sections = standIn("POST", "graphql", "{\"query\":\"{ profile { educations { id schoolName subject } } }\"}", TOKEN);
        assertTrue(sections, sections.contains("\"schoolName\":\"University of Cape Town\""));

        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        waitFor(() -> educations.getEducation().getValue().getEducationItemList().size() == before + 1);
        assertTrue(educations.getEducation().getValue().getEducationItemList().stream()
                .anyMatch(e -> "University of Cape Town".equals(e.getSchoolName())));
        formController.pause().stop().destroy();
        listController.pause().stop().destroy();
    }
}
