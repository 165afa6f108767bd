package navigation

import android.content.Intent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

/**
 * Builds the intents of the sign-up, login flow and connected accounts screens.
 */
interface LoginScreenIntentFactory {

    fun createSignUpIntent(): Intent

    fun createLoginFlowIntent(loginFlowEntryPoint: SCLoginFlowEntryPoint): Intent

    fun createConnectedAccountsIntent(): Intent
}
