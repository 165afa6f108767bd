package com.stepstone.installed.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.widget.RadioButton;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import repository.AppPreferences;
import start.StartApp;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import static org.junit.Assert.assertEquals;
import static start.UserSteps.waitFor;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.answer.AnswerId;
import app.survey.SCSkillAnswer;
import app.ui.binding.CurrencyFormatKt;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import com.stepstone.feature.zenteto.presentation.main.view.SCZenteToActivity;
import com.stepstone.feature.zenteto.presentation.welcome.view.SCZenteToWelcomeFragment;
import com.stepstone.feature.zenteto.presentation.about.view.SCZenteToAboutYouFragment;
import com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel;
import com.stepstone.feature.zenteto.presentation.currentJob.view.SCZenteToCurrentJobFragment;
import com.stepstone.feature.zenteto.presentation.currentJob.view.SCZenteToExplanationSheetFragment;
import com.stepstone.feature.zenteto.presentation.currentJob.viewmodel.SCZenteToCurrentJobViewModel;
import com.stepstone.feature.zenteto.presentation.experience.view.SCZenteToExperienceFragment;
import com.stepstone.feature.zenteto.presentation.experience.viewmodel.SCZenteToExperienceViewModel;
import com.stepstone.feature.zenteto.presentation.salary.view.SCZenteToSalaryFragment;
import com.stepstone.feature.zenteto.presentation.salary.viewmodel.SCZenteToSalaryViewModel;
import com.stepstone.feature.zenteto.presentation.summary.view.SCZenteToSummaryFragment;
import com.stepstone.feature.zenteto.presentation.summary.viewmodel.SCZenteToSummaryViewModel;
import com.stepstone.feature.zenteto.presentation.training.view.SCZenteToTrainingFragment;
import com.stepstone.feature.zenteto.presentation.training.viewmodel.SCZenteToTrainingViewModel;
import zenteto.databinding.AboutYouBinding;
import zenteto.databinding.CurrentJobBindingBase;
import zenteto.databinding.ExperienceBinding;
import zenteto.databinding.SalaryBinding;
import zenteto.databinding.ZenteToSummaryBinding;
import zenteto.databinding.ZenteToTrainingBinding;
import zenteto.databinding.ZenteToWelcomeBinding;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repository.LoginType;
import server.BackendServer;
import start.UserSteps;

/**
 * Job "plan my salary": from the launcher, the user picks Germany in the settings (the planner's country; its amounts
 * are in euros), logs in on the profile tab and taps its salary planner row, which opens the planner through the
 * program's SalaryPlannerIntentFactory; the user goes through the survey's steps (the city from the Places service's
 * suggestions as the user types), and the summary shows the salary the backend stand-in predicts. Opened again on
 * the tall screen, the planner shows that summary.
 */
