package com.stepstone.installed.presentation;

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
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import java.time.Duration;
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

        ((EditText) activity.findViewById(R.id.emailInputEditText)).setText("thandi.nkosi@example.com");
        ((EditText) activity.findViewById(R.id.passwordInputEditText)).setText("Passw0rd!");
        View loginButton = activity.findViewById(R.id.loginButton);
        loginButton.performClick();

        UserRepository users = ScopeManager.getApplicationInstance(UserRepository.class);
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        long end = System.currentTimeMillis() + 20_000;
        while ((users.getUser() == null || !session.isLoggedIn()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertTrue(session.isLoggedIn());
        assertEquals("thandi.nkosi@example.com", users.getUser().getEmail());
    }
}
