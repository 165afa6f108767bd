/*
 * Runs the salary planner end to end once per screen qualifier in UserSteps.SCREENS, each run with
 * its own Answers. In each run the settings switch the country to Germany, the profile tab logs in
 * and opens SCZenteToActivity, answerTheSurvey walks its steps in a fixed order, and
 * showsThePredictedSalary reads the summary's prediction. Control moves between steps only through
 * taps, and each helper finds its views afresh in the activity's window, so a helper may run only
 * after step() has seen the matching fragment in the navigation host. BackendServer and the
 * AppPreferences country are shared across runs and are reset before every run after the first.
 * Many helpers call waitFor with a condition that never holds, which spends the given time before
 * going on.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.scope2.ScopeManager;
import app.ui.binding.CurrencyFormatKt;
import com.google.android.material.button.MaterialButton;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import com.stepstone.feature.zenteto.presentation.about.view.SCZenteToAboutYouFragment;
import com.stepstone.feature.zenteto.presentation.currentJob.view.SCZenteToCurrentJobFragment;
import com.stepstone.feature.zenteto.presentation.currentJob.view.SCZenteToExplanationSheetFragment;
import com.stepstone.feature.zenteto.presentation.experience.view.SCZenteToExperienceFragment;
import com.stepstone.feature.zenteto.presentation.main.view.SCZenteToActivity;
import com.stepstone.feature.zenteto.presentation.salary.view.SCZenteToSalaryFragment;
import com.stepstone.feature.zenteto.presentation.summary.view.SCZenteToSummaryFragment;
import com.stepstone.feature.zenteto.presentation.summary.viewmodel.SCZenteToSummaryViewModel;
import com.stepstone.feature.zenteto.presentation.training.view.SCZenteToTrainingFragment;
import com.stepstone.feature.zenteto.presentation.welcome.view.SCZenteToWelcomeFragment;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import repository.AppPreferences;
import repository.LoginType;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;
import zenteto.databinding.ZenteToSummaryBinding;

/**
 * Job "plan my salary", by touch on a phone-size and then a tall screen with native graphics, each time as a user
 * of South Africa who has no survey yet: from the launcher, the user picks Germany in the settings (the planner's
 * country; its amounts are in euros), logs in on the profile tab and taps its salary planner row, which opens the
 * planner through the program's SalaryPlannerIntentFactory; its welcome screen links the privacy policy; the user
 * goes through the survey's steps (the job title and the city picked from what the stand-ins suggest as the user
 * types), and the summary shows the salary the backend stand-in predicts for the answers, which differ on the two
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows are visible, as on a phone, only with native graphics
public class SCZenteToIntentFactoryImplTest {

    /** One user's answers, step by step. */
    private static final class Answers {
        String employment;
        /**
         * Typed only when not null; the first run leaves it null and types no hours.
         */
        String hoursPerWeek;
        String payType;
        String salary;
        String variablePay;
        String raises;
        String satisfaction;
        String jobTyped;
        /**
         * The suggestion's full text, tapped in the list that typing jobTyped opens; the summary
         * must also show it, followed by a comma and the city.
         */
        String job;
        String cityTyped;
        String city;
        String experience;
        String skill;
        String industry;
        String employees;
        String management;
        /**
         * When true, the managerial switch is tapped and responsibleFor is picked; false, the
         * default, skips both.
         */
        boolean responsible;
        String responsibleFor;
        String qualification;
        String yearOfBirth;
        String gender;
        String currentSalary; // as the summary shows it: the year's gross salary and variable pay
    }

    @Before
    public void startBackend() throws Exception {
        // Started before each test method; the loop starts it again for every later screen without
        // stopping it in between.
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        // Stops it once, after the whole loop.
        BackendServer.stop();
    }

    @Test
    public void surveyStepsLeadToThePredictedSalary() throws Exception {
        Answers first = new Answers();
        first.employment = "Full time";
        first.payType = "Annual gross salary";
        first.salary = "360000";
        first.variablePay = "0";
        first.raises = "None";
        first.satisfaction = "Very satisfied";
        first.jobTyped = "Software";
        first.job = "Software Developer";
        first.cityTyped = "Cape";
        first.city = "Cape Town";
        first.experience = "Less than 1 year";
        first.skill = "Kotlin";
        first.industry = "IT & internet";
        first.employees = "1-10";
        first.management = "No management role";
        first.qualification = "No school qualification";
        first.yearOfBirth = "1989";
        first.gender = "Female";
        // 360000 annual gross plus 0 variable pay, as the summary's label begins, with a dot
        // between thousands.
        first.currentSalary = "360.000";

        Answers second = new Answers();
        second.employment = "Part time";
        second.hoursPerWeek = "20";
        second.payType = "Monthly gross salary";
        second.salary = "30000";
        second.variablePay = "5000";
        second.raises = "2";
        second.satisfaction = "Satisfied";
        second.jobTyped = "Account";
        second.job = "Accountant";
        second.cityTyped = "Johan";
        second.city = "Johannesburg";
        second.experience = "6-10 years";
        second.skill = "Excel";
        second.industry = "Financial services";
        second.employees = "51-250";
        second.management = "Team lead";
        second.responsible = true;
        second.responsibleFor = "1-4";
        second.qualification = "Completed vocational training";
        second.yearOfBirth = "1975";
        second.gender = "Male";
        // 12 × 30000 monthly plus 5000 variable pay gives 365000.
        second.currentSalary = "365.000"; // twelve months and the variable pay

        Answers[] answers = {first, second};
        // One prediction per screen; the closing assertion needs them to differ, so the prediction
        // must follow the answers.
        int[] predicted = new int[answers.length];
        // answers[i] is read for each screen, so UserSteps.SCREENS may hold at most as many
        // entries as answers does.
        for (int i = 0; i < UserSteps.SCREENS.length; i++) {
            // Set before the launch so this run's activities are created with that screen's
            // configuration.
            RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
            if (i > 0) {
                // another user: the stand-in holds no survey, and the app starts in South Africa, as a new install does
                BackendServer.start();
                ScopeManager.getApplicationInstance(AppPreferences.class).setCountry("za");
            }
            // The controller returned is the home screen the country change started; the first one
            // is destroyed inside.
            ActivityController<Activity> home = chooseGermanyInTheSettings(UserSteps.launchHome());
            SCZenteToActivity planner = openThePlannerFromTheProfileTab(home);
            answerTheSurvey(planner, answers[i]);
            predicted[i] = showsThePredictedSalary(planner, answers[i]);
            home.pause().stop().destroy();
        }
        assertNotEquals(predicted[0], predicted[1]);
    }

    /** Profile tab > settings > Country: Germany, Save, confirmed; returns the home screen the change opens. */
    private static ActivityController<Activity> chooseGermanyInTheSettings(ActivityController<Activity> home) throws Exception {
        UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_profile));
        // The settings entry exists only once the profile tab's content is in place.
        waitFor(() -> home.get().findViewById(R.id.sc_menu_profile_section_settings) != null);
        UserSteps.tap(home.get(), home.get().findViewById(R.id.sc_menu_profile_section_settings));
        // The tap starts SCOptionsActivity; its intent is taken from the home activity and built
        // into a running controller.
        ActivityController<Activity> more = UserSteps.open(UserSteps.started(home.get(), SCOptionsActivity.class));
        UserSteps.tap(more.get(), UserSteps.rowOf(more.get(), R.id.sc_options_recycler_view, more.get().getString(R.string.options_country)));
        // Tapping the Country row shows the country list as the latest dialog.
        AlertDialog countries = (AlertDialog) ShadowDialog.getLatestDialog();
        View germany = UserSteps.withText(countries.getWindow().getDecorView(), "Germany");
        // The message lists the dialog's texts, so a missing Germany shows what was offered
        // instead.
        assertTrue(StartApp.texts(countries.getWindow().getDecorView()).toString(), germany instanceof RadioButton);
        UserSteps.tap((View) germany.getParent()); // the row takes the tap
        waitFor(() -> ((RadioButton) germany).isChecked());
        UserSteps.tap(countries.getButton(DialogInterface.BUTTON_POSITIVE));
        // Saving opens a second dialog; waiting until the latest dialog differs keeps the next tap
        // off the list's button.
        waitFor(() -> ShadowDialog.getLatestDialog() != countries);
        UserSteps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming starts a fresh BottomNavigationActivity from the settings screen.
        Intent newHome = UserSteps.started(more.get(), BottomNavigationActivity.class);
        assertEquals("de", ScopeManager.getApplicationInstance(AppPreferences.class).getCountry());
        // Both old screens go, leaving only the new home for the next steps.
        more.pause().stop().destroy();
        home.pause().stop().destroy();
        return UserSteps.open(newHome);
    }

    /** Profile tab: log in from its button, then the salary planner's row. */
    private static SCZenteToActivity openThePlannerFromTheProfileTab(ActivityController<Activity> home) throws Exception {
        UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_profile));
        // Skips the login steps when LoginType already reports a logged-in user.
        if (!ScopeManager.getApplicationInstance(LoginType.class).isLoggedIn()) {
            waitFor(() -> home.get().findViewById(R.id.sc_fragment_profile_login_btn) != null);
            UserSteps.tap(home.get(), home.get().findViewById(R.id.sc_fragment_profile_login_btn));
            ActivityController<Activity> login = UserSteps.open(UserSteps.started(home.get(), SCLoginFlowActivity.class));
            // UserSteps.logIn completes the flow on the login activity, whose controller is then
            // destroyed.
            UserSteps.logIn(login.get());
            login.pause().stop().destroy();
        }
        // Polls until the planner row is both found and shown.
        waitFor(() -> isShown(home.get().findViewById(R.id.fragment_profile_section_salary_planner_cta)));
        View row = home.get().findViewById(R.id.fragment_profile_section_salary_planner_cta);
        // Fails with the window's texts if the wait ran out without the row.
        assertTrue(StartApp.texts(home.get().getWindow().getDecorView()).toString(), isShown(row));
        scrollTo(row);
        UserSteps.tap(home.get(), row);
        // The row's tap starts SCZenteToActivity; that intent becomes the planner's controller.
        ActivityController<Activity> planner = UserSteps.open(UserSteps.started(home.get(), SCZenteToActivity.class));
        planner.windowFocusChanged(true); // the system's part: the window in front takes the focus
        return (SCZenteToActivity) planner.get();
    }

    /**
     * Null-safe so it can be polled before the view exists.
     */
    private static boolean isShown(View view) {
        return view != null && view.isShown();
    }

    /**
     * Walks the steps in the order the planner shows them; each block begins with step(), which
     * waits for that step's fragment, and ends with the button that moves on.
     */
    private static void answerTheSurvey(SCZenteToActivity planner, Answers answers) throws Exception {
        // welcome: its data protection text links the privacy policy; Start
        step(planner, SCZenteToWelcomeFragment.class);
        CharSequence privacy = ((TextView) planner.findViewById(R.id.dataProtectionDescription)).getText();
        // The data protection text must be a Spanned carrying exactly one URLSpan.
        assertTrue(String.valueOf(privacy), privacy instanceof Spanned
                && ((Spanned) privacy).getSpans(0, privacy.length(), URLSpan.class).length == 1);
        tapButton(planner, "Start");

        // current job, after the sheet that explains the survey
        step(planner, SCZenteToCurrentJobFragment.class);
        // The explanation sheet sits over the current job step and must be dismissed before its
        // answers can be tapped.
        Fragment sheet = explanation(planner);
        UserSteps.tap(sheet.requireView().findViewById(R.id.continueButton));
        // Waits until the sheet is gone from the fragment manager.
        waitUntil(() -> sheet(planner) == null);
        tapText(planner, answers.employment);
        // Only part-time answers carry hours, as in the second run.
        if (answers.hoursPerWeek != null) {
            type(planner, R.id.currentJobHoursPerWeekInput, answers.hoursPerWeek);
        }
        tapButton(planner, "Continue");

        // salary: the amount's title names the pay type picked
        step(planner, SCZenteToSalaryFragment.class);
        tapText(planner, answers.payType);
        // After the pick the pay type's text shows twice, on the option and on the amount's title,
        // so a count of two means the title has updated.
        waitUntil(() -> StartApp.texts(planner.getWindow().getDecorView()).stream().filter(answers.payType::equals).count() == 2);
        type(planner, R.id.salaryInput, answers.salary);
        type(planner, R.id.salaryVariablesInput, answers.variablePay);
        // The raises drop-down is found as the view after its question's title, which reads "3. "
        // followed by the question.
        pick(planner, spinnerAfter(planner, "3. " + planner.getString(R.string.salary_planner_survey_question_raises)), answers.raises);
        tapText(planner, answers.satisfaction);
        tapButton(planner, "Continue");

        // experience: the job title and the city as the stand-ins suggest them while the user types
        step(planner, SCZenteToExperienceFragment.class);
        // The job field and the location field each take a partial text and then the full
        // suggestion.
        suggest(planner, R.id.experienceJobInputSpinner, answers.jobTyped, answers.job);
        suggest(planner, R.id.experienceEmployerLocationInput, answers.cityTyped, answers.city);
        pick(planner, planner.findViewById(R.id.experienceWorkExperienceSpinner), answers.experience);
        tapText(planner, answers.skill);
        pick(planner, planner.findViewById(R.id.experienceIndustrySectorSpinner), answers.industry);
        pick(planner, planner.findViewById(R.id.experienceNumberOfEmployeesSpinner), answers.employees);
        tapText(planner, answers.management);
        // Only when responsible: switch on, then the count of people is answered.
        if (answers.responsible) {
            View yesNo = planner.findViewById(R.id.experienceManagerialResponsibilitySwitch);
            scrollTo(yesNo);
            UserSteps.tap(planner, yesNo);
            tapText(planner, answers.responsibleFor);
        }
        tapButton(planner, "Continue");

        step(planner, SCZenteToTrainingFragment.class);
        pick(planner, planner.findViewById(R.id.trainingQualification), answers.qualification);
        tapButton(planner, "Continue");

        step(planner, SCZenteToAboutYouFragment.class);
        // The year-of-birth drop-down is found the same way, under its question numbered "1. ".
        pick(planner, spinnerAfter(planner, "1. " + planner.getString(R.string.salary_planner_survey_question_yob)), answers.yearOfBirth);
        tapText(planner, answers.gender);
        // This button ends the survey and leads to the summary.
        tapButton(planner, "Show my salary");
    }

    /** The summary shows the user's salary and job, and the predicted salary; returns the prediction. */
    private static int showsThePredictedSalary(SCZenteToActivity planner, Answers answers) throws Exception {
        // Waits for the summary fragment before its view model and binding are read.
        Fragment step = step(planner, SCZenteToSummaryFragment.class);
        // Looks SCZenteToSummaryViewModel up in the summary fragment's own store.
        SCZenteToSummaryViewModel summary = new ViewModelProvider(step).get(SCZenteToSummaryViewModel.class);
        // The estimated prediction is polled until its LiveData holds a value.
        waitUntil(() -> summary.getPredictionState().getEstimatedSalaryPrediction().getValue() != null);
        int predicted = summary.getPredictionState().getEstimatedSalaryPrediction().getValue();
        ZenteToSummaryBinding shown = DataBindingUtil.getBinding(step.requireView());
        // The second value must begin with the prediction formatted for Germany with no decimals,
        // the locale the planner uses after the country change.
        waitUntil(() -> shown.textSecondValue.getText().toString().startsWith(CurrencyFormatKt.toCurrency(predicted, 0, Locale.GERMANY)));
        assertTrue(predicted > 0);
        // For the first run the value must contain "Software Developer, Cape Town".
        assertTrue(shown.textFirstValue.getText().toString(), shown.textFirstValue.getText().toString().contains(answers.job + ", " + answers.city));
        // The first label begins with the salary as Answers.currentSalary spells it, e.g.
        // "365.000" for the second run.
        assertTrue(shown.textFirstLabel.getText().toString(), shown.textFirstLabel.getText().toString().startsWith(answers.currentSalary));
        return predicted;
    }

    /** Scrolls the step to the view, as a user does, so a finger reaches it. */
    private static void scrollTo(View view) throws Exception {
        // The rectangle is in the view's own coordinates and covers all of it; true asks for an
        // immediate scroll rather than an animated one.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // A condition that never holds makes waitFor a 300 ms pause after the scroll.
        waitFor(() -> false, 300);
    }

    /** Taps the shown view with the text (a radio button, a chip), scrolled to. */
    private static void tapText(Activity activity, String text) throws Exception {
        // Takes the view UserSteps.withText finds for that text anywhere in the window.
        View view = UserSteps.withText(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not in " + StartApp.texts(activity.getWindow().getDecorView()), view != null);
        scrollTo(view);
        UserSteps.tap(activity, view);
        waitFor(() -> false, 300);
    }

    /** Taps the step's button with the text, once it takes taps (enabled, and a second after the last click). */
    private static void tapButton(Activity activity, String text) throws Exception {
        // The cast throws ClassCastException if the text belongs to a view that is not a
        // MaterialButton.
        MaterialButton button = (MaterialButton) UserSteps.withText(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not in " + StartApp.texts(activity.getWindow().getDecorView()), button != null);
        // Polls until the button is enabled, since a disabled button ignores taps.
        waitUntil(button::isEnabled);
        scrollTo(button);
        waitFor(() -> false, 1_000);
        UserSteps.tap(activity, button);
    }

    /** Taps the field and types into it. */
    private static void type(Activity activity, int field, String text) throws Exception {
        EditText input = activity.findViewById(field);
        scrollTo(input);
        UserSteps.tap(activity, input);
        // The text is set at once, replacing what the field held, rather than typed key by key.
        input.setText(text);
        waitFor(() -> false, 300);
    }

    /** The drop-down field under the question with the text. */
    private static View spinnerAfter(Activity activity, String question) {
        TextView title = UserSteps.withText(activity.getWindow().getDecorView(), question);
        assertTrue(question + " not in " + StartApp.texts(activity.getWindow().getDecorView()), title != null);
        // Assumes the title and its drop-down share a parent; if the title is that parent's last
        // child, getChildAt returns null.
        android.view.ViewGroup parent = (android.view.ViewGroup) title.getParent();
        return parent.getChildAt(parent.indexOfChild(title) + 1);
    }

    /** Opens the drop-down field's list with a tap and taps the answer in it. */
    private static void pick(Activity activity, View spinner, String answer) throws Exception {
        // The drop-down's text field is its child with the id spinnerInput; tapping it opens the
        // list.
        View input = spinner.findViewById(R.id.spinnerInput);
        scrollTo(input);
        UserSteps.tap(activity, input);
        UserSteps.tapPopupRow(answer);
        // The pick counts once the field shows exactly the answer.
        waitUntil(() -> answer.equals(((TextView) input).getText().toString()));
    }

    /** Types into the suggesting field and taps the suggestion, as the stand-in (or the Places service's) lists it. */
    private static void suggest(Activity activity, int field, String typed, String suggestion) throws Exception {
        // The id names the field's container; the text goes into its inner spinnerInput.
        EditText input = activity.findViewById(field).findViewById(R.id.spinnerInput);
        scrollTo(input);
        UserSteps.tap(activity, input);
        input.setText(typed);
        // Gives the suggestions a second to be fetched and listed before one is tapped.
        waitFor(() -> false, 1_000);
        UserSteps.tapPopupRow(suggestion);
        // Uses startsWith, so the field may show more after the suggestion's text.
        waitUntil(() -> input.getText().toString().startsWith(suggestion));
    }

    /**
     * Waits until the nav host's shown fragment is of the given type and has its view, pauses half
     * a second, then returns it cast; on a timeout the message names the shown fragment and the
     * window's texts.
     */
    private static <F extends Fragment> F step(SCZenteToActivity activity, Class<F> type) throws Exception {
        waitUntil(() -> type.isInstance(current(activity)) && current(activity).getView() != null,
                () -> "shown: " + current(activity) + " " + StartApp.texts(activity.getWindow().getDecorView()));
        waitFor(() -> false, 500);
        return type.cast(current(activity));
    }

    private static Fragment explanation(SCZenteToActivity activity) throws Exception {
        // Waits up to 2000 ms for the sheet and its view, then returns whatever sheet() finds,
        // null included.
        waitFor(() -> sheet(activity) != null && sheet(activity).getView() != null, 2_000);
        return sheet(activity);
    }

    /**
     * Scans the fragments beside the current step, in the nav host's child manager, for the
     * explanation sheet; returns null when none is there.
     */
    private static Fragment sheet(SCZenteToActivity activity) {
        for (Fragment shown : current(activity).getParentFragmentManager().getFragments()) {
            if (shown instanceof SCZenteToExplanationSheetFragment) {
                return shown;
            }
        }
        return null;
    }

    private static Fragment current(SCZenteToActivity activity) {
        // The navigation host is found by its id; its child manager's primary navigation fragment
        // is the step on screen, and null is returned while the host is absent.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.zenteToNavHostFragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Uses a generic message for a timeout.
        waitUntil(condition, () -> "condition not met in time");
    }

    private static void waitUntil(Callable<Boolean> condition, Supplier<String> failure) throws Exception {
        // waitFor gives no verdict, so the condition is checked once more and a timeout fails with
        // the supplier's message; the message is built on every call, even when the condition
        // holds.
        waitFor(condition);
        assertTrue(failure.get(), condition.call());
    }
}
