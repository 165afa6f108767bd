package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity;
import com.stepstone.feature.splash.presentation.view.SCSplashActivity;
import com.stepstone.installed.SCInstalledApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** The program's start, as a phone runs it: the manifest's Application, its launcher, then the screen it hands on to. */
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
        } finally {
            BackendServer.stop();
        }
    }
}
