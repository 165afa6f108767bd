package com.stepstone.installed.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import navigation.HomeIntentFactory;
import navigation.SettingsIntentFactory;
import org.robolectric.android.controller.ActivityController;
import repository.AppPreferences;
import start.StartApp;
import static org.junit.Assert.assertEquals;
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
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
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
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import navigation.LoginScreenIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repository.LoginType;
import server.BackendServer;

/**
 * Job "plan my salary": a user chooses Germany in the settings (the planner is offered there), logs in, and
 * opens the planner from the profile tab's row; the user starts the survey and goes through its steps (the
 * city from the Places service's suggestions), and the summary shows the salary the backend stand-in predicts.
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
    public void userInGermanyPlansTheirSalaryFromTheProfileTab() throws Exception {
        chooseCountryInTheSettings("Germany");
        logIn();
        ActivityController<BottomNavigationActivity> home = Robolectric.buildActivity(BottomNavigationActivity.class,
                ScopeManager.getApplicationInstance(HomeIntentFactory.class).buildHomeIntent(RuntimeEnvironment.getApplication())).setup();
        home.get().findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> shown(home.get().findViewById(R.id.fragment_profile_section_salary_planner_cta)));
        home.get().findViewById(R.id.fragment_profile_section_salary_planner_cta).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        home.pause().stop().destroy();
        SCZenteToActivity activity = Robolectric.buildActivity(SCZenteToActivity.class, intent).setup().get();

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

        SCZenteToSummaryViewModel summary = viewModel(step(activity, SCZenteToSummaryFragment.class), SCZenteToSummaryViewModel.class);
        waitUntil(() -> summary.getPredictionState().getEstimatedSalaryPrediction().getValue() != null);
        int predicted = summary.getPredictionState().getEstimatedSalaryPrediction().getValue();
        ZenteToSummaryBinding shown = binding(activity, SCZenteToSummaryFragment.class);
        waitUntil(() -> shown.textSecondValue.getText().toString().startsWith(CurrencyFormatKt.toCurrency(predicted, 0, Locale.GERMANY)));
        assertTrue(predicted > 0);
        assertTrue(shown.textFirstValue.getText().toString().contains("Software Developer, Cape Town"));
        assertTrue(shown.textFirstLabel.getText().toString().startsWith("360.000"));
    }

    /** Settings (More): the country row, the country in its dialog, Save, then the confirmation; the app switches country. */
    private static void chooseCountryInTheSettings(String country) throws Exception {
        StartApp.connectServices(RuntimeEnvironment.getApplication());
        Intent settings = ScopeManager.getApplicationInstance(SettingsIntentFactory.class).createSettingsIntent(RuntimeEnvironment.getApplication());
        ActivityController<SCOptionsActivity> more = Robolectric.buildActivity(SCOptionsActivity.class, settings).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = more.get().findViewById(R.id.sc_options_recycler_view);
        click(rows, more.get().getString(R.string.options_country));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog countries = (AlertDialog) ((DialogFragment) more.get().getSupportFragmentManager().findFragmentByTag("")).requireDialog();
        click(countries.findViewById(R.id.sc_content_recycler_view), country);
        countries.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirmation = (AlertDialog) ((DialogFragment) more.get().getSupportFragmentManager().findFragmentByTag("")).requireDialog();
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        waitUntil(() -> "de".equals(preferences.getCountry()));
        more.pause().stop().destroy();
    }

    /** Taps the row of the list that shows the text. */
    private static void click(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    private static boolean shown(View view) {
        return view != null && view.isShown();
    }

    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static <T> T first(LiveData<List<T>> options) throws InterruptedException {
        waitUntil(() -> options.getValue() != null && !options.getValue().isEmpty());
        return options.getValue().get(0);
    }

    private static <F extends Fragment> F step(SCZenteToActivity activity, Class<F> type) throws InterruptedException {
        waitUntil(() -> type.isInstance(current(activity)) && current(activity).getView() != null, () -> "shown: " + current(activity));
        return type.cast(current(activity));
    }

    private <B extends ViewDataBinding> B binding(SCZenteToActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        return DataBindingUtil.getBinding(step(activity, type).requireView());
    }

    private static <V extends ViewModel> V viewModel(Fragment fragment, Class<V> type) {
        return new ViewModelProvider(fragment).get(type);
    }

    private static void dismissExplanation(Fragment step) throws InterruptedException {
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

    private static void logIn() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE);
        Activity login = Robolectric.buildActivity(SCLoginFlowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.emailInputEditText)).setText("thandi.nkosi@example.com");
        ((EditText) login.findViewById(R.id.passwordInputEditText)).setText("Passw0rd!");
        login.findViewById(R.id.loginButton).performClick();
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        waitUntil(session::isLoggedIn);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil(condition, () -> "condition not met in time");
    }

    private static void waitUntil(BooleanSupplier condition, Supplier<String> failure) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(failure.get(), condition.getAsBoolean());
    }
}
