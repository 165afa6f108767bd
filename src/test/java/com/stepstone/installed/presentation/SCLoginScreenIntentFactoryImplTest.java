package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.scope2.ScopeManager;
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import navigation.LoginScreenIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repository.LoginType;
import repository.UserRepository;
import server.BackendServer;
import start.UserSteps;

/**
 * Job "Log in": the login screen opens from the intent the program's LoginScreenIntentFactory
 * builds; email and password typed into its form and sent log the user in against the backend
 * stand-in, and the user's tokens and profile are stored.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void loggingInWithEmailAndPasswordStoresTheUser() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE);
        Activity activity = Robolectric.buildActivity(SCLoginFlowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        UserSteps.logIn(activity);

        UserRepository users = ScopeManager.getApplicationInstance(UserRepository.class);
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        UserSteps.waitFor(() -> users.getUser() != null && session.isLoggedIn());

        assertTrue(session.isLoggedIn());
        assertEquals("thandi.nkosi@example.com", users.getUser().getEmail());
    }
}
