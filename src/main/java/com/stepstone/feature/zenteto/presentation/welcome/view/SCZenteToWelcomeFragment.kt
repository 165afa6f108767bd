/*
 * Welcome screen of the survey flow. In onCreate it subscribes to the view model's LiveData for
 * survey start, stored-survey presence and progress state, and in onViewCreated it fills in the
 * title and the privacy text. If a stored survey exists, a dialog that cannot be dismissed offers
 * two choices: continue, which starts observing the survey step so the navigator can go there, or
 * cancel, which deletes the stored survey. State changes drive the progress indicators of the host
 * activity, and links in the privacy text open through the navigator.
 */
package com.stepstone.feature.zenteto.presentation.welcome.view

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.resources10.LayoutIds
import app.resources5.ResourceIds
import app.resources10.StringResources as ZenteToStrings
import app.scope2.ScopeManager
import com.stepstone.base.common.databinding.inflateBinding
import app.ui.binding.observeLifecycle
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.presentation.main.view.SCZenteToActivity
import com.stepstone.feature.zenteto.presentation.navigator.SCZenteToNavigator
import com.stepstone.feature.zenteto.presentation.welcome.model.SCClickablePrivacyPolicyTextProvider
import com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel
import zenteto.databinding.ZenteToWelcomeBinding
import toothpick.ktp.delegate.inject
import app.jobdetails.section.SurveyStep

class SCZenteToWelcomeFragment : SCFragment() {

    /**
     * Built lazily from the application-scoped factory and scoped to this fragment;
     * observeLifecycle in onCreate is its first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(SCZenteToWelcomeViewModel::class.java)
    }

    private val navigator: SCZenteToNavigator by inject()

    private val privacyPolicyTextProvider: SCClickablePrivacyPolicyTextProvider by inject()
    private val applicationApkRelatedNamingProvider: BuildInfo by inject()

    private fun setPrivacyDescription(privacyPolicyText: SpannableString) {
        // LinkMovementMethod lets the spans in the text react to taps. view!! needs a created
        // view, which holds because this runs from onViewCreated.
        view!!.findViewById<TextView>(ResourceIds.dataProtectionDescription).movementMethod = LinkMovementMethod.getInstance()
        view!!.findViewById<TextView>(ResourceIds.dataProtectionDescription).text = privacyPolicyText
    }

    private fun bindTitle() {
        // The versionName from BuildInfo fills the headline's format argument.
        view!!.findViewById<TextView>(ResourceIds.zenteToTitle).text =
            getString(ZenteToStrings.salary_planner_home_brand_headline, applicationApkRelatedNamingProvider.versionName)
    }

    private fun showExistingSurveyDialog() {
        // If the fragment has no context, no dialog is shown. Because it cannot be cancelled, the
        // user must pick one of the two buttons.
        AlertDialog.Builder(context ?: return).setCancelable(false)
            .setTitle(ZenteToStrings.salary_planner_existing_survey_title)
            .setMessage(ZenteToStrings.salary_planner_existing_survey_subtitle)
            .setPositiveButton(ZenteToStrings.salary_planner_existing_survey_continue_label) { _, _ -> onContinueSurveyClicked() }
            .setNegativeButton(ZenteToStrings.salary_planner_existing_survey_cancel_button) { _, _ -> onCancelSurveyClicked() }
            .create().show()
    }

    private fun onContinueSurveyClicked() {
        // Observing starts only after the user taps continue, and each later value of surveyStep
        // navigates again.
        viewModel.surveyStep.observe(this, Observer(::navigateToStep))
    }

    private fun navigateToStep(it: SurveyStep) {
        navigator.navigateToStep(it)
    }


    private fun onCancelSurveyClicked() {
        viewModel.deleteStoredSurvey()
    }

    private fun observeSurveyStarted() {
        viewModel.surveyStarted.observe(this, Observer(::handleStartSurvey))
    }

    private fun handleStartSurvey(shouldStart: Boolean?) {
        // Both null and false are ignored. Only true navigates to the current-job step and then
        // records that step.
        if (shouldStart == true) {
            navigator.navigateWelcomeToCurrentJob()
            viewModel.storeCurrentJobStep()
        }
    }

    private fun observeExistingSurvey() {
        viewModel.storedSurveyExists.observe(this, Observer(::onExistingSurveyChanged))
    }

    private fun onExistingSurveyChanged(isSurveyExisting: Boolean?) {
        // Null and false do nothing; only true shows the dialog.
        if (isSurveyExisting == true) showExistingSurveyDialog()
    }


    private fun observeNavigationEvents() {
        // Throws if the host activity is not SCZenteToActivity.
        val activityView = activity as SCZenteToActivity
        // The activity is cast once here, so a wrong host fails in onCreate rather than on the
        // first state change.
        viewModel.state.observe(this, Observer { routeNavigationEvent(activityView, it) })
    }

    private fun routeNavigationEvent(activityView: SCZenteToActivity, state: SCZenteToWelcomeViewModel.WelcomeState?) {
        // LoadingState shows the delayed progress and CompletedState shows step progress; any
        // other state, null included, hides all progress.
        when (state) {
            SCZenteToWelcomeViewModel.WelcomeState.LoadingState -> activityView.showDelayedProgress()
            SCZenteToWelcomeViewModel.WelcomeState.CompletedState -> activityView.showStepProgress()
            else -> activityView.hideAllProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All observers use the fragment as lifecycle owner, so they last until the fragment is
        // destroyed, not just the view.
        observeLifecycle(viewModel)
        observeSurveyStarted()
        observeExistingSurvey()
        observeNavigationEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the same layout that getLayoutResId reports.
        val welcomeBinding = inflateBinding<ZenteToWelcomeBinding>(inflater, container, LayoutIds.sc_fragment_salary_planner_welcome)
        // Gives the layout's binding expressions access to the view model.
        welcomeBinding.setViewModel(viewModel)
        return welcomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTitle()
        // The text is rebuilt each time the view is created, so the URL follows the country stored
        // at that moment.
        setPrivacyDescription(
            privacyPolicyTextProvider.buildClickableText(
                resources
            ) { navigator.openUrl(it) })
    }

    override fun getLayoutResId() = LayoutIds.sc_fragment_salary_planner_welcome

    override fun onOrientationChanged() {
        // Sends the page-view tracking again on orientation change.
        viewModel.trackPageView()
    }
}
