/*
 * Shows the CV work-experience step using two view models: one scoped to this fragment and one
 * scoped to the activity. The fragment's model supplies view state and one-off actions, and the
 * activity's model carries navigation events and the shared primary button. State passes through
 * renderState, which sends items to the adapter via the item-list factory and toggles the button.
 * Actions, adapter clicks and the add button loop back into the fragment's model or go out to the
 * navigator and a removal dialog. startObserving runs once per view model instance, tracked in a
 * static weak set.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.component.SCSkipLastDividerDecoration
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.login.cvverification.CvVerificationNavigator
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationBaseViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationBaseViewModel.DataState
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationBaseViewModel.ViewAction
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationBaseViewModel.ViewState
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel.NavigationEvent
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvWorkExperienceVerificationViewModel
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceAdapterItemListFactory
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceRecyclerViewAdapter
import app.resources.DrawableResources
import app.resources.LayoutResources
import app.resources.ViewIds
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject
import java.util.Collections
import java.util.WeakHashMap

class CvWorkExperienceFragment : SCFragment() {

    private val workExperienceAdapter by inject<WorkExperienceRecyclerViewAdapter>()
    private val navigator by inject<CvVerificationNavigator>()
    private val workExperienceAdapterItemListFactory by inject<WorkExperienceAdapterItemListFactory>()
    private val removeDialogProvider by inject<RemoveProfileItemDialogFactory>()

    /**
     * Scoped to this fragment, so it survives configuration changes. It is typed as the base
     * class, so only base members are reachable.
     */
    private val workExperienceViewModel: CvVerificationBaseViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(
            CvWorkExperienceVerificationViewModel::class.java
        )
    }

    /**
     * Scoped to parentActivity, so any fragment of that activity asking for
     * CvVerificationViewModel gets this same instance.
     */
    private val cvVerificationViewModel by lazy {
        ViewModelProvider(parentActivity, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(
            CvVerificationViewModel::class.java
        )
    }

    private companion object {
        /**
         * The set is static, so it is shared by every instance of this fragment. Weak keys let a
         * cleared view model be collected and drop out. Membership follows the view model's equals
         * and hashCode.
         */
        private val observedViewModels: MutableSet<CvVerificationBaseViewModel> =
            Collections.newSetFromMap(WeakHashMap())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only once per view model instance; a retained view model keeps observing, while a newly
        // created one needs to start it.
        if (observedViewModels.add(workExperienceViewModel)) {
            workExperienceViewModel.startObserving()
        }
    }

    override fun getLayoutResId(): Int = LayoutResources.fragment_cv_work_experience_list

    /**
     * setupViews runs first, so listeners and the RecyclerView are in place before any state or
     * action is handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeWorkExperienceViewModel()
        observeCvVerificationEvents()
    }

    private fun observeCvVerificationEvents() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a recreated view
        // registers a single fresh observer.
        cvVerificationViewModel.navigation.observe(viewLifecycleOwner) { handleVerificationEvent(it) }
    }

    private fun handleVerificationEvent(event: NavigationEvent) {
        when (event) {
            NavigationEvent.NavigateForward -> workExperienceViewModel.onSkipStep()
            NavigationEvent.NavigateBack -> workExperienceViewModel.onNextStep()
        }.exhaustive
    }

    private fun observeWorkExperienceViewModel() {
        workExperienceViewModel.actions.observe(viewLifecycleOwner) { handleWorkExperienceEvent(it) }
        // A null state is skipped; only non-null states are rendered.
        workExperienceViewModel.viewState.observe(viewLifecycleOwner) { state -> state?.let { renderState(it) } }
    }

    private fun handleWorkExperienceEvent(event: ViewAction) {
        when (event) {
            ViewAction.Reset -> navigator.navigateToCvStepOne()

            ViewAction.Dismiss -> navigator.openWorkExperienceForCv()

            is ViewAction.Add -> navigator.editWorkExperienceForCv(event.workExperience)

            is ViewAction.Edit ->
                removeDialogProvider.createDialog(requireContext(), event.workExperience.position) {
                    workExperienceViewModel.removeWorkExperience(event.workExperience)
                }.show()
        }
    }

    private fun renderState(state: ViewState) {
        // The button belongs to the activity, so this fragment only forwards the flag to the
        // shared model.
        when (state.isPrimaryButtonEnabled) {
            true -> cvVerificationViewModel.enablePrimaryButton()
            false -> cvVerificationViewModel.disablePrimaryButton()
        }.exhaustive
        // Hidden leaves the current list untouched, while ShowLoading clears it by submitting an
        // empty list.
        when (val dataState = state.dataState) {
            DataState.Hidden -> Unit
            DataState.ShowLoading -> showWorkExperiences(emptyList())
            is DataState.ShowData -> showWorkExperiences(dataState.data)
        }.exhaustive
    }

    private fun setupViews() {
        val workExperiencesDivider = SCSkipLastDividerDecoration(requireContext(), 1)
        // The non-null assertion throws if the divider drawable cannot be resolved.
        workExperiencesDivider.setDrawable(ContextCompat.getDrawable(requireContext(), DrawableResources.sc_list_divider)!!)
        setAdapterListeners(workExperienceAdapter)
        requireView().findViewById<RecyclerView>(ViewIds.cvWorkExperienceRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = workExperienceAdapter
            addItemDecoration(workExperiencesDivider)
        }
        // A click only notifies the view model; any ViewAction it emits in response comes back
        // through actions.
        requireView().findViewById<View>(ViewIds.cvWorkExperienceAddButton).setClickAction {
            workExperienceViewModel.dismissEditor()
        }
    }

    /**
     * The factory turns domain models into the adapter's own item list, so the adapter never
     * receives raw models.
     */
    private fun showWorkExperiences(workExperiences: List<WorkExperienceModel>) {
        workExperienceAdapter.submitList(
            workExperienceAdapterItemListFactory.createItemList(workExperiences)
        )
    }

    /**
     * The lambdas capture this fragment's view model, so each adapter callback is routed to it.
     */
    private fun setAdapterListeners(adapter: WorkExperienceRecyclerViewAdapter) {
        adapter.let {
            it.editListener = { workExperienceViewModel.addWorkExperience(it) }
            it.removeListener = { workExperienceViewModel.editWorkExperience(it) }
        }
    }
}
