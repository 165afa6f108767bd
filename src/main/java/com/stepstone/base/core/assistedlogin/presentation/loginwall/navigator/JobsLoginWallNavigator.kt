/*
 * Starts login-related screens for a screen-scoped host: two methods launch the login-flow intent
 * for an entry point from a fragment, and one launches the sign-up intent from the host activity.
 * Each intent comes from LoginScreenIntentFactory, and results return to the caller's
 * onActivityResult under the given request code.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator

import android.app.Activity
import androidx.fragment.app.Fragment
import navigation.LoginScreenIntentFactory
import app.scope2.ScreenScope
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class JobsLoginWallNavigator(
    private val hostActivity: Activity,
    private val loginScreenIntentFactory: LoginScreenIntentFactory
) {

    fun startLogin(hostFragment: Fragment, loginFlowEntryPoint: SCLoginFlowEntryPoint) {
        val intent = loginScreenIntentFactory.createLoginFlowIntent(loginFlowEntryPoint)
        hostFragment.startActivityForResult(intent, 30)
    }

    /**
     * Builds the same intent as startLogin and uses the same request code, so the fragment cannot
     * tell the two apart by code.
     */
    fun startLoginForResult(hostFragment: Fragment, loginFlowEntryPoint: SCLoginFlowEntryPoint) {
        val intent = loginScreenIntentFactory.createLoginFlowIntent(loginFlowEntryPoint)
        hostFragment.startActivityForResult(intent, 30)
    }

    fun startLoginScreen() {
        val intent = loginScreenIntentFactory.createSignUpIntent()
        // Started from the activity rather than a fragment, so the result goes to the activity's
        // onActivityResult.
        hostActivity.startActivityForResult(intent, 10)
    }
}
