package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.AppPreferences;
import server.BackendServer;

/** The program's start, as a phone runs it: the manifest's Application, its launcher, then the screen it hands on to and its first step. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherInitialisesTheAppThenOpensTheFirstVisitOnAFirstLaunch() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SCInstalledApplication);
        BackendServer.start();
        try {
            Activity launcher = StartApp.launch();
            assertEquals(SCSplashActivity.class, launcher.getClass());
            assertFalse(launcher.isFinishing());

            Intent next = StartApp.waitForHandOn(launcher, 60_000);

            assertNotNull("the splash handed on", next);
            assertEquals(FirstVisitActivity.class.getName(), next.getComponent().getClassName());

            // the first visit's welcome step shows how many listings the backend has; its button goes on to the "what" step
            Activity firstVisit = StartApp.start(next);
            StartApp.waitForHandOn(firstVisit, 3_000);
            assertEquals("36", ((TextView) firstVisit.findViewById(R.id.count)).getText().toString());
            firstVisit.findViewById(R.id.findJobButton).performClick();
            StartApp.waitForHandOn(firstVisit, 3_000);
            assertEquals(R.id.whatFragment, Navigation.findNavController(firstVisit, R.id.firstVisitNavHostFragment).getCurrentDestination().getId());
            assertNotNull(firstVisit.findViewById(R.id.autosuggestContainer));

            // what: pick a suggestion, then Next; its summary; where: pick a suggestion; its summary; then,
            // native registration being on and the user logged out, the registration step
            pick(firstVisit, "java dev", "Java Developer");
            next(firstVisit);
            assertEquals(R.id.whatSummaryFragment, step(firstVisit));
            next(firstVisit);
            assertEquals(R.id.whereFragment, step(firstVisit));
            pick(firstVisit, "sandt", "Sandton");
            assertEquals(R.id.whereSummaryFragment, step(firstVisit));
            next(firstVisit);
            assertEquals(R.id.registrationFragment, step(firstVisit));
            firstVisit.finish();
        } finally {
            BackendServer.stop();
        }
    }

    private static int step(Activity firstVisit) throws Exception {
        StartApp.waitForHandOn(firstVisit, 2_000);
        return Navigation.findNavController(firstVisit, R.id.firstVisitNavHostFragment).getCurrentDestination().getId();
    }

    /** Taps the step's Next button once it is enabled (a step disables it while it loads) and clicks are taken again (1 s after the last). */
    private static void next(Activity firstVisit) throws Exception {
        StartApp.waitForHandOn(firstVisit, 2_000);
        for (int i = 0; i < 50 && !firstVisit.findViewById(R.id.nextButton).isEnabled(); i++) {
            StartApp.waitForHandOn(firstVisit, 100);
        }
        firstVisit.findViewById(R.id.nextButton).performClick();
    }

    /** Types into the step's autocomplete field and taps the suggestion that shows the given text. */
    private static void pick(Activity firstVisit, String typed, String suggestion) throws Exception {
        ((EditText) firstVisit.findViewById(R.id.autoCompleteEditText)).setText(typed);
        RecyclerView results = firstVisit.findViewById(R.id.recyclerViewResults);
        for (int i = 0; i < 100 && StartApp.texts(results).indexOf(suggestion) < 0; i++) {
            StartApp.waitForHandOn(firstVisit, 100);
            results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            results.layout(0, 0, 1080, results.getMeasuredHeight());
        }
        for (int i = 0; i < results.getChildCount(); i++) {
            if (StartApp.texts(results.getChildAt(i)).contains(suggestion)) {
                results.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no suggestion " + suggestion + " in " + StartApp.texts(results));
    }

    @Test
    public void launcherGreetsAReturningUserThenOpensTheHomeScreenOnceTheFirstVisitIsDone() throws Exception {
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        preferences.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false);
        preferences.setFirstLaunch(false);
        BackendServer.start();
        try {
            Activity launcher = StartApp.launch();
            assertEquals("Welcome back", ((TextView) launcher.findViewById(R.id.st_tv_greetings)).getText().toString());
            Intent next = StartApp.waitForHandOn(launcher, 60_000);

            assertNotNull("the splash handed on", next);
            assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            BackendServer.stop();
        }
    }
}
