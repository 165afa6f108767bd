/*
 * Shows the error step of the apply bottom sheet: it plays an enter animation, lets the user retry
 * the application or leave, and on leaving runs the controller's expand step before navigating
 * away. The arguments carry the apply type details and the visual adjustments. Injected helpers
 * adapt the layout for tablets, build the animation controller for the error screen and navigate.
 * onViewCreated wires everything in a fixed order, and the header is set later in
 * onPostActivityCreated. A back press, a tap outside the sheet and the animator's finish request
 * all lead to navigateBack.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.bundle.getBottomSheetVisualAdjustments
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimationController
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyScreenType
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyViewModifierToTabletDevices
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyEventListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyFinishListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.BottomSheetVisualAdjustments
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader
import res.R
import toothpick.ktp.delegate.EagerDelegateProvider

class ApplyErrorFragment : SCFragment(), ApplyFinishListener {

    private var host: ApplyEventListener? = null

    /**
     * Read lazily on first use, so the arguments must be set before then. A missing or wrongly
     * typed value fails with a message showing whether the key exists, along with the whole
     * bundle.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        requireNotNull(arguments?.get("applyTypeDetails") as? SCApplyTypeDetails) {
            "Value for key 'applyTypeDetails' was null. Key present: '${arguments?.containsKey(
                "applyTypeDetails"
            )}'. Arguments: ${arguments.bundleToString()}"
        }
    }
    private val applyViewModifierToTabletDevices: ApplyViewModifierToTabletDevices
            by EagerDelegateProvider(ApplyViewModifierToTabletDevices::class.java)
    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider
            by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)
    private val applyFormsAnimator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)
    private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)

    /**
     * Built once, on first access, from applyTypeDetails with the ERROR screen type, and then
     * reused for the enter, exit and expand calls.
     */
    private val animatorController: ApplyFormsAnimationController by lazy {
        applyFormsAnimatorProvider.createFormsAnimator(applyTypeDetails, ApplyScreenType.ERROR)
    }

    /**
     * Created enabled, but it only acts while it is registered with the activity's dispatcher,
     * between onViewCreated and onDestroyView.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        setupHeader()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an Activity host is kept. The cast then requires that activity to implement
        // ApplyEventListener, or attaching throws.
        if (context is Activity) {
            this.host = context as ApplyEventListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removal pairs with the registration in onViewCreated, so a recreated view does not
        // leave an extra back handler on the activity.
        unregisterBackCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every step looks up views through requireView, so this runs only after the view exists.
        // The tablet layout is applied before the enter animation starts.
        bindTabletModifier()
        registerBackCallback()
        observeAnimatorState(savedInstanceState)
        bindAnimator()
        setupApplyButton()
    }

    private fun isFreshStart(savedInstanceState: Bundle?): Boolean = savedInstanceState == null

    /**
     * A null saved state means a first show, which plays the full enter. A restore after
     * recreation plays the compact enter. Both end by expanding the bottom sheet.
     */
    private fun observeAnimatorState(savedInstanceState: Bundle?) {
        when {
            isFreshStart(savedInstanceState) -> animatorController.startFullEnter(this) { expandBottomSheet() }
            else -> animatorController.startCompactEnter(this) { expandBottomSheet() }
        }
    }

    private fun bindAnimator() {
        // Registers this fragment as the ApplyFinishListener, so the animator's finish request
        // reaches navigateBack through onFinishRequested.
        animatorController.setExitCallback(this)
    }

    private fun registerBackCallback() {
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(backCallback)
    }

    private fun unregisterBackCallback() {
        backCallback.remove()
    }

    private fun setupApplyButton() {
        requireView().findViewById<View>(R.id.applyButton).setClickAction {
            // With no arguments the click does nothing. Otherwise the visual adjustments entry
            // must be present, because the non-null cast throws on a missing value.
            arguments?.let {
                applyFormsNavigator.navigateToLoadingFromError(
                    applyTypeDetails,
                    it.getSerializable("bottomSheetVisualAdjustments") as BottomSheetVisualAdjustments
                )
            }
        }
    }

    private fun setupHeader() {
        requireView().findViewById<ApplyHeader>(R.id.header).setTitleText(resources.getString(R.string.apply_error_title))
        requireView().findViewById<ApplyHeader>(R.id.header).setMenuButtonVisible(false)
        // A tap outside the sheet behaves like the back button.
        requireView().findViewById<View>(R.id.applyOutsideBottomSheetView).setClickAction { navigateBack() }
    }

    private fun expandBottomSheet() {
        val bottomSheetView = requireView().findViewById<View>(R.id.applyBottomSheetView)
        // Notify the host once, after the bottom sheet has been laid out.
        bottomSheetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                // host stays null when the context was not an Activity, and then no one is
                // notified.
                host?.onApplyDetailsRequested()
            }
        })
        (requireView().findViewById<ApplyBottomSheetComponent>(R.id.applyBottomSheetView)).slideLayouts()
    }

    private fun bindTabletModifier() {
        applyViewModifierToTabletDevices.applyTabletLayout(
            fragment = this,
            applyBottomSheetView = requireView().findViewById(R.id.applyBottomSheetView)
        )
    }

    override fun getLayoutResId(): Int = R.layout.apply_error_fragment

    override fun onFinishRequested() {
        navigateBack()
    }

    fun navigateBack() {
        // The controller's expand step runs first, and only its completion lambda navigates to the
        // preparing state and closes. The adjustments passed on are null when the arguments are
        // missing.
        animatorController.expandBottomSheet(fragment = this) {
            applyFormsAnimator.navigateToPreparingStateAndClose(
                applyTypeDetails = applyTypeDetails,
                bottomSheetVisualAdjustments = arguments?.getBottomSheetVisualAdjustments()
            )
        }
    }
}
