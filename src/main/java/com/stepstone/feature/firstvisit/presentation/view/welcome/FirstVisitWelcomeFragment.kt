/*
 * Shows the welcome step of a first-visit onboarding flow and wires its buttons to a view model
 * and a navigator. User clicks go to the view model, which answers through two LiveData streams.
 * counterText carries ProgressState or IdleState, which disable or enable the actions.
 * mutableScreenState carries one-off events that drive the progress bar, the listing counter,
 * navigation, social sign-in and messages. Activity results go first to the social login
 * authenticator and may then set shouldGoToNextStep on the view model. Views are bound in
 * onViewCreated before either stream is observed, because every handler touches the lateinit
 * views.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.logincomponent.LoginSectionComponent
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticator
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.view.OnboardingStep
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.HeaderSectionComponent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenState.IdleState
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenState.ProgressState
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.CounterEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.EmailEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.HelpEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.LoadingEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.LogInEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.MessageEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.NavigateBackEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.NextStepEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.RegisterEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.ShowRegisterEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.SocialLoginStartEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.SocialLoginNoEmailEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWelcomeViewModel.ScreenEvent.SocialUserEvent
import interpolator.EaseInterpolator
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import app.screening.navigation.ScreeningNavigator
import app.resources10.StringResources as StringIds
import app.resources8.ViewIds
import app.scope2.ScopeManager
import toothpick.InjectConstructor
import toothpick.ktp.delegate.eagerInject

/**
 * Toothpick builds this fragment through its constructor, so these four collaborators arrive as
 * parameters while the social login authenticator is field-injected with eagerInject.
 */
