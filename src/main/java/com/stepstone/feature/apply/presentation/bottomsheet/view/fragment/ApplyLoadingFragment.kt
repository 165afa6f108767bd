/*
 * Shows a loading step inside the apply bottom sheet while the view model preloads questions for
 * the listing, then moves on to the next form screen. When the view is created it applies the
 * tablet layout, subscribes to view model state, adds a back-press callback, runs the expand or
 * shrink animation, and starts the preload. A Ready state navigates forward with a transition, and
 * Idle navigates to the error screen. Back presses, taps outside the sheet and finish requests all
 * go through proceedToNextStep, which animates and then closes the flow.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import apply.R
import app.bundle.getBottomSheetVisualAdjustments
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyScreenType
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyViewModifierToTabletDevices
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyEventListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyFinishListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyLoadingViewModel
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider

class ApplyLoadingFragment :
    SCFragment(),
    ApplyFinishListener {

    private val applyViewModifierToTabletDevices: ApplyViewModifierToTabletDevices by EagerDelegateProvider(ApplyViewModifierToTabletDevices::class.java)

    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)

    private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)

    /**
     * Read from the fragment arguments; its listing's serverId drives the preload, and it is
     * passed to every navigator call.
     */
    private val applyTypeDetails: SCApplyTypeDetails by argNotNull("applyTypeDetails")

    /**
     * Lazy, so the animator for the LOADING screen is built on first use, once the injected
     * provider and the arguments are both available.
     */
    private val bottomSheetAnimator by lazy {
        applyFormsAnimatorProvider.createMultiStepAnimator(
            applyTypeDetails,
            ApplyScreenType.LOADING
        )
    }

    /**
     * Scoped to this fragment, so the preload state outlives view recreation but not the fragment
     * itself.
     */
    private val viewModel: ApplyLoadingViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(ApplyLoadingViewModel::class.java)
    }

    /**
     * Set only when attached to an Activity, and the cast throws if that activity is not an
     * ApplyEventListener; otherwise it stays null and expandBottomSheet notifies no one.
     */
    private var listener: ApplyEventListener? = null

    /**
     * Enabled from construction, so while registered it replaces default back navigation with the
     * animated close.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                proceedToNextStep()
            }
        }

    /**
     * setupHeader calls requireView, so this hook relies on the view already existing.
     */
    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        setupHeader()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            listener = context as ApplyEventListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModifier()
        observeViewModel()
        registerBackPress()
        observeExpansion(savedInstanceState)
        observeBottomSheetState()
        // Runs on every view creation, including after configuration changes.
        viewModel.preloadQuestions(
            applyTypeDetails.listing.serverId
        )
    }

    /**
     * Null saved state means a fresh creation rather than a restore.
     */
    private fun isFirstLaunch(savedInstanceState: Bundle?) =
        savedInstanceState == null

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    /**
     * Ready passes questionsAvailable on as the isInterviewView flag; Idle is the failure path and
     * leads to the error screen.
     */
    private fun handleViewState(state: ApplyLoadingViewModel.ApplyLoadingState) {
        when (state) {
            is ApplyLoadingViewModel.ApplyLoadingState.Ready -> navigateWithTransition(state.questionsAvailable)
            ApplyLoadingViewModel.ApplyLoadingState.Idle -> navigateForward()
        }.exhaustive()
    }

    /**
     * A fresh launch plays the expand animation, and a restored one plays the shrink animation;
     * both hand over expandBottomSheet as the callback.
     */
    private fun observeExpansion(savedInstanceState: Bundle?) {
        if (isFirstLaunch(savedInstanceState)) {
            bottomSheetAnimator.expandBottomSheet(this, ::expandBottomSheet)
        } else {
            bottomSheetAnimator.shrinkBottomSheet(this, ::expandBottomSheet)
        }
    }

    private fun observeBottomSheetState() {
        bottomSheetAnimator.installExitCallback(this)
    }

    /**
     * The callback is added without a lifecycle owner, so it stays active until releaseBackPress
     * removes it in onDestroyView; if there is no activity, nothing is registered.
     */
    private fun registerBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun releaseBackPress() {
        backPressedCallback.remove()
    }

    /**
     * The apply button is disabled and the back arrow hidden because no form content is shown yet;
     * a tap outside the sheet closes the flow just like a back press.
     */
    private fun setupHeader() {
        requireView().findViewById<ApplyHeader>(R.id.header).setTitleText(
            resources.getString(R.string.apply_generic_header_title)
        )
        requireView().findViewById<ApplyHeader>(R.id.header).setBackArrowVisible(false)
        requireView().findViewById<MaterialButton>(R.id.applyButton).isEnabled = false

        requireView().findViewById<View>(R.id.applyOutsideBottomSheetView)
            .setClickAction { proceedToNextStep() }
    }

    /**
     * If the arguments are null, no navigation happens.
     */
    private fun navigateForward() {
        arguments?.let { arg ->
            applyFormsNavigator.navigateToError(
                applyTypeDetails,
                arg.getBottomSheetVisualAdjustments()
            )
        }
    }

    /**
     * Skipped when the arguments are null; R.id.loadingToNativeTransition selects the animated
     * transition out of this screen.
     */
    private fun navigateWithTransition(isInterviewView: Boolean) {
        arguments?.let { arg ->
            applyFormsNavigator.navigateToDestination(
                applyTypeDetails,
                isInterviewView,
                arg.getBottomSheetVisualAdjustments(),
                R.id.loadingToNativeTransition
            )
        }
    }

    private fun expandBottomSheet() {
        // Notify the listener once, after the first layout pass of the sheet
        requireView().findViewById<View>(R.id.applyBottomSheetView).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                listener?.onApplyDetailsRequested()
            }
        })
        // The layout listener is added before slideLayouts so that it catches the layout pass the
        // slide causes.
        requireView().findViewById<ApplyBottomSheetComponent>(R.id.applyBottomSheetView).slideLayouts()
    }

    override fun onFinishRequested() {
        proceedToNextStep()
    }

    override fun getLayoutResId() = R.layout.apply_loading_fragment

    /**
     * Navigation runs in the completion block of animateExpand, so the sheet finishes animating
     * before it closes; null arguments pass null adjustments.
     */
    fun proceedToNextStep() {
        bottomSheetAnimator.animateExpand(this) {
            applyFormsNavigator.navigateToPreparingStateAndClose(
                applyTypeDetails,
                arguments?.getBottomSheetVisualAdjustments()
            )
        }
    }

    /**
     * Runs first in onViewCreated, so the sheet view has its tablet adjustments before any
     * animation touches it.
     */
    private fun setupViewModifier() {
        applyViewModifierToTabletDevices.applyTabletLayout(
            this@ApplyLoadingFragment,
            requireView().findViewById(R.id.applyBottomSheetView)
        )
    }
}
