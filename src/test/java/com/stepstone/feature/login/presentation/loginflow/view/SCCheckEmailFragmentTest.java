/*
 * Runs the login flow's check-e-mail step against the local BackendServer with the user status
 * check forced on. setUp wraps the injected FeatureFlags so that only CHECK_USER_STATUS answers
 * true, installs the wrapper as a test module and starts the server; tearDown stops it. open
 * launches SCLoginFlowActivity for an unauthorised profile. stepAfterEmail types an address,
 * presses Next and returns the navigation destination reached. The known address leads to the
 * magic link step and then to the password step, and the unknown one leads to the registration
 * form.
 */
package com.stepstone.feature.login.presentation.loginflow.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import start.StartApp;
import start.UserSteps;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.contracts.FeatureFlags;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
import java.lang.reflect.Proxy;
import navigation.LoginScreenIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;
import toothpick.config.Module;

/**
 * Job "Check e-mail": with the user status check on, the login screen opens on the e-mail step;
 * the backend stand-in's status for the address decides the next step: a known user gets a magic
 * link (magic link step, whose Password button goes on to the password step, on a phone-size and a tall
 * screen), an unknown one the registration form.
 */
@RunWith(RobolectricTestRunner.class)
public class SCCheckEmailFragmentTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // The current instance is fetched before the test module is installed, so the wrapper
        // delegates to the original flags rather than to itself.
        FeatureFlags flags = ScopeManager.getApplicationInstance(FeatureFlags.class);
        // Any call whose first argument is CHECK_USER_STATUS returns true; every other call,
        // including calls without arguments, goes to the original flags.
        FeatureFlags withStatusCheck = (FeatureFlags) Proxy.newProxyInstance(FeatureFlags.class.getClassLoader(),
                new Class<?>[] {FeatureFlags.class}, (proxy, method, args) ->
                        args != null && args[0] == FeatureFlag.CHECK_USER_STATUS ? Boolean.TRUE : method.invoke(flags, args));
        ScopeManager.getBaseScope().installTestModules(new Module() {{
            bind(FeatureFlags.class).toInstance(withStatusCheck);
        }});
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void knownUserGetsTheMagicLinkStepWhosePasswordButtonLeadsToThePassword() throws Exception {
        // The same journey runs once per screen qualifier in UserSteps.SCREENS, each round on a
        // fresh activity that is destroyed at the end of the loop body.
        for (String screen : UserSteps.SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<SCLoginFlowActivity> controller = open();
            NavController nav = Navigation.findNavController(controller.get(), R.id.login_nav_host_fragment);
            assertEquals(R.id.magicLinkFragment, stepAfterEmail(controller, "thandi.nkosi@example.com"));
            assertEquals("Open e-mail app", ((TextView) controller.get().findViewById(R.id.mailboxButton)).getText().toString());
            controller.get().findViewById(R.id.passwordButton).performClick();
            // Navigation to the password step is not immediate, so the test waits up to five
            // seconds before asserting it.
            UserSteps.waitFor(() -> nav.getCurrentDestination().getId() == R.id.passwordFragment, 5_000);
            assertEquals(R.id.passwordFragment, nav.getCurrentDestination().getId());
            // The condition never holds, so this pauses for up to a second before the password
            // step's fields are read.
            UserSteps.waitFor(() -> false, 1_000);
            // The password step starts with the address that was typed on the e-mail step.
            assertEquals("thandi.nkosi@example.com", ((EditText) controller.get().findViewById(R.id.emailInputEditText)).getText().toString());
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.passwordInputEditText).getVisibility());
            assertTrue(StartApp.texts(controller.get().findViewById(R.id.loginButton)).contains("Log in"));
            controller.destroy();
        }
    }

    @Test
    public void unknownUserGetsTheRegistrationForm() throws Exception {
        ActivityController<SCLoginFlowActivity> controller = open();
        assertEquals(R.id.registrationFormFragment, stepAfterEmail(controller, "new.user@example.com"));
        controller.destroy();
    }

    private static ActivityController<SCLoginFlowActivity> open() {
        Intent intent = ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE);
        ActivityController<SCLoginFlowActivity> controller = Robolectric.buildActivity(SCLoginFlowActivity.class, intent).setup();
        // Idling the main looper lets the navigation host settle on its start destination before
        // stepAfterEmail checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private int stepAfterEmail(ActivityController<SCLoginFlowActivity> controller, String email) throws Exception {
        NavController nav = Navigation.findNavController(controller.get(), R.id.login_nav_host_fragment);
        assertEquals(R.id.checkEmailFragment, nav.getCurrentDestination().getId());

        ((EditText) controller.get().findViewById(R.id.emailInputEditText)).setText(email);
        controller.get().findViewById(R.id.nextButton).performClick();
        // Waits until the destination leaves the e-mail step; the backend's answer for the address
        // decides which step follows.
        UserSteps.waitFor(() -> nav.getCurrentDestination().getId() != R.id.checkEmailFragment);
        return nav.getCurrentDestination().getId();
    }
}
