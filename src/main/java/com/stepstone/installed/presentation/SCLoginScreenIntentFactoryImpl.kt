/*
 * Builds the login-area intents from the injected Application, so callers pass no Context. Sign-up
 * delegates to SCCreateAccountActivity.IntentFactory with the register URL from SCUrlBuilder and
 * the localized "generic_signup" string as its title. The login-flow and connected-accounts
 * intents target their activities directly; the login-flow one also carries its entry point.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import com.saongroup.careerjunction.R
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.feature.login.presentation.webview.SCCreateAccountActivity
import javax.inject.Inject
import navigation.LoginScreenIntentFactory

class SCLoginScreenIntentFactoryImpl @Inject constructor(
    private val application: Application,
    private val urlBuilder: SCUrlBuilder
) : LoginScreenIntentFactory {
    override fun createSignUpIntent(): Intent {
        return SCCreateAccountActivity.IntentFactory.createIntent(
            application,
            urlBuilder.registerUrl,
            application.resources.getString(R.string.generic_signup)
        )
    }

    override fun createLoginFlowIntent(loginFlowEntryPoint: SCLoginFlowEntryPoint): Intent {
        val intent = Intent(
            application,
            SCLoginFlowActivity::class.java
        )
        // The receiving activity reads the entry point under this exact key, so the key must not
        // change.
        intent.putExtra("loginFlowEntryPoint", loginFlowEntryPoint)
        return intent
    }

    override fun createConnectedAccountsIntent(): Intent {
        return Intent(
            application,
            SCConnectedAccountsActivity::class.java
        )
    }
}
