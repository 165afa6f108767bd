/*
 * Walks the login path from the launcher on each entry of UserSteps.SCREENS, reading the outcome
 * from the UserRepository and LoginType instances that ScopeManager holds for the application.
 * Each pass opens home, taps the profile tab's log-in button, and opens the SCLoginFlowActivity
 * that the tap started. It then checks that the form is laid out, sends a wrong password, and
 * sends the right one through UserSteps.logIn. The pass ends by destroying both activities and
 * logging out through SCLogOutUseCase; without that step the next pass would start logged in, and
 * its check that the wrong password leaves the user logged out would fail.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import app.model.LogoutDetailsTrackingInfo;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import repository.LoginType;
import repository.UserRepository;
import server.BackendServer;
import start.UserSteps;

/**
 * Job "Log in", from the launcher on a phone-size and a tall screen: the profile tab's log-in button opens the login
 * wall (the login screen the program's LoginScreenIntentFactory builds), whose e-mail, password and log-in button all
 * show; a wrong password, sent by a tap, is refused with a message, and the right one logs the user in against the
 * backend stand-in, storing the user's tokens and profile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SCLoginScreenIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void loggingInOnTheLoginWallAfterAWrongPasswordStoresTheUser() throws Exception {
        // Application-scope instances fetched once and read across all passes, so they see every
        // log-in and log-out that the screens cause.
        UserRepository users = ScopeManager.getApplicationInstance(UserRepository.class);
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        for (String screen : UserSteps.SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<Activity> home = UserSteps.launchHome();
            UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_profile));
            // The profile tab's content is built after the tap, so the test waits until the log-in
            // button can be found.
            UserSteps.waitFor(() -> home.get().findViewById(R.id.sc_fragment_profile_login_btn) != null);
            UserSteps.tap(home.get(), home.get().findViewById(R.id.sc_fragment_profile_login_btn));
            ActivityController<Activity> wall = UserSteps.open(UserSteps.started(home.get(), SCLoginFlowActivity.class));
            Activity login = wall.get();
            // the form shows whole: each field and the log-in button, which looks like a button
            for (int id : new int[] {R.id.emailInputEditText, R.id.passwordInputEditText, R.id.loginButton}) {
                View view = login.findViewById(id);
                // A view can exist yet be hidden or laid out at zero size; all three conditions
                // catch a form that is cut off at this screen size, and the qualifier string is
                // the failure message.
                assertTrue(screen, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            }
            assertNotNull(login.findViewById(R.id.sc_component_loader_button_text).getBackground());

            ((EditText) login.findViewById(R.id.emailInputEditText)).setText("thandi.nkosi@example.com");
            ((EditText) login.findViewById(R.id.passwordInputEditText)).setText("not-my-password");
            UserSteps.tap(login, login.findViewById(R.id.loginButton));
            String refused = login.getString(R.string.login_request_failed);
            // The message is searched for in the whole decor view, so it counts wherever it shows
            // in the window.
            UserSteps.waitFor(() -> UserSteps.withText(login.getWindow().getDecorView(), refused) != null);
            assertNotNull(UserSteps.withText(login.getWindow().getDecorView(), refused));
            assertFalse(session.isLoggedIn());

            // again at a user's pace: the app's click debounce drops a tap within a second of the last
            UserSteps.waitFor(() -> false, 1_000);
            UserSteps.logIn(login);
            // The stored user and the logged-in flag are checked separately, so the test waits
            // until both are set.
            UserSteps.waitFor(() -> users.getUser() != null && session.isLoggedIn());
            assertTrue(session.isLoggedIn());
            assertEquals("thandi.nkosi@example.com", users.getUser().getEmail());
            // The wall closes itself after a successful log-in, and its finishing is awaited with
            // the longer limit of 5_000.
            UserSteps.waitFor(login::isFinishing, 5_000);
            assertTrue(login.isFinishing());
            wall.pause().stop().destroy();
            home.pause().stop().destroy();
            // logged out again for the next screen
            ScopeManager.getApplicationInstance(SCLogOutUseCase.class).transform(new SCLogOutUseCase.Params(false, new LogoutDetailsTrackingInfo("settings", null)));
            UserSteps.waitFor(() -> !session.isLoggedIn(), 5_000);
        }
    }
}
