package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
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
        } finally {
            BackendServer.stop();
        }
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
