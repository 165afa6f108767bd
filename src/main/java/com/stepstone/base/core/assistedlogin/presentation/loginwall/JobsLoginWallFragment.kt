/*
 * Shows a login wall whose image, title and subtitle come from fragment arguments, and passes its
 * button clicks to a view model. The view model answers with one-off events and with a view state.
 * handleViewEvent maps the events to navigation, social sign-in through
 * SCSocialLoginViewAuthenticator, toasts or error messages. The view state enables or disables the
 * login section. Activity results go first to the authenticator, then to handleLoginResult, and a
 * caller-set callback runs after a welcome toast or one specific result pair. Instances must be
 * built with create, because each lazy argument read throws when its key is missing.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import bindings.FragmentJobsLoginWallBinding
import com.stepstone.base.common.databinding.inflateBinding
import com.stepstone.base.common.entrypoint.LoginFlowEntryPointFactory
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator.JobsLoginWallNavigator
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import res.R
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject

class JobsLoginWallFragment : SCFragment() {

    /**
     * First read in onCreateView. A missing or non-Int argument throws IllegalArgumentException
     * with the key as its message, and a drawable that resolves to null also throws.
     */
    private val contentImage by lazy {
        requireNotNull(
            ContextCompat.getDrawable(
                requireContext(),
                requireNotNull(arguments?.get(EXTRA_CONTENT_IMAGE) as? Int) { EXTRA_CONTENT_IMAGE },
            ),
        )
    }

    /**
     * Resolved to text once, on first use in onCreateView, with the same missing-key rule as
     * contentImage.
     */
    private val contentTitle: String by lazy {
        getString(requireNotNull(arguments?.get(ARG_CONTENT_TITLE) as? Int) { ARG_CONTENT_TITLE })
    }

    private val contentSubtitle: String by lazy {
        getString(requireNotNull(arguments?.get(ARG_CONTENT_SUBTITLE) as? Int) { ARG_CONTENT_SUBTITLE })
    }

    /**
     * An absent value, or one that is not a LoginFlowEntryPointFactory, ends in
     * IllegalArgumentException naming the key, so a bad argument fails on first use rather than
     * yielding null.
     */
    private val entryPointFactory: LoginFlowEntryPointFactory by lazy {
        arguments?.get(EXTRA_LOGIN_FLOW_ENTRY_POINT_FACTORY)
            ?.let { it as? LoginFlowEntryPointFactory }
            ?: throw IllegalArgumentException(EXTRA_LOGIN_FLOW_ENTRY_POINT_FACTORY)
    }

    /**
     * Built once by lazy, so the view model in onViewCreated and the ShowHelp navigation share the
     * same instance; a null from the factory throws.
     */
    private val loginWithEmail: SCLoginFlowEntryPoint.LoginWithEmail by lazy {
        requireNotNull(entryPointFactory.loginWithEmail())
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so later reads return the
     * same instance; the factory comes from the application scope.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java),
        )[JobsLoginWallViewModel::class.java]
    }

    private val socialLoginViewAuthenticator by inject<SCSocialLoginViewAuthenticator>()
    private val notificationUtil by inject<SCNotificationUtil>()
    private val toastUtil by inject<SCToastUtil>()
    private val navigator by inject<JobsLoginWallNavigator>()

    /**
     * Set only through setPendingCallback; while null, invokePendingCallback does nothing. It is
     * not reset after running, so each qualifying event runs it again.
     */
    private var pendingCallback: (() -> Unit)? = null
    /**
     * Assigned in onCreateView and later read by the login-section helpers; the observers use
     * viewLifecycleOwner, so those helpers run only while the view exists.
     */
    private lateinit var binding: FragmentJobsLoginWallBinding

    override fun getLayoutResId(): Int = R.layout.fragment_jobs_login_wall

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflateBinding<FragmentJobsLoginWallBinding>(
        inflater,
        container,
        getLayoutResId(),
    ).let {
        // The binding variables are filled before the binding is stored, so the layout shows the
        // argument content from its first render.
        it.contentImage = contentImage
        it.contentTitle = contentTitle
        it.contentSubtitle = contentSubtitle
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setLoginFlowEntryPoint(loginWithEmail)
        // The section is enabled before the observers start, so a Loading state the view model
        // already holds is delivered on observe and disables it again.
        setupLoginSection()
        socialLoginViewAuthenticator.attach(parentActivity, viewModel)
        observeViewModelEvents()
        observeNavigationEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The authenticator sees every result first; handleLoginResult then checks for the single
        // pair that runs the pending callback.
        socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
        handleLoginResult(requestCode, resultCode)
    }

    fun setPendingCallback(callback: () -> Unit) {
        pendingCallback = callback
    }

    private fun observeViewModelEvents() {
        viewModel.getEvents().observe(viewLifecycleOwner, ::handleViewEvent)
    }

    private fun observeNavigationEvents() {
        viewModel.getViewState().observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun setupLoginSection() {
        with(binding.loginSection) {
            // Each button only calls the view model, and the action comes back as an Event:
            // handleViewEvent turns ShowSignUp into Google sign-in and ShowPasswordLogin into
            // Facebook login.
            setOnLoginClickListener { viewModel.onSupportClicked() }
            setOnGoogleClickListener { viewModel.onSignUpClicked() }
            setOnFacebookClickListener { viewModel.onPasswordLoginClicked() }
            setState(enabled = true)
        }
    }

    private fun handleViewEvent(event: JobsLoginWallViewModel.Event) {
        // Calling exhaustive makes this when an expression, so it compiles only while every Event
        // case is handled.
        when (event) {
            is JobsLoginWallViewModel.Event.Dismiss -> showGenericError()
            is JobsLoginWallViewModel.Event.RegistrationUnavailable -> navigator.startLoginScreen()
            is JobsLoginWallViewModel.Event.SocialUserReady -> {
                // The user model from the social provider becomes an entry point for the login
                // screen; a null from the factory throws instead of navigating.
                val segmentationModel = requireNotNull(entryPointFactory.loginWithUserModel(event.userModel))
                navigator.startLoginForResult(this, segmentationModel)
            }
            JobsLoginWallViewModel.Event.ShowHelp -> {
                navigator.startLogin(this, loginWithEmail)
            }
            JobsLoginWallViewModel.Event.ShowSignUp -> socialLoginViewAuthenticator.startGoogleSignIn(this)
            JobsLoginWallViewModel.Event.ShowPasswordLogin -> socialLoginViewAuthenticator.loginWithFacebook(this)
            is JobsLoginWallViewModel.Event.ShowWelcome -> showToast(event.message)
            is JobsLoginWallViewModel.Event.ProviderLoginFailed -> socialLoginViewAuthenticator.showNoEmailError(event.providerName)
            is JobsLoginWallViewModel.Event.ProviderLinkRequired -> socialLoginViewAuthenticator.showAuthorizationError(event.providerName)
        }.exhaustive
    }

    private fun handleNavigationEvent(state: JobsLoginWallViewModel.ViewState) {
        when (state) {
            // While Loading the section is set to disabled, and Idle enables it again.
            JobsLoginWallViewModel.ViewState.Loading -> showLoading()
            JobsLoginWallViewModel.ViewState.Idle -> hideLoading()
        }.exhaustive
    }

    private fun handleLoginResult(requestCode: Int, resultCode: Int) {
        // Only this request/result code pair from the login flow triggers the pending callback
        when {
            // Any other pair, such as request code 30 with a different result code, is ignored
            // here, even though the authenticator has already received it.
            requestCode == 30 && resultCode == 1004 ->
                invokePendingCallback()
        }
    }

    private fun showToast(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        // Showing the welcome toast also runs the pending callback, which ends the flow for the
        // caller.
        invokePendingCallback()
    }

    private fun showGenericError() {
        notificationUtil.onMessage(SCMessage(R.string.generic_error))
    }

    private fun showLoading() {
        binding.loginSection.setState(enabled = false)
    }

    private fun hideLoading() {
        binding.loginSection.setState(enabled = true)
    }

    private fun invokePendingCallback() {
        pendingCallback?.invoke()
    }

    companion object {

        /**
         * These keys are shared between create and the lazy readers above; renaming one side only
         * makes the matching reader throw.
         */
        private const val EXTRA_CONTENT_IMAGE = "content_image"
        private const val ARG_CONTENT_TITLE = "content_title"
        private const val ARG_CONTENT_SUBTITLE = "content_subtitle"
        private const val EXTRA_LOGIN_FLOW_ENTRY_POINT_FACTORY = "login_entry_point_factory"

        fun create(
            @DrawableRes contentImage: Int,
            @StringRes contentTitle: Int,
            @StringRes contentSubtitle: Int,
            entryPointFactory: LoginFlowEntryPointFactory,
        ): JobsLoginWallFragment = JobsLoginWallFragment().apply {
            // The factory travels inside the arguments bundle, so it must be a type that bundleOf
            // accepts, otherwise bundleOf throws IllegalArgumentException.
            arguments = bundleOf(
                EXTRA_CONTENT_IMAGE to contentImage,
                ARG_CONTENT_TITLE to contentTitle,
                ARG_CONTENT_SUBTITLE to contentSubtitle,
                EXTRA_LOGIN_FLOW_ENTRY_POINT_FACTORY to entryPointFactory,
            )
        }
    }
}
