/*
 * Runs the screening-questions step of applying, shown in a bottom sheet, and builds on the
 * questionnaire form from its superclass. onViewCreated sets up the tablet layout, header, apply
 * button, privacy policy and back handling, then observes two LiveData streams from a view model
 * scoped to this fragment. Tapping apply collects the filled questionnaire and submits it with the
 * job application held by a view model shared across the activity. The screening stream switches
 * between a sending state and a ready state. The apply-state stream leads to the success screen, a
 * notification, highlighted fields or the closing animation. The arguments must hold
 * applyTypeDetails before any of these run, since the animator, navigators and success screen all
 * read it.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import app.bundle.getBottomSheetVisualAdjustments
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyViewModifierToTabletDevices
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyEventListener as ApplyActivityInterface
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyFinishListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyScreeningQuestionsViewModel
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFragment
import app.scope2.ScopeManager.getApplicationInstance as applicationInstance
import app.dialog.ApplyDialogFactory
import app.model.ApplyStatusModel
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * It also implements ApplyFinishListener, so a finish request from outside runs the same
 * expand-and-close path as an unavailable apply status.
 */
class ApplyScreeningQuestionsFragment : QuestionnaireFormFragment(), ApplyFinishListener {

    // Required argument; fails with the argument contents when it is missing or of another type.
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        // The safe cast turns both a missing key and a value of another type into null, so
        // requireNotNull catches either case; the message says whether the key is present so the
        // two cases can be told apart.
        val value = arguments?.get("applyTypeDetails") as? SCApplyTypeDetails
        requireNotNull(value) {
            "Value for key 'applyTypeDetails' was null. Key present: '${arguments?.containsKey("applyTypeDetails")}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    /**
     * This view model is scoped to the activity, so this fragment gets the same instance as other
     * screens hosted by that activity, including the jobApplicationViewModel it passes on when
     * submitting.
     */
    private val applySharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            applicationInstance(ViewModelFactory::class.java)
        ).get(ApplySharedViewModel::class.java)
    }
    /**
     * This view model is scoped to this fragment, so its state lives as long as the fragment
     * rather than the activity.
     */
    private val screeningViewModel: ApplyScreeningQuestionsViewModel by lazy {
        ViewModelProvider(
            this,
            applicationInstance(ViewModelFactory::class.java)
        ).get(ApplyScreeningQuestionsViewModel::class.java)
    }

    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)
    /**
     * It is lazy because it needs applyTypeDetails, which reads the arguments; it is first used in
     * onViewCreated.
     */
    private val applyFormsAnimator by lazy {
        applyFormsAnimatorProvider.createErrorAnimator(applyTypeDetails)
    }
    private val applyViewModifierToTabletDevices: ApplyViewModifierToTabletDevices by EagerDelegateProvider(ApplyViewModifierToTabletDevices::class.java)

    private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    private val navigator: ApplyNavigator by EagerDelegateProvider(ApplyNavigator::class.java)

    /**
     * The callback is created enabled but only acts once onViewCreated registers it; onDestroyView
     * removes it again.
     */
    private val backPressedCallback: OnBackPressedCallback = ExitDialogCallback()

    override fun getLayoutResId(): Int = R.layout.apply_screening_questions_fragment

    /**
     * Shows the success screen only when applyTypeDetails.isEnabled is true and otherwise does
     * nothing. Unlike handleStatusChanged, it does not notify the activity listener. The listing
     * argument is passed on as the number of documents.
     */
    private fun navigateToSuccess(listing: String, trackingInfo: String?) {
        if (applyTypeDetails.isEnabled) {
            navigator.showApplySuccess(
                listingModel = applyTypeDetails.listing,
                bottomSheet = requireView().findViewById(R.id.applyBottomSheetView),
                numberOfDocuments = listing,
                jobApplicationId = trackingInfo,
                searchAndListingTrackingInfo = applyTypeDetails.recommendations
            )
        }
    }

    override fun onDestroyView() {
        // Removing the callback here matters because it was added without a lifecycle owner, so it
        // would otherwise outlive the view. The next view registers it again in onViewCreated.
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition is held back until startPostponedEnterTransition is called, and
        // this class makes no such call itself.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These steps come after super.onViewCreated because each of them looks up views through
        // requireView().
        configureTablet()
        setupHeader()
        setupApplyButton()
        setupPrivacyPolicy()
        applyFormsAnimator.prepareSharedElementTransition(this)
        // Because no lifecycle owner is given, the callback stays registered until removed by
        // hand. The dispatcher asks the most recently added enabled callback first.
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)

        // Both observers are bound to viewLifecycleOwner, so they stop with the view, and a
        // recreated view receives the latest value again.
        observeViewModel()
    }

    private fun configureTablet() {
        applyViewModifierToTabletDevices.applyTabletLayout(
            fragment = this,
            applyBottomSheetView = requireView().findViewById(R.id.applyBottomSheetView)
        )
    }

    private fun setupHeader() {
        this.requireView().findViewById<ApplyHeader>(R.id.header).apply {
            setTitleText(resources.getString(R.string.apply_step_2_title))
            setMenuButtonVisible(true)
        }
    }

    private fun setupPrivacyPolicy() {
        // With a non-null root, inflate attaches the privacy policy layout to container, after
        // whatever views it already holds.
        layoutInflater.inflate(
            R.layout.apply_screening_questions_privacy_policy,
            container
        )
        makeScrollViewVisible()
    }

    private fun observeViewModel() {
        observeApplyState()
        observeScreeningResult()
    }

    private fun observeApplyState() {
        screeningViewModel.state.observe(viewLifecycleOwner) {
            handleApplyState(it)
        }
    }

    /**
     * Sorts states into three kinds: apply status events, which move to another screen; an error
     * message, shown as a notification; and invalid fields, which are highlighted in the form.
     */
    private fun handleApplyState(state: ApplyScreeningQuestionsViewModel.ApplyState) {
        when (state) {
            is ApplyScreeningQuestionsViewModel.ApplyState.ApplyStatusEvent -> {
                when (state) {
                    is ApplyScreeningQuestionsViewModel.ApplyState.ApplyStatusEvent.StatusChanged -> {
                        // For a changed status, the activity is notified and the success screen
                        // gets the document count and application id from the tracking data.
                        handleStatusChanged(
                            applyStatus = state.applyStatus,
                            listing = state.trackingData.selectedDocumentsListSize,
                            trackingInfo = state.trackingData.jobApplicationId
                        )
                    }
                    is ApplyScreeningQuestionsViewModel.ApplyState.ApplyStatusEvent.Failure -> {
                        navigateToSuccess(
                            listing = state.trackingData.selectedDocumentsListSize,
                            trackingInfo = state.trackingData.jobApplicationId
                        )
                    }
                    is ApplyScreeningQuestionsViewModel.ApplyState.ApplyStatusEvent.Unavailable -> {
                        // Plays the expand animation and then closes, the same path
                        // onFinishRequested takes.
                        navigateToPreparingState()
                    }
                }.exhaustive()
            }
            is ApplyScreeningQuestionsViewModel.ApplyState.ErrorMessage -> onMessage(
                SCMessage(
                    state.textResource
                )
            )
            is ApplyScreeningQuestionsViewModel.ApplyState.InvalidFields -> {
                highlightInvalidFields(state.invalidFields)
            }
        }
    }

    private fun onMessage(message: SCMessage) {
        notificationUtil.showMessage(message, 0)
    }

    private fun observeScreeningResult() {
        screeningViewModel.liveData.observe(viewLifecycleOwner) { result ->
            handleScreeningResult(result)
        }
    }

    private fun handleScreeningResult(result: ApplyScreeningQuestionsViewModel.ScreeningResult) {
        when (result) {
            is ApplyScreeningQuestionsViewModel.ScreeningResult.Message -> showReadyState(result.buttonText)
            is ApplyScreeningQuestionsViewModel.ScreeningResult.Sending -> showSendingState()
        }
    }

    /**
     * Disables the root and form container, hides the apply button so it can't be tapped again,
     * and shows the loader button with its progress running in its place.
     */
    private fun showSendingState() {
        requireView().findViewById<CoordinatorLayout>(R.id.applyFragmentParentLayout).isEnabled =
            false
        requireView().findViewById<LinearLayout>(R.id.questionnaire_form_container).isEnabled = false
        requireView().findViewById<MaterialButton>(R.id.applyButton).visibility = View.GONE
        requireView().findViewById<SCLoaderButton>(R.id.applyButtonSendingVariant).visibility =
            View.VISIBLE
        requireView().findViewById<SCLoaderButton>(R.id.applyButtonSendingVariant).showProgress()
    }

    /**
     * Reverses showSendingState and sets the apply button text from the string resource carried by
     * the Message result.
     */
    private fun showReadyState(@StringRes textResId: Int) {
        requireView().findViewById<CoordinatorLayout>(R.id.applyFragmentParentLayout).isEnabled = true
        requireView().findViewById<LinearLayout>(R.id.questionnaire_form_container).isEnabled = true
        requireView().findViewById<MaterialButton>(R.id.applyButton).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.applyButton).text = getString(textResId)
        requireView().findViewById<SCLoaderButton>(R.id.applyButtonSendingVariant).visibility =
            View.GONE
    }

    private fun setupApplyButton() {
        requireView().findViewById<View>(R.id.applyButton).setClickAction {
            sendApplication()
        }
    }

    private fun sendApplication() {
        // The questionnaire is read from the form at the moment of the tap. The job application is
        // taken from the shared view model as it stands.
        val filledQuestionnaire = collectFilledQuestionnaire()
        screeningViewModel.submitApplication(
            applySharedViewModel.jobApplicationViewModel,
            filledQuestionnaire
        )
    }

    private fun handleStatusChanged(
        applyStatus: ApplyStatusModel,
        listing: String,
        trackingInfo: String?
    ) {
        // The listener is null once the fragment is no longer added, and then only navigation
        // runs. Unlike navigateToSuccess, this path ignores applyTypeDetails.isEnabled.
        getApplyEventListener()?.onApplySucceeded(applyStatus)
        navigator.showApplySuccess(
            listingModel = applyTypeDetails.listing,
            bottomSheet = requireView().findViewById(R.id.applyBottomSheetView),
            numberOfDocuments = listing,
            jobApplicationId = trackingInfo,
            searchAndListingTrackingInfo = applyTypeDetails.recommendations
        )
    }

    private fun getApplyEventListener(): ApplyActivityInterface? {
        if (!isAdded) return null
        // The host context has to implement ApplyEventListener; with any other context this cast
        // throws ClassCastException.
        return context as ApplyActivityInterface
    }

    override fun onFinishRequested() {
        navigateToPreparingState()
    }

    /**
     * Plays the expand animation first. Only when it finishes does it pass applyTypeDetails, and
     * any bottom sheet visual adjustments found in the arguments, to
     * navigateToPreparingStateAndClose.
     */
    fun navigateToPreparingState() {
        applyFormsAnimator.startExpandAnimation(
            fragment = this,
            executeOnFinished = {
                applyFormsNavigator.navigateToPreparingStateAndClose(
                    applyTypeDetails = applyTypeDetails,
                    bottomSheetVisualAdjustments = arguments?.getBottomSheetVisualAdjustments()
                )
            }
        )
    }

    /**
     * Each back press shows the go-back dialog. Its confirm action disables this callback so back
     * presses reach the next handler, then resizes the bottom sheet.
     */
    private inner class ExitDialogCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ApplyDialogFactory.createGoBackDialog(requireContext()) {
                isEnabled = false
                applyFormsAnimator.setBottomSheetHeight(
                    fragment = this@ApplyScreeningQuestionsFragment,
                    height = requireArguments().getInt("bottomsheetheight")
                )
            }.show()
        }
    }
}
