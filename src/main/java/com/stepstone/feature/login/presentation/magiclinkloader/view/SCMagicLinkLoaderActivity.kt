/*
 * Shows a loading screen while it logs the user in with the magic link carried in the launching
 * intent's data, then leaves. onCreate starts observing the view model's results, registers the
 * login source and defers the login call to the next resume. The view model posts Success or
 * Failure, and each one leads to a toast and then navigation. When the activity is the task root
 * it starts the splash intent and finishes; otherwise it navigates up to SCLoginFlowActivity with
 * extras saying whether the login succeeded.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.view

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import navigation.SplashIntentFactory
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.feature.login.presentation.magiclinkloader.viewmodel.SCMagicLinkLoaderViewModel
import logging.Logger
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject

class SCMagicLinkLoaderActivity : SCActivity() {

    private val toastUtil: SCToastUtil by inject()
    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by inject()

    private val splashIntentFactory: SplashIntentFactory by inject()

    /**
     * Built lazily on first use, after the activity exists. The factory comes from the application
     * scope, and ViewModelProvider returns the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        )[SCMagicLinkLoaderViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_magic_link_loader)
        // The observer is attached before the login starts, so a state the view model posts has a
        // receiver.
        observeLoginState()

        viewModel.registerLoginSource()
        // The page view call and the login run on the next resume, not directly inside onCreate.
        activityLifecycleExecutionDelay.executeOnNextResume {
            // savedInstanceState is null only on a first creation, so a recreated activity skips
            // trackPageView; the login call below is still made on every creation.
            if (savedInstanceState == null) {
                viewModel.trackPageView()
            }

            // If the launch intent has no data, this throws IllegalStateException inside the
            // deferred block.
            viewModel.logInWithMagicLink(
                magicLink = intent.data
                    ?: error("Magic link Uri not found!")
            )
        }
    }

    private fun navigateAfterLogin(isSuccessful: Boolean) {
        // With no activity below this one in the task, for example when it is opened straight from
        // the link, there is nothing to navigate up to, so the app restarts through the splash
        // intent.
        if (isTaskRoot) {
            startActivityAndFinish(
                splashIntentFactory.createSplashIntent(this)
            )
        } else {
            navigateUpToPreviousActivity(isSuccessful, SCLoginFlowActivity::class.java)
        }
    }

    private fun handleLoginState(state: SCMagicLinkLoaderViewModel.LoginState) {
        // Using the when as an expression through exhaustive makes the compiler require a branch
        // for each LoginState subclass.
        when (state) {
            is SCMagicLinkLoaderViewModel.LoginState.Failure -> showGenericError()
            is SCMagicLinkLoaderViewModel.LoginState.Success -> showErrorMessage(state.message)
        }.exhaustive
    }

    private fun showGenericError() {
        toastUtil.showToastResId(StringResources.generic_error, Toast.LENGTH_LONG)
        navigateAfterLogin(isSuccessful = false)
    }

    /**
     * Reached on Success: the message is the welcome text from the view model, and navigation
     * reports the login as successful.
     */
    private fun showErrorMessage(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        navigateAfterLogin(isSuccessful = true)
    }

    private fun navigateUpToPreviousActivity(
        isLoginSuccessful: Boolean,
        previousNonLoginActivity: Class<*>
    ): Boolean {
        val intent = Intent()
        intent.component = ComponentName(this, previousNonLoginActivity)
        // CLEAR_TOP removes any activities above the target if it is already in the task. The two
        // extras tell the target that the login screen closed and whether the login succeeded.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("loginClose", true)
        intent.putExtra("loginSuccessful", isLoginSuccessful)
        // navigateUpTo returns whether the navigation happened, and that result is logged.
        return navigateUpTo(intent).also { Logger.log("Navigate up to previous non login activity ${previousNonLoginActivity.name} result: $it") }
    }

    private fun observeLoginState() {
        viewModel.results.observe(this) {
            handleLoginState(it)
        }
    }
}
