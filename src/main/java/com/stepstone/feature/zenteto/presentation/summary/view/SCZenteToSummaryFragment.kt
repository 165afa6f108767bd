/*
 * Shows the survey answers on a summary screen and sends the user's edits back to a shared view
 * model. The view model comes from a ViewModelProvider with the application-scope factory, is
 * bound to the layout and is tied to the fragment lifecycle. Once the view exists, each
 * summaryState LiveData is observed and every new value goes to updateAnswer with the AnswerType
 * for that field, or to updateLocation or updateJobTitle. The two search spinners send their query
 * text only between onResume and onPause. A reset button asks for confirmation before
 * refreshSummary, and a saved recent search event opens the search results screen.
 */
package com.stepstone.feature.zenteto.presentation.summary.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.survey4.AnswerType
import com.stepstone.base.common.databinding.inflateBinding
import app.ui.binding.observeLifecycle
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner
import com.stepstone.feature.zenteto.presentation.summary.viewmodel.SCZenteToSummaryViewModel
import zenteto.databinding.ZenteToSummaryBinding
import navigation.SearchResultScreenIntentFactory as SCSearchResultScreenIntentFactory
import app.answer.Answer
import zenteto.R
import app.scope2.ScopeManager
import app.survey.SCGooglePlaceAnswer
import app.survey.SCJobTitleAnswer
import toothpick.ktp.delegate.EagerDelegateProvider

class SCZenteToSummaryFragment : SCFragment() {

    /**
     * Created on first use, which is the observeLifecycle call in onCreate. Because this fragment
     * is the owner, the same instance is returned for as long as the fragment lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(SCZenteToSummaryViewModel::class.java)
    }
    /**
     * Resolved through a Toothpick delegate and used only to build the search results intent.
     */
    private val searchResultScreenIntentFactory: SCSearchResultScreenIntentFactory by EagerDelegateProvider(
        SCSearchResultScreenIntentFactory::class.java
    )

    override fun onOrientationChanged() {
        // The page view is tracked again after each orientation change.
        viewModel.trackPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLifecycle(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout given here is the same one returned by getLayoutResId.
        val binding = inflateBinding<ZenteToSummaryBinding>(
            inflater = inflater,
            container = container,
            layout = R.layout.sc_fragment_salary_planner_summary
        )
        // Gives the layout's binding expressions access to the view model.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // These disposals match the subscriptions made in onResume, so queries stop while the
        // screen is paused and each resume creates only one new subscription. view!! relies on the
        // view existing between onViewCreated and onDestroyView.
        view!!.findViewById<SCZenteToInputSpinner>(R.id.summaryFormLocationInput)
            .disposeSubscription()
        view!!.findViewById<SCZenteToInputSpinner>(R.id.summaryFormJobInput)
            .disposeSubscription()
    }

    override fun onResume() {
        super.onResume()
        // Each query text typed into a spinner is sent to the view model's matching search.
        view!!.findViewById<SCZenteToInputSpinner>(R.id.summaryFormLocationInput)
            .subscribeQuery {
                this.viewModel.searchLocations(it)
            }
        view!!.findViewById<SCZenteToInputSpinner>(R.id.summaryFormJobInput)
            .subscribeQuery {
                this.viewModel.searchJobTitles(it)
            }
    }

    override fun getLayoutResId() = R.layout.sc_fragment_salary_planner_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.summaryResetButton)
            .setOnClickListener {
                showResetDialog()
            }