@InjectConstructor
class FirstVisitWelcomeFragment(
	private val navigator: FirstVisitNavigator,
	private val notificationUtil: SCNotificationUtil,
	private val toastUtil: SCToastUtil,
	private val animationUtil: SCAnimationUtil,
) : SCFragment() {
	/**
	 * The view model is built on first access with the application-scoped ViewModelFactory from
	 * ScopeManager, and it survives configuration changes through the ViewModelProvider owned by
	 * this fragment.
	 */
	private val viewModel: FirstVisitWelcomeViewModel by lazy {
		ViewModelProvider(
			this,
			ScopeManager.getApplicationInstance(ViewModelFactory::class.java),
		).get(FirstVisitWelcomeViewModel::class.java)
	}
	private val socialLoginViewAuthenticator: SCSocialLoginViewAuthenticator by eagerInject()
	/**
	 * The view model's welcomeLayout decides which layout resource is inflated, so reading it
	 * forces the lazy view model to be created.
	 */
	override fun getLayoutResId(): Int = viewModel.welcomeLayout

	private lateinit var findJobButton: MaterialButton
	private lateinit var loginSection: LoginSectionComponent
	private lateinit var progressBar: MaterialProgressBar
	private lateinit var headerComponent: HeaderSectionComponent
	/**
	 * Unlike the other views this one is nullable, so a layout without the brand logo view leaves
	 * it null and showBrandLogo then does nothing.
	 */
	private var brandLogo: ImageView? = null

	/**
	 * Assigned in onViewCreated, which runs before onResume in the fragment lifecycle, so the call
	 * in onResume finds it set.
	 */
	private lateinit var firstVisitListener: ScreeningNavigator

	/**
	 * The authenticator sees every result first, then handleActivityResult checks for the one
	 * request and result pair this screen acts on.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		socialLoginViewAuthenticator.onActivityResult(requestCode, resultCode, data)
		handleActivityResult(requestCode, resultCode)
	}

	override fun onResume() {
		super.onResume()
		viewModel.resumeFlow()
		// Tells the parent navigator which step is on screen, each time the fragment resumes.
		firstVisitListener.showStep(ViewIds.welcomeFragment)
	}

	/**
	 * Attaching the authenticator and binding the views come before observing, so any replayed
	 * LiveData value finds both ready.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		socialLoginViewAuthenticator.attach(parentActivity, viewModel)
		firstVisitListener = fragmentUtil.requireParent(this, ScreeningNavigator::class.java)
		bindViews(view)
		observeState()
		observeEvents()
	}

	/**
	 * An orientation change records the page view again through the view model.
	 */
	override fun onOrientationChanged() { viewModel.trackPageView() }

	private fun bindViews(view: View) {
		findJobButton = view.findViewById(ViewIds.findJobButton)
		loginSection = view.findViewById(ViewIds.loginSection)
		progressBar = view.findViewById(ViewIds.progressBar)
		headerComponent = view.findViewById(ViewIds.listingCounter)
		brandLogo = view.findViewById(ViewIds.brandLogo)
		bindLoginListeners()
		showBrandLogo()
		updateButtonsVisibility()
	}

	/**
	 * Each listener only forwards to the view model as wired here, and the resulting screen events
	 * come back through observeEvents.
	 */
	private fun bindLoginListeners() {
		loginSection.setOnLoginClickListener { viewModel.onHelpClicked() }
		loginSection.setOnGoogleClickListener { viewModel.onLogInClicked() }
		loginSection.setOnFacebookClickListener { viewModel.onSignUpClicked() }
		findJobButton.setClickAction(::goToNextStep)
	}

	private fun showBrandLogo() = brandLogo?.let {
		it.visible()
		animationUtil.fadeInWithInterpolator(ANIMATION_DURATION, EaseInterpolator(), it)
	}

	private fun showProgress() {
		progressBar.visible()
		headerComponent.gone()
	}

	/**
	 * A null count hides both the progress bar and the header and shows the generic error, while
	 * any number, including 0, is bound and shown in the header.
	 */
	private fun showListingCounter(amount: Int?){
		if (amount != null){
			progressBar.gone()
			headerComponent.visible()
			headerComponent.bindCount(amount)
			animationUtil.fadeOutWithDuration(ANIMATION_DURATION, progressBar)
			animationUtil.fadeInWithInterpolator(ANIMATION_DURATION, EaseInterpolator(), headerComponent)
		} else {
			progressBar.gone()
			headerComponent.gone()
			showGenericError()
		}
	}

	private fun disableActions() {
		findJobButton.isEnabled = false
		loginSection.setState(false)
	}

	private fun enableActions() {
		findJobButton.isEnabled = true
		loginSection.setState(true)
	}

	/**
	 * Clears the flag that handleActivityResult may have set, so it no longer stands after this
	 * navigation.
	 */
	private fun goToNextStep() {
		navigator.navigateTo(OnboardingStep.WelcomeStep)
		viewModel.shouldGoToNextStep = false
	}

	/**
	 * The toast is always followed by moving on to the next onboarding step.
	 */
	private fun showToast(stringResource: String) = toastUtil.showToast(stringResource, LENGTH_LONG).also {
		goToNextStep()
	}

	/**
	 * With the login section hidden, the find-job button is relabelled with the generic next text.
	 * The button itself is shown and faded in either way.
	 */
	private fun updateButtonsVisibility() {
		if (viewModel.shouldShowLoginSection) {
			loginSection.visible()
			animationUtil.fadeInWithInterpolator(ANIMATION_DURATION, EaseInterpolator(), loginSection)
		} else {
			loginSection.gone()
			findJobButton.text = getString(StringIds.generic_option_next)
		}
		findJobButton.visible()
		animationUtil.fadeInWithInterpolator(ANIMATION_DURATION, EaseInterpolator(), findJobButton)
	}

	private fun showGenericError() = notificationUtil.onMessage(
		SCMessage(StringIds.generic_error),
	)

	/**
	 * Both values must match, for example request 30 with result 1004. Any other pair leaves the
	 * flag untouched.
	 */
	private fun handleActivityResult(requestCode: Int, resultCode: Int) {
		if (requestCode == ACTIVITY_REQUEST_CODE && resultCode == 1004)
			viewModel.shouldGoToNextStep = true
	}

	/**
	 * While the state is ProgressState the find-job button and the login section stay disabled,
	 * until IdleState enables them again.
	 */
	private fun observeState() = viewModel.counterText.observe(viewLifecycleOwner) {
		when (it) {
			ProgressState -> disableActions()
			IdleState -> enableActions()
		}.exhaustive
	}

	/**
	 * The events are tied to viewLifecycleOwner, so the handlers stop when the view is destroyed
	 * and never run against unbound views.
	 */
	private fun observeEvents() = viewModel.mutableScreenState.observe(viewLifecycleOwner) {
		when (it) {
			LoadingEvent -> showProgress()
			is CounterEvent -> showListingCounter(it.counter)
			is NavigateBackEvent -> showGenericError()
			NextStepEvent -> goToNextStep()
			is ShowRegisterEvent -> navigator.openLocationScreen()
			is SocialUserEvent -> navigator.openSocialLogin(this@FirstVisitWelcomeFragment, it.userModel)
			// This fragment is passed as the host for the email login screen.
			HelpEvent -> navigator.openLoginWithEmail(this@FirstVisitWelcomeFragment)
			// This fragment is passed as the host for Google sign-in.
			LogInEvent -> socialLoginViewAuthenticator.startGoogleSignIn(this@FirstVisitWelcomeFragment)
			RegisterEvent -> socialLoginViewAuthenticator.loginWithFacebook(this@FirstVisitWelcomeFragment)
			is MessageEvent -> showToast(it.message)
			is EmailEvent -> notificationUtil.onMessage(
				SCMessage(StringIds.login_automatic_login_error_message),
			)
			is SocialLoginStartEvent -> socialLoginViewAuthenticator.showAuthorizationError(it.providerName)
			is SocialLoginNoEmailEvent -> socialLoginViewAuthenticator.showNoEmailError(it.providerName)
		}.exhaustive
	}

	companion object {
		/**
		 * handleActivityResult compares requestCode with ACTIVITY_REQUEST_CODE. Every fade on this
		 * screen uses ANIMATION_DURATION, and showToast passes LENGTH_LONG to toastUtil.
		 */
		private const val ACTIVITY_REQUEST_CODE = 30
		private const val ANIMATION_DURATION = 500
		private const val LENGTH_LONG: Int = 1
	}
}
