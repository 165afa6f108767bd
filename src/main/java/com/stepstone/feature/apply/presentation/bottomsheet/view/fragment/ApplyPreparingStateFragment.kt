/*
 * Shows a preparing screen inside the apply bottom sheet and lets its view model pick the apply
 * path for the given apply type details. Arguments are read lazily from the fragment bundle. On a
 * fresh creation, the animator's prepared enter transition triggers the view model update. The
 * observed state then chooses one of three navigator calls. A flag set by the exit shared element
 * callback, or an explicit swipe-down argument, makes onResume finish the hosting activity.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.bundle.getBottomSheetVisualAdjustments
import app.resources10.LayoutIds
import app.res.ViewIds
import app.scope2.ScopeManager
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimator
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyViewModifierToTabletDevices
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyPreparingStateViewModel
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyPreparingStateViewModel.PreparingState
import toothpick.ktp.delegate.inject

class ApplyPreparingStateFragment : SCFragment() {

    /**
     * Required argument: the first access throws IllegalArgumentException, with the bundle
     * contents in the message, if the key is missing or holds another type.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        val value = arguments?.get("applyTypeDetails") as? SCApplyTypeDetails
        requireNotNull(value) {
            "Value for key 'applyTypeDetails' was null. Key present: '${arguments?.containsKey("applyTypeDetails")}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    /**
     * Stays null when the key is absent or not a Boolean; a null here makes navigateWithTransition
     * do nothing.
     */
    private val screeningQuestionsAvailable: Boolean? by lazy {
        arguments?.get("screeningQuestionsAvailable") as? Boolean
    }

    /**
     * Only an explicit true finishes the activity on resume; null and false behave the same.
     */
    private val closeWhenSwipingDown: Boolean? by lazy {
        arguments?.get("closeWhenSwipingDown") as? Boolean
    }

    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by inject()
    /**
     * Lazy because building it needs applyTypeDetails, which in turn needs the arguments to be
     * attached.
     */
    private val applyFormsAnimator: ApplyFormsAnimator by lazy {
        applyFormsAnimatorProvider.createLoadingAnimator(applyTypeDetails)
    }
    private val applyFormsNavigator: ApplyFormsNavigator by inject()
    private val applyViewModifierToTabletDevices: ApplyViewModifierToTabletDevices by inject()

    private val viewModel: ApplyPreparingStateViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(ApplyPreparingStateViewModel::class.java)
    }

    /**
     * Set only by the exit shared element callback registered in onCreate, and read in onResume.
     */
    private var closeActivityOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the callback is in place before any exit transition can run.
        applyFormsAnimator.setExitSharedElementCallback(this) {
            closeActivityOnResume = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The enter transition is held back here; nothing in this class resumes it, so that is
        // left to the animator calls made in onViewCreated.
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The host must be an ApplyActivity, or this cast throws ClassCastException.
        if (closeActivityOnResume || closeWhenSwipingDown == true) {
            (activity as ApplyActivity).finishActivityNow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBottomSheetView()
        observeViewModelState()
        // Runs after the observer is attached, so the state produced by updateState is delivered
        // to handleState.
        setUpAnimatorCallbacks(savedInstanceState)
    }

    override fun getLayoutResId(): Int = LayoutIds.apply_preparing_state_fragment

    private fun observeViewModelState() {
        viewModel.state.observe(viewLifecycleOwner, { state ->
            handleState(state)
        })
    }

    private fun bindBottomSheetView() {
        // The layout must contain applyBottomSheetView, or the non-null assertion throws
        // NullPointerException.
        applyViewModifierToTabletDevices.applyTabletLayout(this, view?.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)!!)
    }

    private fun handleState(state: PreparingState) {
        when (state) {
            is PreparingState.NativeState -> navigateWithTransition()
            is PreparingState.ScreeningState -> navigateBack()
            is PreparingState.WebState -> navigateForward()
        }.exhaustive()
    }

    private fun setUpAnimatorCallbacks(savedInstanceState: Bundle?) {
        applyFormsAnimator.bindApplyButton(this)

        // After recreation updateState is not called again; the observer receives whatever state
        // the view model already holds.
        if (savedInstanceState == null)
            applyFormsAnimator.prepareEnterTransition(this) {
                viewModel.updateState(applyTypeDetails, screeningQuestionsAvailable)
            }
    }

    private fun navigateForward() {
        // Does nothing when arguments is null, although applyTypeDetails would already throw in
        // that case.
        arguments?.let { applyFormsNavigator.navigateToEmbedded(applyTypeDetails, it.getBottomSheetVisualAdjustments()) }
    }

    private fun navigateBack() {
        arguments?.let { applyFormsNavigator.navigateToLoading(applyTypeDetails, it.getBottomSheetVisualAdjustments()) }
    }

    /**
     * For example, a NativeState with the flag false still navigates with false, while a null flag
     * makes the return exit this method without navigating.
     */
    private fun navigateWithTransition() {
        arguments?.let {
            // Navigation is skipped when the screening questions flag was not passed
            applyFormsNavigator.navigateToDestination(applyTypeDetails, screeningQuestionsAvailable ?: return, it.getBottomSheetVisualAdjustments(), ViewIds.preparingToNativeTransition)
        }
    }
}
