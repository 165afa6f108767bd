/*
 * Hosts a registration step as a child fragment and turns the step's callbacks, received as
 * LoginView and ScreeningCallback, into view model calls that carry the question read from the
 * parent ScreeningNavigator. The view model answers with action events, observed on the view
 * lifecycle and mapped to an error notification or to one of three navigator calls. The listener
 * is assigned in onViewCreated, so any callback that reads its question must arrive after the view
 * exists. The child step is added only when its container is empty, so a child restored after
 * recreation is kept.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import wb.LoginView
import wb.LoginFragmentProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.saongroup.careerjunction.R
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitRegistrationViewModel
import app.scope2.ScopeManager
import app.screening.navigation.ScreeningCallback
import app.screening.navigation.ScreeningNavigator
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * The first visit registration screen, the parent fragment hosting the registration step fragment.
 */
class FirstVisitRegistrationFragment : SCFragment(), LoginView, ScreeningCallback {

    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val keyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val registrationFragmentFactory: LoginFragmentProvider by EagerDelegateProvider(
        LoginFragmentProvider::class.java
    )

    /**
     * Created lazily on first use with this fragment as the store owner, so the same instance is
     * returned across configuration changes; the factory comes from the application scope.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(FirstVisitRegistrationViewModel::class.java)
    }

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var firstVisitListener: ScreeningNavigator

    override fun getLayoutResId(): Int = R.layout.fragment_registration

    /**
     * Shows a long toast with the name inserted into the success text, then submits the search for
     * the parent's question and closes the keyboard.
     */
    override fun showMessage(name: String) {
        toastUtil.showToast(
            getString(R.string.registration_notification_success, name),
            Toast.LENGTH_LONG
        )
        viewModel.submitSearch(firstVisitListener.question)
        hideKeyboard()
    }

    /**
     * Passes the email and progress flag straight to the view model; unlike showMessage and
     * onDone, the keyboard stays open here.
     */
    override fun setProgress(email: String, showProgress: Boolean) {
        viewModel.submitSearchWithEmail(
            firstVisitListener.question,
            email,
            showProgress
        )
    }

    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    override fun onBack() {
        viewModel.trackRegistrationDismissed()
    }

    /**
     * Uses the tracking variant of the submission, which the showMessage path does not.
     */
    override fun onDone() {
        viewModel.submitSearchWithTracking(firstVisitListener.question)
        hideKeyboard()
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        // Adding the step only when the container is empty keeps a restored child instead of
        // stacking a second one.
        if (findRegistrationFragment() == null) {
            replaceRegistrationStep()
        }
        // Runs on every call, whether or not a new step was added.
        viewModel.clearLoginSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstVisitListener = fragmentUtil.requireParent(
            this,
            ScreeningNavigator::class.java
        )
        observeViewState()
    }

    /**
     * Written as a when expression ending in exhaustive, so each ViewEvent case needs a branch
     * here.
     */
    private fun handleViewState(viewState: FirstVisitRegistrationViewModel.ViewEvent) =
        when (viewState) {
            FirstVisitRegistrationViewModel.ViewEvent.ResetEvent -> {
                showNotification(SCMessage(R.string.generic_error))
            }

            is FirstVisitRegistrationViewModel.ViewEvent.MissingEmailEvent -> {
                navigateToHome()
            }

            is FirstVisitRegistrationViewModel.ViewEvent.MagicLinkSentEvent -> {
                // A sent link leads to the consent screen and carries the lock flag; a failed link
                // reopens registration with only the email.
                navigateWithEmail(viewState.email, viewState.isUserLocked)
            }

            is FirstVisitRegistrationViewModel.ViewEvent.MagicLinkFailedEvent -> {
                navigateToScreen(viewState.email)
            }
        }.exhaustive

    private fun replaceRegistrationStep() {
        replaceChildFragment(registrationFragmentFactory.getFragment(), R.id.registrationContainer)
    }

    private fun showNotification(message: SCMessage) {
        notificationUtil.onMessage(message)
    }

    private fun findRegistrationFragment() =
        childFragmentManager.findFragmentById(R.id.registrationContainer)

    private fun navigateToScreen(email: String) {
        navigator.openRegistrationWithEmail(email)
    }

    private fun navigateWithEmail(email: String, userIsLocked: Boolean) {
        navigator.openRegistrationWithConsent(email, userIsLocked)
    }

    private fun navigateToHome() {
        navigator.finishWithHome()
    }

    private fun observeViewState() {
        // Observed with the view lifecycle as owner, so events stop when the view is destroyed
        // and a recreated view replaces the previous observer.
        viewModel.getActionEvents().observe(
            viewLifecycleOwner
        ) {
            handleViewState(it)
        }
    }

    private fun hideKeyboard() {
        // Needs the parent activity, which owns the window whose keyboard is closed.
        keyboardUtil.hideKeyboard(parentActivity)
    }
}
