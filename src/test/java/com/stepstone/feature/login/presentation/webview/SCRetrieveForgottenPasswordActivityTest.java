package com.stepstone.feature.login.presentation.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import navigation.LoginScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job "Reset password": the login screen's forgot-password button opens the reset web screen,
 * which loads the reset page of the backend stand-in for the user's country.
 */
@RunWith(RobolectricTestRunner.class)
public class SCRetrieveForgottenPasswordActivityTest {

    @Test
    public void forgotPasswordLoadsTheResetPage() {
        Intent intent = ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE);
        ActivityController<SCLoginFlowActivity> login = Robolectric.buildActivity(SCLoginFlowActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        login.get().findViewById(R.id.textButton).performClick();

        Intent reset = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(SCRetrieveForgottenPasswordActivity.class.getName(), reset.getComponent().getClassName());
        ActivityController<SCRetrieveForgottenPasswordActivity> web = Robolectric.buildActivity(SCRetrieveForgottenPasswordActivity.class, reset).setup();
        assertEquals("http://127.0.0.1:8089/account/forgot-password?country=za",
                shadowOf(web.get().getWebView()).getLastLoadedUrl());
        web.destroy();
        login.destroy();
    }
}