@RunWith(RobolectricTestRunner.class)
public class SCZenteToIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void surveyStepsLeadToThePredictedSalary() throws Exception {
        for (String screen : UserSteps.SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<Activity> home = UserSteps.launchHome();
            if (screen.equals(UserSteps.SCREENS[0])) {
                home = chooseGermanyInTheSettings(home);
            }
            SCZenteToActivity planner = openThePlannerFromTheProfileTab(home);
            if (screen.equals(UserSteps.SCREENS[0])) {
                answerTheSurvey(planner);
            }
            // the summary (shown again when the planner opens once more) shows the prediction for the answers
            showsThePredictedSalary(planner);
            home.pause().stop().destroy();
        }
    }

    /** Profile tab > settings > Country: Germany, Save, confirmed; returns the home screen the change opens. */
    private static ActivityController<Activity> chooseGermanyInTheSettings(ActivityController<Activity> home) throws Exception {
        ((BottomNavigationView) home.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        waitFor(() -> home.get().findViewById(R.id.sc_menu_profile_section_settings) != null);
        UserSteps.tap(home.get(), home.get().findViewById(R.id.sc_menu_profile_section_settings));
        ActivityController<Activity> more = UserSteps.open(UserSteps.started(home.get(), SCOptionsActivity.class));
        UserSteps.tap(more.get(), UserSteps.rowOf(more.get(), R.id.sc_options_recycler_view, more.get().getString(R.string.options_country)));
        AlertDialog countries = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioButton germany = UserSteps.withText(countries.getWindow().getDecorView(), "Germany") instanceof RadioButton
                ? (RadioButton) UserSteps.withText(countries.getWindow().getDecorView(), "Germany") : null;
        assertTrue(StartApp.texts(countries.getWindow().getDecorView()).toString(), germany != null);
        ((View) germany.getParent()).performClick(); // the row takes the tap
        waitFor(() -> ((RadioButton) UserSteps.withText(countries.getWindow().getDecorView(), "Germany")).isChecked());
        countries.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != countries);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent newHome = UserSteps.started(more.get(), BottomNavigationActivity.class);
        assertEquals("de", ScopeManager.getApplicationInstance(AppPreferences.class).getCountry());
        more.pause().stop().destroy();
        home.pause().stop().destroy();
        return UserSteps.open(newHome);
    }

    /** Profile tab: log in from its button, then the salary planner's row. */
    private static SCZenteToActivity openThePlannerFromTheProfileTab(ActivityController<Activity> home) throws Exception {
        ((BottomNavigationView) home.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        if (!ScopeManager.getApplicationInstance(LoginType.class).isLoggedIn()) {
            waitFor(() -> home.get().findViewById(R.id.sc_fragment_profile_login_btn) != null);
            UserSteps.tap(home.get(), home.get().findViewById(R.id.sc_fragment_profile_login_btn));
            ActivityController<Activity> login = UserSteps.open(UserSteps.started(home.get(), SCLoginFlowActivity.class));
            UserSteps.logIn(login.get());
            login.pause().stop().destroy();
        }
        waitFor(() -> isShown(home.get().findViewById(R.id.fragment_profile_section_salary_planner_cta)));
        View row = home.get().findViewById(R.id.fragment_profile_section_salary_planner_cta);
        assertTrue(StartApp.texts(home.get().getWindow().getDecorView()).toString(), isShown(row));
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true); // scrolled to, as a user does
        waitFor(() -> false, 500);
        UserSteps.tap(home.get(), row);
        return (SCZenteToActivity) UserSteps.open(UserSteps.started(home.get(), SCZenteToActivity.class)).get();
    }

    private static boolean isShown(View view) {
        return view != null && view.isShown();
    }

    private void answerTheSurvey(SCZenteToActivity activity) throws Exception {
        ZenteToWelcomeBinding welcome = binding(activity, SCZenteToWelcomeFragment.class);
        welcome.button.performClick();

        SCZenteToCurrentJobFragment currentJobStep = step(activity, SCZenteToCurrentJobFragment.class);
        dismissExplanation(currentJobStep);
        SCZenteToCurrentJobViewModel currentJob = viewModel(currentJobStep, SCZenteToCurrentJobViewModel.class);
        currentJob.getJobForm().getEmploymentStatus().setValue(new AnswerId("FULL_TIME"));
        this.<CurrentJobBindingBase>binding(activity, SCZenteToCurrentJobFragment.class).submitButton.performClick();

        SCZenteToSalaryViewModel salary = viewModel(step(activity, SCZenteToSalaryFragment.class), SCZenteToSalaryViewModel.class);
        salary.getGrossSalaryRule().getSalary().setValue("360000");
        salary.getSalaryVariablesRule().getVariables().setValue("0");
        salary.getSalaryIncreasesRule().getSalaryIncreases().setValue(first(salary.getSalaryIncreasesOptions()));
        salary.getSalarySatisfactionRule().getSatisfaction().setValue(first(salary.getSalarySatisfactionOptions()).getId());
        this.<SalaryBinding>binding(activity, SCZenteToSalaryFragment.class).actionButton.performClick();

        SCZenteToExperienceViewModel experience = viewModel(step(activity, SCZenteToExperienceFragment.class), SCZenteToExperienceViewModel.class);
        // the step first fills its fields from the user's stored survey (its place, still empty)
        waitUntil(() -> experience.getGooglePlaceForm().getGooglePlace().getValue() != null);
        experience.searchJobTitles("Software Developer");
        experience.getJobTitleForm().getJobTitle().setValue(first(experience.getJobTitleSuggestions()));
        // "Where do you work?": the Places service (its stand-in) suggests the city as the user types
        AutoCompleteTextView where = activity.findViewById(R.id.experienceEmployerLocationInput).findViewById(R.id.spinnerInput);
        where.requestFocus();
        where.setText("Cape");
        first(experience.getPlaceSuggestions());
        // a tap on the suggestion's row of the drop-down list
        ListView dropDown = new ListView(activity);
        dropDown.setAdapter((ListAdapter) where.getAdapter());
        int capeTown = 0;
        while (!String.valueOf(dropDown.getItemAtPosition(capeTown)).contains("Cape Town")) capeTown++;
        where.getOnItemClickListener().onItemClick(dropDown, null, capeTown, capeTown);
        // the field then shows the city, which the step looks up again once typing pauses
        waitUntil(() -> "Cape Town".equals(experience.getGooglePlaceForm().getCurrentQuery()));
        assertEquals("Cape Town", experience.getGooglePlaceForm().getGooglePlace().getValue().getName());
        experience.getSkillSetForm().addSkill(new SCSkillAnswer("Kotlin", null, null));
        experience.getWorkExperienceForm().getWorkExperience().setValue(first(experience.getWorkExperienceOptions()));
        experience.getIndustrySectorForm().getIndustrySector().setValue(first(experience.getIndustrySectorOptions()));
        experience.getNumberOfEmployeesForm().getNumberOfEmployees().setValue(first(experience.getNumberOfEmployeesOptions()));
        experience.getManagerialRoleForm().getManagerialRole().setValue(first(experience.getManagerialRoleOptions()).getId());
        shadowOf(Looper.getMainLooper()).idle();
        this.<ExperienceBinding>binding(activity, SCZenteToExperienceFragment.class).actionButton.performClick();

        SCZenteToTrainingViewModel training = viewModel(step(activity, SCZenteToTrainingFragment.class), SCZenteToTrainingViewModel.class);
        training.getQualificationSelector().getQualification().setValue(first(training.getQualificationOptions()));
        this.<ZenteToTrainingBinding>binding(activity, SCZenteToTrainingFragment.class).submitButton.performClick();

        SCZenteToAboutYouViewModel aboutYou = viewModel(step(activity, SCZenteToAboutYouFragment.class), SCZenteToAboutYouViewModel.class);
        aboutYou.getGenderSelection().getGender().setValue(first(aboutYou.getGenderOptions()).getId());
        aboutYou.getAgeSelection().getYear().setValue(aboutYou.getYearOptions().getValue().get(20));
        this.<AboutYouBinding>binding(activity, SCZenteToAboutYouFragment.class).nextButton.performClick();
    }

    private void showsThePredictedSalary(SCZenteToActivity activity) throws Exception {

        SCZenteToSummaryViewModel summary = viewModel(step(activity, SCZenteToSummaryFragment.class), SCZenteToSummaryViewModel.class);
        waitUntil(() -> summary.getPredictionState().getEstimatedSalaryPrediction().getValue() != null);
        int predicted = summary.getPredictionState().getEstimatedSalaryPrediction().getValue();
        ZenteToSummaryBinding shown = binding(activity, SCZenteToSummaryFragment.class);
        waitUntil(() -> shown.textSecondValue.getText().toString().startsWith(CurrencyFormatKt.toCurrency(predicted, 0, Locale.GERMANY)));
        assertTrue(predicted > 0);
        assertTrue(shown.textFirstValue.getText().toString().contains("Software Developer, Cape Town"));
        assertTrue(shown.textFirstLabel.getText().toString().startsWith("360.000"));
    }

    private static <T> T first(LiveData<List<T>> options) throws Exception {
        waitUntil(() -> options.getValue() != null && !options.getValue().isEmpty());
        return options.getValue().get(0);
    }

    private static <F extends Fragment> F step(SCZenteToActivity activity, Class<F> type) throws Exception {
        waitUntil(() -> type.isInstance(current(activity)) && current(activity).getView() != null, () -> "shown: " + current(activity));
        return type.cast(current(activity));
    }

    private <B extends ViewDataBinding> B binding(SCZenteToActivity activity, Class<? extends Fragment> type) throws Exception {
        return DataBindingUtil.getBinding(step(activity, type).requireView());
    }

    private static <V extends ViewModel> V viewModel(Fragment fragment, Class<V> type) {
        return new ViewModelProvider(fragment).get(type);
    }

    private static void dismissExplanation(Fragment step) throws Exception {
        waitUntil(() -> explanation(step) != null && explanation(step).getView() != null);
        explanation(step).requireView().findViewById(R.id.continueButton).performClick();
        waitUntil(() -> explanation(step) == null);
    }

    private static Fragment explanation(Fragment step) {
        for (Fragment shown : step.getParentFragmentManager().getFragments()) {
            if (shown instanceof SCZenteToExplanationSheetFragment) {
                return shown;
            }
        }
        return null;
    }

    private static Fragment current(SCZenteToActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.zenteToNavHostFragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        waitUntil(condition, () -> "condition not met in time");
    }

    private static void waitUntil(Callable<Boolean> condition, Supplier<String> failure) throws Exception {
        waitFor(condition);
        assertTrue(failure.get(), condition.call());
    }
}
