/*
 * Opens SCCreateAccountActivity from the app's sign-up intent and checks the URL its WebView was
 * told to load. It then plays the page's part itself: WebPage.open fetches the register page once
 * to find the form and once posting the form fields. runBridgeCall hands the posted response to
 * the WebView's bridge. After the main looper drains, the activity must be finishing with
 * RESULT_OK. The server is started inside the test and stopped in finally, so a failed assertion
 * still stops it.
 */
package com.stepstone.feature.login.presentation.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.scope2.ScopeManager;
import navigation.LoginScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;
import start.WebPage;

/**
 * Job "web sign-up" (native registration off): the sign-up screen the app's login intent factory opens
 * loads the stand-in's register page; its form creates the account there and the page's bridge call
 * closes the screen with OK.
 */
@RunWith(RobolectricTestRunner.class)
public class SCCreateAccountActivityTest {

    @Test
    public void signingUpOnTheStandInPageClosesTheScreenWithOk() throws Exception {
        BackendServer.start();
        try {
            Intent intent = ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class).createSignUpIntent();
            ActivityController<SCCreateAccountActivity> web = Robolectric.buildActivity(SCCreateAccountActivity.class, intent).setup();
            // getLastLoadedUrl reports what the activity passed to loadUrl; the page content is
            // fetched separately below.
            String url = shadowOf(web.get().getWebView()).getLastLoadedUrl();
            assertEquals("http://127.0.0.1:8089/account/register?country=za", url);

            // The URL-encoded body a browser would post: %40 stands for the @ in the address and
            // %21 for the ! ending the password.
            String form = "email=lindiwe.dube%40example.com&firstName=Lindiwe&lastName=Dube&password=Secret1%21";
            assertTrue(WebPage.open(url, null).contains("name=\"firstName\""));
            WebPage.runBridgeCall(web.get().getWebView(), WebPage.open(url, form));
            // The bridge call's effect is queued on the main looper, so finishing and the result
            // code are only set after idling.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(web.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(web.get()).getResultCode());
            web.destroy();
        } finally {
            BackendServer.stop();
        }
    }
}
