/*
 * Shows an apply flow inside a bottom sheet by loading a redirect URL into a web view. The header
 * menu, the bottom sheet buttons and a tap outside the sheet all lead to the same two actions:
 * start the embedded apply, or clear the listing's apply status through the activity-scoped shared
 * view model. Arguments are read lazily, so a missing required key fails only when it is first
 * used. The enter transition is postponed in onCreate and the transitions are set up in
 * onViewCreated. Finishing plays the end animation before navigating away.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import app.bundle.getBottomSheetVisualAdjustments
import app.dialog.ApplyDialogFactory
import app.model.ApplyStatusModel
import res.R
import app.scope2.ScopeManager
import app.util.Outcome
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.webview.SCWebView
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.callbacks.BottomSheetController
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * The `ApplyAtsiFragment` class is responsible for displaying the ATSI apply flow.
 * It extends the `AbstractApplyWebViewFragment` and uses animated transitions and view models to handle UI logic.
 * The apply details, redirect URL, and job application ID are received as arguments when the fragment is instantiated.
 * It also provides functionality for showing a dialog to mark the listing as applied and handles animation transitions between states.
 */
class ApplyAtsiFragment : AbstractApplyWebViewFragment() {

    /**
     * A missing key and a value of another type both make requireNotNull throw
     * IllegalArgumentException. The message says whether the key exists and prints the whole
     * bundle.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        val value = arguments?.get("applyTypeDetails") as? SCApplyTypeDetails
        requireNotNull(value) {
            "Value for key 'applyTypeDetails' was null. Key present: '${arguments?.containsKey("applyTypeDetails")}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    /**
     * Follows the same failure rule as applyTypeDetails and is first read by initializeViews.
     */
    private val redirectUrl: String by lazy {
        val value = arguments?.get("redirectUrl") as? String
        requireNotNull(value) {
            "Value for key 'redirectUrl' was null. Key present: '${arguments?.containsKey("redirectUrl")}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    /**
     * Optional: an absent key or a non-String value gives null, which is passed on unchanged to
     * success navigation and every startEmbeddedApply call.
     */
    private val jobApplicationId by lazy { arguments?.get("jobApplicationId") as? String }

    private val applyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)

    private val animatorBehaviour by lazy { applyFormsAnimatorProvider.createAtsiTransitionHelper() }

    /**
     * Scoped to the hosting activity, so the other fragments of that activity get the same
     * instance. The cast throws if the context is not an SCActivity.
     */
    private val sharedViewModel by lazy {
        val activity = context as SCActivity
        ViewModelProvider(activity, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(ApplySharedViewModel::class.java)
    }

    /**
     * Keeps the mark-as-applied dialog reachable, both from its own dismiss action and from
     * onDestroyView.
     */
    private val dialogHolder = Outcome<Dialog>()

    /**
     * Enabled from creation, so each back press opens a confirmation dialog instead of leaving.
     * Confirming disables this callback first, so the re-dispatched back press reaches the next
     * handler rather than reopening the dialog.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ApplyDialogFactory.createGoBackDialog(requireContext()) {
                isEnabled = false
                activity?.onBackPressed()
            }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    /**
     * Registered without a lifecycle owner, so it is removed here by hand. A dialog that is still
     * showing is dismissed so it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialogHolder.get()?.dismiss()
        dialogHolder.clear()
        backPressedCallback.remove()
    }

    /**
     * The listener hears of success before navigation. The document count passed on is always "0".
     */
    override fun showDocumentSuccess(status: ApplyStatusModel, applyBottomSheetTransactionID: String?) {
        getApplyEventListener()?.onApplySucceeded(status)
        navigator.showApplySuccess(
            listingModel = applyTypeDetails.listing,
            bottomSheet = requireView().findViewById(R.id.applyBottomSheetView),
            numberOfDocuments = "0",
            jobApplicationId = jobApplicationId,
            searchAndListingTrackingInfo = applyTypeDetails.recommendations
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header title is a fixed string resource and the URL argument is ignored, so null is
        // accepted.
        updateHeaderHost(null)
        adjustBottomSheetLayout()
        setUpHeader()

        // A tap outside the sheet opens the mark-as-applied dialog rather than closing anything.
        requireView().findViewById<View>(R.id.applyOutsideBottomSheetView).setClickAction(::provideMarkAsAppliedPopupBehaviour)

        animatorBehaviour.setupTransitions(this)
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun initializeViews() {
        // The URL is loaded before configureWebView receives the view. Because loadApplyUrl does
        // nothing, this is the only load.
        SCWebView(activityContext, null).apply {
            loadUrl(redirectUrl)
            configureWebView(this)
        }
    }

    override fun loadApplyUrl() {
        // no-op
    }

    override fun updateHeaderHost(url: String?) {
        requireView().findViewById<ApplyHeader>(R.id.header).setTitleText(resources.getString(R.string.apply_step_2_title))
    }

    /**
     * Does nothing when the holder has no web view.
     */
    fun setTouchPassingEnabled(isEnabled: Boolean) {
        webViewHolder.get()?.coordinatorLayoutTouchPassingEnabled = isEnabled
    }

    override fun finishFlow() {
        // Navigation runs only from the animation's end callback. Visual adjustments come from the
        // arguments and may be null.
        animatorBehaviour.animateFragmentEnd(this) {
            applyFormsNavigator.navigateToPreparingStateAndClose(
                applyTypeDetails,
                arguments?.getBottomSheetVisualAdjustments()
            )
        }
    }

    override fun onAction() {
        embeddedPresenter.showRowVisibility(applyTypeDetails.listing, applyTypeDetails.isEnabled)
    }

    private fun adjustBottomSheetLayout() {
        // Setting the navigation bar height to 0, making the parent fill its container and
        // dropping the sheet's bottom padding give the web view the full height, with no space
        // reserved below.
        requireView().findViewById<View>(R.id.webApplyFormNavigationBar).updateLayoutParams<ViewGroup.LayoutParams> {
            height = 0
        }

        requireView().findViewById<View>(R.id.applyFragmentParentLayout).updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        requireView().findViewById<View>(R.id.applyBottomSheetView).apply {
            updatePadding(bottom = 0)
        }
    }

    private fun provideMarkAsAppliedPopupBehaviour() {
        // Each outside tap builds a new dialog and stores it, replacing the previous reference.
        dialogHolder.set(
            ApplyDialogFactory.createMarkAsAppliedDialog(
                context = requireContext(),
                primaryDialogAction = { startEmbeddedApply(applyTypeDetails.listing, applyTypeDetails.isEnabled, jobApplicationId) },
                negativeDialogAction = { sharedViewModel.removeListingApplyStatus() },
                dismissDialogAction = { dialogHolder.get()?.dismiss() }
            )
        )
        dialogHolder.get()?.show()
    }

    private fun setUpBottomSheet() {
        // The touch listener is attached before the controller is added as a callback on the
        // bottom sheet component. The positive and negative buttons match the dialog's primary and
        // negative actions.
        BottomSheetController(
            context = requireContext(),
            bottomSheetHeader = requireView().findViewById(R.id.header),
            positiveButtonCallback = { startEmbeddedApply(applyTypeDetails.listing, applyTypeDetails.isEnabled, jobApplicationId) },
            negativeButtonCallback = { sharedViewModel.removeListingApplyStatus() }
        ).also(BottomSheetController::attachTouchListener).let { controller ->
            requireView().findViewById<ApplyBottomSheetComponent>(R.id.applyBottomSheetView).addCallback(controller)
        }
    }

    private fun setUpHeader() {
        requireView().findViewById<ApplyHeader>(R.id.header).setBackArrowVisible(true)
        // The menu acts like the positive action: it starts the embedded apply.
        requireView().findViewById<ApplyHeader>(R.id.header).setMenuClickBehaviour {
            startEmbeddedApply(applyTypeDetails.listing, applyTypeDetails.isEnabled, jobApplicationId)
        }
        // Runs after the header is configured, because the controller is built around that same
        // header view.
        setUpBottomSheet()
    }
}
