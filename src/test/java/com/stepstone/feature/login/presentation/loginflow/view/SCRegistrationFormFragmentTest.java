/*
 * Drives the login flow activity end to end under Robolectric, against the BackendServer that
 * @Before starts and @After stops for each test. The test opens the flow with the email entry
 * point, taps sign-up, fills the registration form that appears and submits it. It then polls the
 * app-scoped UserRepository and LoginType until a user exists and the session reports logged in.
 * The server must be running before the activity is built, because the submit creates the account
 * there and completes asynchronously.
 */
package com.stepstone.feature.login.presentation.loginflow.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
import java.time.Duration;
import navigation.LoginScreenIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import repository.LoginType;
import repository.UserRepository;
import server.BackendServer;
import start.UserSteps;

/**
 * Job "Create an account": on the login screen opened from LoginScreenIntentFactory, sign-up
 * leads to the native registration form; email and names sent there create the account on the
 * backend stand-in and the new user's session is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SCRegistrationFormFragmentTest {

    private static final String EMAIL = "sipho.dlamini@example.com";

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void signingUpCreatesTheAccountAndStoresTheSession() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE);
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards lets pending fragment work attach before the sign-up button is looked up.
        ActivityController<SCLoginFlowActivity> controller = Robolectric.buildActivity(SCLoginFlowActivity.class, intent).setup();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.signUpButton).performClick();
        // a click holds further clicks back for a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The fields are looked up inside the registration component, so the ids resolve in the
        // form the click just showed rather than anywhere else in the activity.
        View form = activity.findViewById(R.id.registrationComponent);
        ((EditText) form.findViewById(R.id.emailInputEditText)).setText(EMAIL);
        ((EditText) form.findViewById(R.id.firstNameInputEditText)).setText("Sipho");
        ((EditText) form.findViewById(R.id.lastNameInputEditText)).setText("Dlamini");
        form.findViewById(R.id.confirmButton).performClick();

        UserRepository users = ScopeManager.getApplicationInstance(UserRepository.class);
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        // The user record and the logged-in flag are stored separately, so both are polled
        // together. The assertions below repeat the check because a timed-out wait returns instead
        // of throwing.
        UserSteps.waitFor(() -> users.getUser() != null && session.isLoggedIn());
        assertTrue(session.isLoggedIn());
        assertEquals(EMAIL, users.getUser().getEmail());
        // Destroying the controller ends the activity's lifecycle before @After stops the server.
        controller.destroy();
    }
}
