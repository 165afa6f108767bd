/*
 * Runs the program's start through the real manifest, Application and activities against
 * BackendServer, the way a user reaches each screen. StartApp.launch resolves and starts the
 * launcher, StartApp.waitForHandOn pumps the main looper until a screen starts the next one, and
 * UserSteps taps with synthetic touch events. Every test starts BackendServer first and stops it
 * in finally. The private helpers whatAndWhere, next, pick and step walk the first visit's
 * navigation graph; step reads the NavController's destination after letting pending navigation
 * run. Each test sets the preferences for the launch it needs before launching.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import androidx.navigation.Navigation;
import com.saongroup.careerjunction.R;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity;
import com.stepstone.feature.splash.presentation.view.SCSplashActivity;
import com.stepstone.installed.SCInstalledApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker;
import androidx.work.WorkManager;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.lang.reflect.Proxy;
import com.stepstone.base.util.SCLocationApiWrapper;
import toothpick.config.Module;
import app.db.dao.SearchHistoryDao;
import com.stepstone.base.db.SCDatabaseHelper;
import repository.AppPreferences;
import server.BackendServer;

/** The program's start, as a phone runs it: the manifest's Application, its launcher (or the homepage link), then the screen it hands on to and its first step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows are visible, as on a phone, only with native graphics
public class StartTest {

    /**
     * A first launch, as a new user runs it by touch on a phone-size and a tall screen: the launcher opens the first
     * visit, whose welcome step shows the brand's logo and how many listings the backend has; its button goes on to
     * the "what" step; what, where and their summaries, then (native registration being on and the user logged out)
     * the registration step, which sends no malformed e-mail; its Skip opens the home screen.
     */
    @Test
    public void launcherInitialisesTheAppThenTheFirstVisitLeadsHome() throws Exception {
        // Confirms that Robolectric built the manifest's own Application class rather than a plain
        // one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SCInstalledApplication);
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        BackendServer.start();
        try {
            // The whole first launch is repeated for each screen size. Each pass resets the state
            // it relies on before launching again.
            for (String screen : UserSteps.SCREENS) {
                // The qualifiers apply to activities created afterwards, so they are set before
                // the launch.
                RuntimeEnvironment.setQualifiers(screen);
                // a new install: a first launch, no recent searches
                preferences.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, true);
                preferences.setFirstLaunch(true);
                SearchHistoryDao searches = ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getSearchHistoryDao();
                // Deleting every saved search starts the first visit with an empty history, even
                // if an earlier pass left some behind.
                searches.delete(searches.queryForAll());
                Activity launcher = StartApp.launch();
                assertEquals(SCSplashActivity.class, launcher.getClass());
                // The splash must still be open right after setup, because its hand-on only
                // happens while the looper runs.
                assertFalse(launcher.isFinishing());

                // Sixty seconds of wall time leaves room for the Application's start-up requests
                // to BackendServer.
                Intent next = StartApp.waitForHandOn(launcher, 60_000);

                assertNotNull("the splash handed on", next);
                assertEquals(FirstVisitActivity.class.getName(), next.getComponent().getClassName());
                // open() sets the activity up and pumps the looper for one more second, so the
                // first step's loads start.
                ActivityController<Activity> controller = UserSteps.open(next);
                Activity firstVisit = controller.get();
                // The count arrives from the backend after the screen shows, so the test polls for
                // up to 3 s. waitFor returns false on a timeout, and the assert below then reports
                // the value actually shown.
                UserSteps.waitFor(() -> "36".equals(((TextView) firstVisit.findViewById(R.id.count)).getText().toString()), 3_000);
                assertEquals("36", ((TextView) firstVisit.findViewById(R.id.count)).getText().toString());
                View logo = firstVisit.findViewById(R.id.brandLogo);
                // isShown together with a non-zero size confirms the logo is laid out and visible,
                // not merely present in the tree.
                assertTrue(logo.isShown() && logo.getWidth() > 0 && logo.getHeight() > 0);
                // A real down/up touch is dispatched at the button's position, so the button has
                // to be on screen where its location says.
                UserSteps.tap(firstVisit, firstVisit.findViewById(R.id.findJobButton));
                assertEquals(R.id.whatFragment, step(firstVisit));

                whatAndWhere(firstVisit);
                assertEquals(R.id.registrationFragment, step(firstVisit));

                // a malformed e-mail is not sent: the step shows the e-mail field's validation error
                ((EditText) firstVisit.findViewById(R.id.emailInputEditText)).setText("thandi.nkosi");
                UserSteps.tap(firstVisit, firstVisit.findViewById(R.id.confirmButton));
                // A 1 s pump lets validation and any navigation run. The returned intent is
                // ignored, since nothing should have started.
                StartApp.waitForHandOn(firstVisit, 1_000);
                assertEquals(firstVisit.getString(R.string.generic_email_validation_error),
                        String.valueOf(((TextInputLayout) firstVisit.findViewById(R.id.emailInputLayout)).getError()));
                // The flow stays on registration because the address was rejected.
                assertEquals(R.id.registrationFragment, step(firstVisit));

                // Skip, in the action bar, opens the home screen
                UserSteps.tap(firstVisit, firstVisit.findViewById(R.id.menu_skip_action));
                // started() skips any other activities the first visit starts, and waits up to 20
                // s for the home screen's intent.
                Intent home = UserSteps.started(firstVisit, BottomNavigationActivity.class);
                assertNotNull("home opened", home);
                // The first visit is torn down so that the next pass begins with no activity left
                // over from this one.
                controller.pause().stop().destroy();
            }
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * The user logs in from the welcome step. The login activity is built by hand from the intent
     * the first visit started, its result is delivered back by hand, and the first visit is
     * restarted. Once logged in, the flow reaches the job-alert step, whose button must queue
     * exactly one e-mail alert job and open home.
     */
    @Test
    public void aUserWhoLogsInOnTheWelcomeStepGetsTheJobAlertStepWhoseButtonCreatesTheAlert() throws Exception {
        BackendServer.start();
        try {
            Activity launcher = StartApp.launch();
            // The splash's hand-on intent is passed on, so the first visit receives the same
            // extras it would on a phone.
            ActivityController<FirstVisitActivity> controller = Robolectric.buildActivity(FirstVisitActivity.class, StartApp.waitForHandOn(launcher, 60_000)).setup();
            FirstVisitActivity firstVisit = controller.get();
            // Lets the welcome step finish loading before its log-in link is clicked.
            StartApp.waitForHandOn(firstVisit, 3_000);

            // the welcome step's log-in link opens the login screen; logging in there (stand-in user) returns to the first visit
            firstVisit.findViewById(R.id.loginSection).findViewById(R.id.loginButton).performClick();
            // The click starts the login activity. Its intent is kept to pair the result with the
            // request further down.
            Intent loginIntent = StartApp.waitForHandOn(firstVisit, 3_000);
            // Pausing and stopping the first visit matches it going behind the login screen.
            controller.pause().stop();
            ActivityController<SCLoginFlowActivity> login = Robolectric.buildActivity(SCLoginFlowActivity.class, loginIntent).setup();
            StartApp.waitForHandOn(login.get(), 1_000);
            ((EditText) login.get().findViewById(R.id.emailInputEditText)).setText("thandi.nkosi@example.com");
            ((EditText) login.get().findViewById(R.id.passwordInputEditText)).setText("Passw0rd!");
            login.get().findViewById(R.id.loginButton).performClick();
            // Allows up to 20 s for the login request to BackendServer and for the login screen to
            // set its result.
            StartApp.waitForHandOn(login.get(), 20_000);
            // Activities built separately get no result routing, so the login's result code is
            // handed to the first visit here, with no data.
            shadowOf(firstVisit).receiveResult(loginIntent, shadowOf(login.get()).getResultCode(), null);
            login.pause().stop().destroy();
            // restart and then resume bring the first visit back to the front, where it acts on
            // the logged-in state.
            controller.restart().resume();

            // the welcome step goes on by itself; what, where and their summaries, then (logged in) the job-alert step
            assertEquals(R.id.whatFragment, step(firstVisit));
            whatAndWhere(firstVisit);
            assertEquals(R.id.jobAlertFragment, step(firstVisit));
            // The summary joins the picked what and where, in that order, separated by a comma.
            assertEquals("Java Developer, Sandton", ((TextView) firstVisit.findViewById(R.id.createAlertNotifyCriteria)).getText().toString());
            // The e-mail switch is on, the case the next tap relies on to queue an e-mail alert.
            assertTrue(((Checkable) firstVisit.findViewById(R.id.createAlertEmailSwitch)).isChecked());

            // its button, e-mail on, queues the user's e-mail alert and opens the home screen
            next(firstVisit);
            // The button's work ends with the first visit starting home, which is given 10 s.
            Intent home = StartApp.waitForHandOn(firstVisit, 10_000);
            assertEquals(BottomNavigationActivity.class.getName(), home.getComponent().getClassName());
            // the alert use case queues the work on its own thread, as the home screen opens
            assertTrue(UserSteps.waitFor(() -> WorkManager.getInstance(firstVisit).getWorkInfosByTag(CreateActiveEmailAlertWorker.class.getName()).get().size() == 1));
            controller.pause().stop().destroy();
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void homepageLinkOpensTheSplashWhichHandsOn() throws Exception {
        BackendServer.start();
        try {
            android.content.Context app = RuntimeEnvironment.getApplication();
            // Only services are connected here. Unlike launch(), this test leaves the network at
            // Robolectric's default.
            StartApp.connectServices(app);
            // A browsable VIEW link is resolved by the manifest's intent filters, the same way a
            // browser would hand it over.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("careerjunction://open/homepage")).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
            assertEquals(SCSplashActivity.class.getName(), target.activityInfo.name);

            // The resolved class is set on the link so that start() can load it. The link's data
            // stays on the intent for the splash to read.
            Activity splash = StartApp.start(link.setClassName(app, target.activityInfo.name));
            Intent next = StartApp.waitForHandOn(splash, 60_000);
            assertNotNull("the splash handed on", next);
            assertEquals(FirstVisitActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * A first launch on a phone with Play services, whose user has allowed location, where the last location can't
     * be had (the location service answers with an error): the splash still hands on to the first visit.
     */
    @Test
    @Config(shadows = PlayServicesAvailableShadow.class)
    public void firstLaunchWhoseLocationLookupFailsStillHandsOn() throws Exception {
        // Location permission is granted so that the splash goes on to ask for the last location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The dynamic proxy answers every method of the client interface with a task that has
        // already failed with an internal-error ApiException, so every call the app makes fails
        // the same way.
        FusedLocationProviderClient failing = (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(), new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR)));
        // The test module replaces the wrapper in the base scope before launch, so the app
        // receives the failing client.
        ScopeManager.getBaseScope().installTestModules(new Module() {{
            bind(SCLocationApiWrapper.class).toInstance(new SCLocationApiWrapper() {
                @Override
                public FusedLocationProviderClient getFusedLocationClient(android.content.Context context) {
                    return failing;
                }
            });
        }});
        BackendServer.start();
        try {
            // The only requirement is that the hand-on still happens within 60 s despite the
            // failed lookup.
            Intent next = StartApp.waitForHandOn(StartApp.launch(), 60_000);
            assertNotNull("the splash handed on", next);
            assertEquals(FirstVisitActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            BackendServer.stop();
        }
    }

    /** The what and where steps with their summaries: Java Developer in Sandton, then on to the next step. */
    private static void whatAndWhere(Activity firstVisit) throws Exception {
        // Typing part of the title brings up suggestions, and the exact one is tapped.
        pick(firstVisit, "java dev", "Java Developer");
        next(firstVisit);
        assertEquals(R.id.whatSummaryFragment, step(firstVisit));
        next(firstVisit);
        assertEquals(R.id.whereFragment, step(firstVisit));
        // Unlike the what step, the where step moves to its summary on the pick alone, with no
        // Next.
        pick(firstVisit, "sandt", "Sandton");
        assertEquals(R.id.whereSummaryFragment, step(firstVisit));
        next(firstVisit);
    }

    /**
     * Pumps up to 2 s first so that a pending navigation lands. The wait ends early only if an
     * activity starts or the first visit finishes, so it usually runs the full 2 s.
     */
    private static int step(Activity firstVisit) throws Exception {
        StartApp.waitForHandOn(firstVisit, 2_000);
        return Navigation.findNavController(firstVisit, R.id.firstVisitNavHostFragment).getCurrentDestination().getId();
    }

    /** Taps the step's Next button once it is enabled (a step disables it while it loads) and clicks are taken again (1 s after the last). */
    private static void next(Activity firstVisit) throws Exception {
        // The opening 2 s pump also outlasts the 1 s during which another click would be ignored.
        StartApp.waitForHandOn(firstVisit, 2_000);
        // Then up to 50 more checks of about 100 ms each (roughly 5 s) for the button to become
        // enabled. The tap goes ahead even if it never does.
        for (int i = 0; i < 50 && !firstVisit.findViewById(R.id.nextButton).isEnabled(); i++) {
            StartApp.waitForHandOn(firstVisit, 100);
        }
        UserSteps.tap(firstVisit, firstVisit.findViewById(R.id.nextButton));
    }

    /** Types into the step's autocomplete field and taps the suggestion that shows the given text. */
    private static void pick(Activity firstVisit, String typed, String suggestion) throws Exception {
        ((EditText) firstVisit.findViewById(R.id.autoCompleteEditText)).setText(typed);
        // rowOf waits up to 20 s for a result row whose texts include the exact suggestion.
        UserSteps.tap(firstVisit, UserSteps.rowOf(firstVisit, R.id.recyclerViewResults, suggestion));
    }

    /**
     * With onboarding off and first launch cleared, the splash shows its greeting from its first
     * frame and hands on straight to the home screen.
     */
    @Test
    public void launcherGreetsAReturningUserThenOpensTheHomeScreenOnceTheFirstVisitIsDone() throws Exception {
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        preferences.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false);
        preferences.setFirstLaunch(false);
        BackendServer.start();
        try {
            Activity launcher = StartApp.launch();
            // The greeting is checked right after setup, before the looper has run the hand-on.
            assertEquals("Welcome back", ((TextView) launcher.findViewById(R.id.st_tv_greetings)).getText().toString());
            Intent next = StartApp.waitForHandOn(launcher, 60_000);

            assertNotNull("the splash handed on", next);
            assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            BackendServer.stop();
        }
    }
}
