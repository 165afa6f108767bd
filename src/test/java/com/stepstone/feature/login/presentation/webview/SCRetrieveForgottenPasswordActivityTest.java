/*
 * Walks the forgot-password path across two activities. The login flow activity's button starts
 * SCRetrieveForgottenPasswordActivity, and the URL its WebView loads is checked. That page is
 * fetched and posted through WebPage against BackendServer, and the response is run through the
 * WebView bridge, which finishes the reset activity with RESULT_OK. That result is fed back into
 * the login activity by hand with receiveResult. The login screen must then show a dialog with the
 * forgotten-password message. The steps live in resetPassword, so the server start and its stop in
 * finally wrap all of them.
 */
package com.stepstone.feature.login.presentation.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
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
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;
import start.WebPage;

/**
 * Job "Reset password": the login screen's forgot-password button opens the reset web screen,
 * which loads the reset page of the backend stand-in for the user's country; sending the user's
 * e-mail there closes it through the page's bridge, and the login screen tells what comes next.
 */
@RunWith(RobolectricTestRunner.class)
public class SCRetrieveForgottenPasswordActivityTest {

    @Test
    public void forgotPasswordResetsThroughTheStandInPage() throws Exception {
        BackendServer.start();
        try {
            resetPassword();
        } finally {
            BackendServer.stop();
        }
    }

    private void resetPassword() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE);
        ActivityController<SCLoginFlowActivity> login = Robolectric.buildActivity(SCLoginFlowActivity.class, intent).setup();
        // Idling lets the login screen's fragment attach before its button is looked up by id.
        shadowOf(Looper.getMainLooper()).idle();
        login.get().findViewById(R.id.textButton).performClick();

        // getNextStartedActivity removes and returns the intent the click started. The reset
        // activity is built from that same intent, so it receives whatever extras the login screen
        // set.
        Intent reset = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(SCRetrieveForgottenPasswordActivity.class.getName(), reset.getComponent().getClassName());
        ActivityController<SCRetrieveForgottenPasswordActivity> web = Robolectric.buildActivity(SCRetrieveForgottenPasswordActivity.class, reset).setup();
        String url = shadowOf(web.get().getWebView()).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8089/account/forgot-password?country=za", url);

        // the page's form, sent with the stand-in user's address, answers through the bridge
        assertTrue(WebPage.open(url, null).contains("name=\"email\""));
        WebPage.runBridgeCall(web.get().getWebView(), WebPage.open(url, "email=thandi.nkosi%40example.com"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web.get()).getResultCode());

        // Robolectric does not pass results between activities built separately, so the reset
        // activity's outcome is delivered here. It is matched to the login activity by the intent
        // that activity started.
        shadowOf(login.get()).receiveResult(reset, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the last dialog shown. Its message is compared with the app's
        // string resource rather than fixed text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.get().getString(R.string.forgotten_password_dialog_content),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Both controllers are destroyed before the server stops in finally.
        web.destroy();
        login.destroy();
    }
}
