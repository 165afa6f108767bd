/*
 * Shows the account-creation web page inside a web view activity and closes with RESULT_OK when
 * the page reports success through a JavaScript bridge. Callers build the launch Intent with
 * IntentFactory, which puts the url and pageTitle extras. setupWebView clears the cache, history
 * and cookies, runs the base setup, then registers JsBridge. When JsBridge receives the one
 * success message, it posts closeOnSuccess to the UI thread.
 */
package com.stepstone.feature.login.presentation.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.web.SCWebViewActivity;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView;

import javax.inject.Inject;

import webbridge.BaseWebAppInterface;

public class SCCreateAccountActivity extends SCWebViewActivity {

    public static class IntentFactory {

        public static Intent createIntent(final Context context, final String url, final String pageTitle) {
            final Intent intent = new Intent(context, SCCreateAccountActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("pageTitle", pageTitle);
            return intent;
        }
    }

    @Inject SCCreateAccountPageView createAccountPageView;
    @Inject SCWebViewUtil webViewUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPartnershipStripeIfEnabled();
    }

    @Override
    protected void setupWebView() {
        // The clearing runs before the base setup so that nothing left over from an earlier
        // session reaches the new page.
        getWebView().clearCache(true);
        getWebView().clearHistory();
        webViewUtil.clearCookies();
        super.setupWebView();
        // The bridge is added after the base setup, under a fixed name that page scripts must use
        // to call handleOneWayTextMessage.
        getWebView().addJavascriptInterface(new JsBridge(this),
                "PLNativeBridge_AndroidWebAppInterfaceDefault");
    }

    @Override
    protected void onOrientationChanged() {
        getTrackerManager().sendCommand(createAccountPageView);
    }

    private void closeOnSuccess() {
        // RESULT_OK lets the starting activity tell a finished registration apart from a plain
        // back press, which leaves the default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    // Closes the screen once the web page reports a successfully created account.
    private class JsBridge extends BaseWebAppInterface {

        JsBridge(SCActivity activity) {
            super(activity);
        }
        @JavascriptInterface
        @Override
        public void handleOneWayTextMessage(final String message) {
            // JavaScript interface methods are not called on the UI thread, so finishing the
            // activity is posted there. Any message other than the exact success string is
            // ignored.
            if (message.equals("plNativeBridgeCreateAccountSuccess"))
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeOnSuccess();
                    }
                });
        }

    }
}
