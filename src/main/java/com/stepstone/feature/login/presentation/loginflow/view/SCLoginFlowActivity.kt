/*
 * Runs the login flow screen. It reads a required entry point from the launching intent, picks the
 * first navigation screen from the social login user's operation state or a feature flag, and
 * inflates the login navigation graph with that start destination and arguments built from the
 * entry point. Results delivered to the activity are passed on to the first child fragment of the
 * navigation host. A new intent that carries both the close and success flags ends the flow.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import repository.RegisterLoginSourceRepository
import app.contracts.FeatureFlags
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import app.model.OperationState
import app.resources10.LayoutIds as LayoutResources
import com.saongroup.careerjunction.R
import app.resources.ViewIds
import app.settings.FeatureFlag
import toothpick.ktp.delegate.inject

open class SCLoginFlowActivity : SCActivity() {
    private val featureResolver: FeatureFlags by inject()
    private val navigator: SCLoginFlowNavigator by inject()
    private val registerLoginSourceRepository: RegisterLoginSourceRepository by inject()

    /**
     * This is null when the extra is missing or is not a String. finishLoginFlow uses it to open a
     * listing after the flow ends.
     */
    private val listingServerId: String? by lazy {
        intent?.extras
            ?.let { it["listingServerId"] }
            ?.let { it as? String }
    }
    /**
     * The first access is in onCreate, through resolveStartFragment. A missing or wrongly typed
     * extra therefore throws IllegalArgumentException at creation, and the message reports whether
     * the key was present and dumps the extras.
     */
    private val loginFlowEntryPoint: SCLoginFlowEntryPoint by lazy {
        val key = "loginFlowEntryPoint"
        val value = intent?.extras?.get(key) as? SCLoginFlowEntryPoint
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }
    private val socialLoginUser: SCSocialLoginUserModel? by lazy { loginFlowEntryPoint.userModel }
    private val cvParsingLoginFlow by lazy { loginFlowEntryPoint.cvParsingLoginFlow }
    private val showSocialLogin by lazy { loginFlowEntryPoint.showSocialLogin }
    private val loginFlowInfoTitle: Int? by lazy { loginFlowEntryPoint.infoTitleId }
    private val loginFlowInfoMessage: Int? by lazy { loginFlowEntryPoint.messageTitleId }

    // The social login user's state decides the first screen; otherwise the feature flag does
    private fun resolveStartFragment(): Int {
        // Example: with no social user, the action is null, so the else branch runs and an enabled
        // CHECK_USER_STATUS flag starts on checkEmailFragment.
        return when (socialLoginUser?.action) {
            is OperationState.PendingState -> ViewIds.magicLinkFragment
            is OperationState.RunningState -> ViewIds.passwordFragment
            is OperationState.FinishedState -> ViewIds.registrationFormFragment
            else -> when {
                featureResolver.isFeatureEnabled(FeatureFlag.CHECK_USER_STATUS) -> ViewIds.checkEmailFragment
                else -> ViewIds.loginWallFragment
            }
        }
    }

    private fun setStartDestination(startDestination: Int) {
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.login_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.sc_navigation_login)
        graph.setStartDestination(startDestination)

        // The bundle starts from the launching intent's extras, so those extras reach the start
        // destination alongside the keys added below.
        val arguments = (intent.extras ?: Bundle()).apply {
            socialLoginUser?.let {
                putString("email", it.user.email)
                putParcelable("userRegistrationModel", it.user)
                // A locked user gets false here, which hides the password section.
                putBoolean("showPasswordSection", it.user.isLocked.not())
            }
            putBoolean("isCvParsingLoginFlow", cvParsingLoginFlow)
            putBoolean("showSocialLogin", showSocialLogin)
            // The title and message keys are omitted entirely when the entry point has no value
            // for them.
            loginFlowInfoTitle?.let { putInt("loginFlowInfoTitle", it) }
            loginFlowInfoMessage?.let { putInt("loginFlowInfoMessage", it) }
        }

        navController.setGraph(graph, arguments)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This throws if the navigation host is absent or has no child fragments, and only the
        // first child receives the result.
        supportFragmentManager.findFragmentById(ViewIds.login_nav_host_fragment)!!.childFragmentManager.fragments
            .first()
            .onActivityResult(requestCode, resultCode, data)
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.sc_activity_login_flow)
        // The layout must be set before this call, because setStartDestination looks up the
        // navigation host fragment inside it.
        setStartDestination(resolveStartFragment())
        registerLoginSource()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Both extras must be true, and a missing extra counts as false.
        val fromCvParseSuccess = intent.getBooleanExtra("loginClose", false) &&
            intent.getBooleanExtra("loginSuccessful", false)
        if (fromCvParseSuccess) {
            finishLoginFlow()
        }
    }

    fun finishLoginFlow() {
        // Setting the result code before finish lets the calling screen receive it.
        setResult(1004)
        // A listing is opened only when the launching intent carried a String listingServerId.
        listingServerId?.let { serverId -> navigator.openListing(serverId) }
        finish()
    }
    //endregion

    private fun registerLoginSource() {
        registerLoginSourceRepository.setLoginFlowSource(loginFlowEntryPoint)
    }
}
