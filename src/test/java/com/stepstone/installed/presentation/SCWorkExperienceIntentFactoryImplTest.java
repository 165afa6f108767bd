package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.findAll;
import static start.UserSteps.signIn;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.NumberPicker;
import androidx.appcompat.app.AlertDialog;
import com.stepstone.base.common.component.dialog.SCDateDialog;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.scope2.ScopeManager;
import app.workexperience.databinding.WorkExperienceActivityBinding;
import com.saongroup.careerjunction.R;
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory;
import com.stepstone.feature.workexperience.presentation.view.BuildWorkExperienceActivity;
import com.stepstone.feature.workexperience.presentation.view.WorkExperienceActivity;
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * Job "Add a work experience": the profile's work experience list opens from the profile tab, its
 * add button opens the form, the start date is chosen in the date dialog's month and year wheels,
 * and saving the form creates the entry in the backend stand-in's GraphQL profile sections.
 */
@RunWith(RobolectricTestRunner.class)
public class SCWorkExperienceIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        signIn();
    }

    @After
    public void stopBackend() {
        // runs the debounced click listener's re-enable (its flag is shared by every view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.stop();
    }

    @Test
    public void savingTheAddFormCreatesTheWorkExperienceWithTheChosenStartDate() throws Exception {
        Intent intent = ProfileTab.tap(R.id.fragment_profile_section_work_experience_cta);
        Activity list = Robolectric.buildActivity(WorkExperienceActivity.class, intent).setup().get();
        list.findViewById(R.id.workExperienceAddButton).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(BuildWorkExperienceActivity.class.getName(), add.getComponent().getClassName());

        BuildWorkExperienceActivity form = Robolectric.buildActivity(BuildWorkExperienceActivity.class, add).setup().get();
        WorkExperienceFormViewModel viewModel = new ViewModelProvider(form, ScopeManager.getActivityInstance(KeyedViewModelFactory.class, form))
                .get("workExperienceForProfile", WorkExperienceFormViewModel.class);
        viewModel.setJobTitle("Data Analyst");
        viewModel.setCompanyName("Karoo Analytics");
        WorkExperienceActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // the form's third field, the start date (the generated binding names it endDateInput)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.endDateInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SCDateDialog dialog = (SCDateDialog) form.getSupportFragmentManager().getFragments().stream()
                .filter(SCDateDialog.class::isInstance).findFirst().get();
        List<NumberPicker> pickers = findAll(dialog.getDialog().getWindow().getDecorView(), NumberPicker.class);
        scroll(pickers.get(0), 3);
        scroll(pickers.get(1), 2019);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.getCurrentlyWorking().setValue(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.saveButton.performClick();
        waitFor(form::isFinishing);

        assertTrue(form.isFinishing());
        String sections = standIn("POST", "graphql", "{\"query\":\"{ profile { workExperiences { id position } } }\"}", TOKEN);
        assertTrue(sections, sections.contains("\"position\":\"Data Analyst\"") && sections.contains("\"startDate\":\"2019-04-01\""));
    }

    /** Turns the picker's wheel to value, as a user's scroll does (the value-change listener hears it). */
    private static void scroll(NumberPicker picker, int value) {
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
