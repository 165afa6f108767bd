package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.stepstone.feature.splash.presentation.view.SCSplashActivity;
import com.stepstone.installed.SCInstalledApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start, as a phone runs it: the manifest's Application, then its launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheSplashOnTheInjectedApplication() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SCInstalledApplication);

        Activity launcher = StartApp.launch();

        assertEquals(SCSplashActivity.class, launcher.getClass());
        assertFalse(launcher.isFinishing());
    }
}