        // Observers are registered here and not in onCreate because they use viewLifecycleOwner,
        // which exists only once the view has been created.
        bindViewModel()
        observeNavigation()
    }

    private fun observeNavigation() {
        // Observed with viewLifecycleOwner, so the observer goes with the view and a recreated view
        // registers only one again.
        this.viewModel.recentSearchEvents.observe(viewLifecycleOwner) {
            // With when used as an expression marked exhaustive, adding a new RecentSearchState
            // subtype requires a branch here.
            when (it) {
                is SCZenteToSummaryViewModel.RecentSearchState.RecentSearchSaved -> {
                    openSearchResults(it.searchId)
                }
            }.exhaustive
        }
    }

    private fun bindViewModel() {
        with(viewModel) {
            observePersonalData(this)
            observeEmploymentData(this)
        }
    }

    private fun observePersonalData(viewModel: SCZenteToSummaryViewModel) {
        with(viewModel) {
            // Job title and location carry their own answer types, so they go to dedicated update
            // methods rather than updateAnswer.
            summaryState.profession.observe(viewLifecycleOwner) { jobTitle ->
                onJobTitleChanged(viewModel, jobTitle)
            }
            summaryState.location.observe(viewLifecycleOwner) { location ->
                onLocationChanged(viewModel, location)
            }
        }
    }

    private fun observeEmploymentData(viewModel: SCZenteToSummaryViewModel) {
        with(viewModel) {
            // Each employment field is passed to updateAnswer with its own AnswerType, so the view
            // model can tell which answer changed.
            summaryState.companySize.observe(viewLifecycleOwner) { companySize ->
                onCompanySizeChanged(viewModel, companySize)
            }
            summaryState.industry.observe(viewLifecycleOwner) { industry ->
                onIndustryChanged(viewModel, industry)
            }
            summaryState.experience.observe(viewLifecycleOwner) { experience ->
                onExperienceChanged(viewModel, experience)
            }
            summaryState.managementLevel.observe(viewLifecycleOwner) { managementLevel ->
                onManagementLevelChanged(viewModel, managementLevel)
            }
            summaryState.managerialResponsibility.observe(viewLifecycleOwner) { managerialResponsibility ->
                onResponsibilityChanged(viewModel, managerialResponsibility)
            }
        }
    }

    private fun onResponsibilityChanged(
        viewModel: SCZenteToSummaryViewModel,
        responsibility: Answer
    ) {
        viewModel.updateAnswer(
            answer = responsibility,
            answerType = AnswerType.NumberOfEmployeesResponsibleForType
        )
    }

    private fun onManagementLevelChanged(
        viewModel: SCZenteToSummaryViewModel,
        managementLevel: Answer
    ) {
        // The management level value is stored under JobDescriptionType, as this mapping shows.
        viewModel.updateAnswer(
            answer = managementLevel,
            answerType = AnswerType.JobDescriptionType
        )
    }

    private fun onExperienceChanged(
        viewModel: SCZenteToSummaryViewModel,
        experience: Answer
    ) {
        viewModel.updateAnswer(
            answer = experience,
            answerType = AnswerType.YearsOfExperienceType
        )
    }

    private fun onIndustryChanged(
        viewModel: SCZenteToSummaryViewModel,
        industry: Answer
    ) {
        viewModel.updateAnswer(
            answer = industry,
            answerType = AnswerType.EmployerIndustryType
        )
    }

    private fun onCompanySizeChanged(
        viewModel: SCZenteToSummaryViewModel,
        companySize: Answer
    ) {
        viewModel.updateAnswer(
            answer = companySize,
            answerType = AnswerType.NumberOfEmployeesType
        )
    }

    private fun onLocationChanged(
        viewModel: SCZenteToSummaryViewModel,
        location: SCGooglePlaceAnswer
    ) {
        viewModel.updateLocation(
            location = location
        )
    }

    private fun onJobTitleChanged(
        viewModel: SCZenteToSummaryViewModel,
        jobTitle: SCJobTitleAnswer
    ) {
        viewModel.updateJobTitle(
            jobTitle = jobTitle
        )
    }

    private fun showResetDialog() {
        // If the fragment is no longer attached, context is null and no dialog is shown.
        context?.also {
            AlertDialog.Builder(it)
                .setTitle(R.string.salary_planner_reset_values_alert_title)
                .setMessage(R.string.salary_planner_reset_values_alert_text)
                .setPositiveButton(R.string.salary_planner_reset_values_alert_button) { dialog, _ ->
                    onResetConfirmed(dialog)
                }
                .setNegativeButton(R.string.generic_cancel) { dialog, _ ->
                    onResetCancelled(dialog)
                }
                .create()
                .show()
        }
    }

    private fun onResetCancelled(dialog: DialogInterface) {
        // Dismisses the dialog explicitly, although an AlertDialog button click closes the dialog
        // anyway.
        dialog.dismiss()
    }

    private fun onResetConfirmed(dialog: DialogInterface) {
        // The dialog is not dismissed here because clicking the AlertDialog button already closes
        // it. The reset itself is handled by refreshSummary.
        viewModel.refreshSummary()
    }

    private fun openSearchResults(searchId: Int) {
        // requireContext throws if the fragment has been detached by the time the event arrives.
        val intent = searchResultScreenIntentFactory.createZenteToSearchIntent(
            context = requireContext(),
            searchId = searchId
        )
        startActivity(intent)
    }
}
