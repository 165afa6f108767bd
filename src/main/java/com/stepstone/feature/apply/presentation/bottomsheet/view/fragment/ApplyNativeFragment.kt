/*
 * Shows the native job-application form inside an animated bottom sheet, with rows for personal
 * info, profile details, CV, other documents and cover letter, plus an apply button. The injected
 * ApplyFormView presenter does the form logic and calls back into the fragment through
 * ApplyFormStepView methods, which redraw rows, toggle the sending state or open other screens
 * through the navigators. The fragment keeps two pieces of state, the edited cover letter and the
 * user info, and rows, validation and submission all read them. Activity results and permission
 * results come back here and are routed either to the presenter or to the matching file screen.
 * Closing always goes through onBackRequested, which plays the sheet animation before navigating
 * away.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.apply.form.ApplyFormStepView
import app.apply.form.ApplyFormView
import app.apply.form.ApplyFormRow as ApplyRowType
import app.bundle.getBottomSheetVisualAdjustments
import app.apply.model.JobApplicationModel
import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import app.model.ApplyStatusModel
import app.model.SCFileInfoPresentationModel
import app.model.ListingModel
import app.model.SCUserInfoModel
import permissions.PermissionModel
import permissions.PermissionsDelegate
import app.resources10.ColorResources
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.res.ViewIds
import app.scope2.ScopeManager
import app.util.Outcome
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.ui.utils.extensions.enableChangeTransition
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyScreenType
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyViewModifierToTabletDevices
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyEventListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyFinishListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyNativeRow
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import toothpick.ktp.delegate.inject

/**
 * Permission calls such as checkPermission, attachView and onDestroy go to the passed delegate
 * through Kotlin class delegation. onPermissionGranted and onPermissionDenied are overridden
 * below, so the fragment decides what each grant or denial does.
 */
class ApplyNativeFragment(
    private val permissionsDelegate: PermissionsDelegate
) : SCFragment(), ApplyFormStepView, ApplyFinishListener, PermissionsDelegate by permissionsDelegate {

    /**
     * The no-argument constructor lets the framework recreate the fragment. It takes the
     * permission delegate from the application scope.
     */
    constructor() : this(ScopeManager.getApplicationInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

    /**
     * This is a fragment field, so it survives view destruction. It is false only for the first
     * onViewCreated of this instance, which lets later view recreations redraw the rows.
     */
    private var hasBeenCreated = false

    /**
     * Because of the as? cast, a missing key and a value of the wrong type both fail here.
     * requireNotNull then throws IllegalArgumentException, with a message that says whether the
     * key was present and dumps the arguments.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        requireNotNull(arguments?.get(KEY_APPLY_TYPE_DETAILS) as? SCApplyTypeDetails) {
            "Value for key '$KEY_APPLY_TYPE_DETAILS' was null. Key present: '${arguments?.containsKey(KEY_APPLY_TYPE_DETAILS)}'. Arguments: ${arguments.bundleToString()}"
        }
    }
    /**
     * No default applies: an absent or non-Boolean value throws instead of being read as false.
     */
    private val isScreeningQuestionsAvailable: Boolean by lazy {
        requireNotNull(arguments?.get(KEY_APPLY_SCREENING_QUESTIONS) as? Boolean) {
            "Value for key '$KEY_APPLY_SCREENING_QUESTIONS' was null. Key present: '${arguments?.containsKey(KEY_APPLY_SCREENING_QUESTIONS)}'. Arguments: ${arguments.bundleToString()}"
        }
    }
    private val applyNativeConfiguration by inject<ApplyNativeConfiguration>()
    private val nativePresenter by inject<ApplyFormView>()
    /**
     * A one-step animation is chosen only for native details with no screening questions. For
     * example, ATSI details, or native details with screening questions, give NATIVE_MULTI_STEP.
     */
    private val animatorType by lazy {
        if (applyTypeDetails is SCNativeApplyTypeDetails && !isScreeningQuestionsAvailable) {
            ApplyScreenType.NATIVE_ONE_STEP
        } else {
            ApplyScreenType.NATIVE_MULTI_STEP
        }
    }
    private val applyFormsAnimatorProvider by inject<ApplyFormsAnimatorProvider>()
    /**
     * Created on first use, in observeBottomSheet or animateIn, so the arguments must already be
     * set by then.
     */
    private val transitionAnimator by lazy { applyFormsAnimatorProvider.createScreeningAnimator(applyTypeDetails, animatorType) }
    /**
     * Scoped to the activity, so the jobApplicationViewModel set in showQuestions is visible to
     * other components of the same activity.
     */
    private val applySharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(ApplySharedViewModel::class.java)
    }
    private val applyViewModifierToTabletDevices by inject<ApplyViewModifierToTabletDevices>()
    private val notificationUtil by inject<SCNotificationUtil>()
    private val requestPermissionUtil by inject<SCRequestPermissionUtil>()
    private val navigator by inject<ApplyNavigator>()
    private val applyFormsNavigator by inject<ApplyFormsNavigator>()
    private val fileFormatStringProvider: SCFileFormatStringProvider by inject()
    /**
     * Holds the cover letter the user edited. It is restored in onCreate, saved in
     * onSaveInstanceState and cleared in onDestroy, and a null get() means no edit was made.
     */
    private val coverLetterHolder = Outcome<String>()
    /**
     * Holds the profile data the rows, validation and profile navigation read. Unlike the cover
     * letter, it is not put into saved state. setupViews and populateUserInfo refill it from the
     * presenter.
     */
    private val userInfoHolder = Outcome<SCUserInfoModel>()
    /**
     * Set only when the host is an Activity. That activity must implement ApplyEventListener, or
     * the cast in onAttach throws ClassCastException.
     */
    private var listener: ApplyEventListener? = null
    /**
     * Starts disabled. setLoading(false) and showOverlay enable it, and setLoading(true) and
     * hideOverlay disable it, so back presses do nothing while sending or uploading.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // swallows back presses while the overlay is shown
        }
    }
    /**
     * Enabled for the whole time it is registered, so any back press not taken by
     * backPressedCallback closes the sheet through onBackRequested.
     */
    private val collapseBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackRequested()
        }
    }

    override fun getLayoutResId() = LayoutIds.apply_native_fragment

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is cast, not checked, so it must implement ApplyEventListener.
        if (context is Activity) listener = context as ApplyEventListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSaveInstanceState always writes the key, even with a null value, so the key can be
        // present while getString returns null. In that case the let leaves the holder empty.
        if (savedInstanceState != null && savedInstanceState.containsKey(INSTANCE_COVER_LETTER_KEY)) {
            savedInstanceState.getString(INSTANCE_COVER_LETTER_KEY)?.let {
                coverLetterHolder.set(it)
            }
        }
        // The fragment's enter transition waits until startPostponedEnterTransition is called.
        postponeEnterTransition()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the permission delegate and detaches the presenter before the holders are
        // emptied, so late presenter callbacks no longer reach this fragment.
        permissionsDelegate.onDestroy()
        nativePresenter.detachView()
        coverLetterHolder.clear()
        userInfoHolder.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the cover letter is saved. Passing null stores the key with a null value, which
        // onCreate tolerates.
        outState.putString(INSTANCE_COVER_LETTER_KEY, coverLetterHolder.get())
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the two back callbacks are registered only while the fragment is
        // started.
        registerBackCallback()
    }

    override fun onStop() {
        super.onStop()
        // Both callbacks are removed from the dispatcher here. onStart adds both back.
        disableBackCallback()
        disableCollapseCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the tablet layout to the sheet view before rows are redrawn or animations start.
        bindBottomSheetDevices()
        // Skipped on the first view creation. From the second onViewCreated on, the recreated rows
        // are redrawn from the held user info and the presenter's documents.
        if (hasBeenCreated) refreshRows()
        hasBeenCreated = true
        permissionsDelegate.attachView(this)
        observeBottomSheet(savedInstanceState)
        // Installs the exit callback after observeBottomSheet has chosen between expand and
        // shrink.
        animateIn()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // All permission results go to the delegate. The fragment's own super implementation is
        // not called.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        // A denial immediately asks again for the same permission with the same request code.
        requestPermissionUtil.requestPermission(permissionModel.permission, permissionModel.requestCode)
    }

    /**
     * Finishing, navigateBack, showBack, the outside tap and a back press all end in
     * onBackRequested, so every way of closing plays the same animation.
     */
    override fun onFinishRequested() {
        onBackRequested()
    }

    override fun navigateBack() {
        onBackRequested()
    }

    /**
     * Opens the success screen only when the apply details report isEnabled. It is anchored on the
     * bottom-sheet view and passes the listing and recommendations from those details.
     */
    override fun showDialog(documentsListSize: String, documentTitles: String?) {
        applyTypeDetails.takeIf { it.isEnabled }?.let {
            navigator.showApplySuccess(
                it.listing,
                requireView().findViewById(ViewIds.applyBottomSheetView),
                documentsListSize,
                documentTitles,
                it.recommendations
            )
        }
    }

    /**
     * A null or empty title shows the generic CV upload error message. Any other title is shown as
     * the snackbar text. In both cases the CV row, disabled when a CV was picked in
     * onActivityResult, is enabled again.
     */
    override fun showTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            notificationUtil.showMessageSnackbar(
                message = SCMessage(StringResources.file_manager_apply_cv_upload_error, 0),
                coordinatorLayoutId = ViewIds.applyFragmentParentLayout
            )
        } else {
            notificationUtil.showSnackbar(
                message = title,
                length = 0,
                coordinatorLayoutId = ViewIds.applyFragmentParentLayout
            )
        }
        requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).isEnabled = true
    }

    override fun showNextStep() {
        // The CV row switches to its uploading look, and showOverlay then blocks the sheet and
        // swallows back presses until hideOverlay runs.
        requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).showUploading()
        showOverlay()
    }

    override fun clearErrors() {
        navigator.startProfileScreen(this)
    }

    override fun showQuestions(jobApplicationModel: JobApplicationModel, questions: List<QuestionModel>) {
        // The shared view model is filled before the listener is told, so code reacting to
        // onQuestionsLoaded can already read the job application.
        applySharedViewModel.jobApplicationViewModel = jobApplicationModel
        listener?.onQuestionsLoaded(questions)
    }

    override fun showAnswer(jobApplication: JobApplicationSuccessfulModel) {
        // Leaves the sending state (buttons back, overlay gone) before the finished application is
        // handed to the listener.
        setLoading(true)
        listener?.onJobApplicationReady(jobApplication)
    }

    override fun hideLoading() {
        // Opens the profile screen with the held user info. It does nothing when no user info is
        // held yet.
        userInfoHolder.get()?.let { navigator.startProfileWithUserInfo(this, it) }
    }

    override fun showFileSaved(applyStatus: ApplyStatusModel, selectedDocumentsListSize: String, documentTitles: String?) {
        // Unlike showDialog, this path is not gated by isEnabled: the listener is always notified
        // first, and then the success screen opens.
        listener?.onApplySucceeded(applyStatus)
        navigator.showApplySuccess(
            applyTypeDetails.listing,
            requireView().findViewById(ViewIds.applyBottomSheetView),
            selectedDocumentsListSize,
            documentTitles,
            applyTypeDetails.recommendations
        )
    }

    override fun showDone() {
        navigator.startLoginFlow(this)
    }

    /**
     * Maps the string code to a permission request code: "44" to 44 for the CV file manager, "43"
     * to 43 for other documents, "15" to 15 for the file picker. Any other string is ignored.
     * After a grant, onPermissionGranted switches on the same request code to open the matching
     * screen.
     */
    override fun showMessage(permission: String) {
        when (permission) {
            RESULT_CODE_CV -> {
                permissionsDelegate.checkPermission(
                    createPermissionModel(
                        requestCode = PERMISSION_CV_FILE_MANAGER_CODE
                    )
                )
            }
            RESULT_CODE_OTHER_DOCS_PERMISSION -> {
                permissionsDelegate.checkPermission(
                    createPermissionModel(
                        requestCode = PERMISSION_OTHER_DOCS_MANAGER_CODE
                    )
                )
            }
            RESULT_CODE_PATH -> {
                permissionsDelegate.checkPermission(
                    createPermissionModel(
                        requestCode = PERMISSION_FILE_PICKER_CODE
                    )
                )
            }
        }
    }

    /**
     * Stores the user info first because refreshRows reads it back from the holder.
     */
    override fun populateUserInfo(userInfoModel: SCUserInfoModel) {
        userInfoHolder.set(userInfoModel)
        refreshRows()
    }

    override fun scrollToRow(messageRes: Int) {
        // Restores the normal button state, then shows the given message resource through the
        // private showMessage overload.
        setLoading(true)
        showMessage(SCMessage(messageRes, 0))
    }

    /**
     * Only the CV and other-documents rows are selected and put into their error state. Every
     * other row type is ignored.
     */
    override fun showRowDetails(rowType: ApplyRowType) {
        when (rowType) {
            ApplyRowType.CV_ROW -> {
                requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).select()
                requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).showErrorState()
            }
            ApplyRowType.OTHER_DOCUMENTS_ROW -> {
                requireView().findViewById<ApplyNativeRow>(ViewIds.otherDocumentsRow).select()
                requireView().findViewById<ApplyNativeRow>(ViewIds.otherDocumentsRow).showErrorState()
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Selects the row that matches the type and leaves its state unchanged. Row types not listed
     * are ignored.
     */
    override fun hideRowDetails(rowType: ApplyRowType) {
        when (rowType) {
            ApplyRowType.PERSONAL_INFO_ROW -> {
                requireView().findViewById<ApplyNativeRow>(ViewIds.personalInfoRow).select()
            }
            ApplyRowType.PROFILE_DETAILS_ROW -> {
                requireView().findViewById<ApplyNativeRow>(ViewIds.profileDetailsRow).select()
            }
            ApplyRowType.CV_ROW -> {
                requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).select()
            }
            ApplyRowType.OTHER_DOCUMENTS_ROW -> {
                requireView().findViewById<ApplyNativeRow>(ViewIds.otherDocumentsRow).select()
            }
            ApplyRowType.COVER_LETTER -> {
                requireView().findViewById<ApplyNativeRow>(ViewIds.coverLetterRow).select()
            }
            else -> {
                /* no-op */
            }
        }
    }

    override fun showConfirmation() {
        // Turns on layout transitions first, so the row updates below animate.
        setLayoutAnimated(true)
        // Falls back to an empty SCUserInfoModel, so the rows show empty prompts instead of failing
        // on null.
        val userInfoModel = nativePresenter.getUserInfo() ?: SCUserInfoModel()
        populateUserInfo(userInfoModel)
        // Passes the held cover letter or, if there is none, the profile summary.
        // updateCoverLetterRow trims it before deciding between the filled text and the empty
        // prompt.
        updateCoverLetterRow(getCoverLetterText())
    }

    override fun showBack() {
        setLoading(true)
        onBackRequested()
    }

    override fun showEmptyState() {
        // The editor starts with the held cover letter, or the profile summary when no letter is
        // held. It can start with null when neither exists.
        navigator.startCoverLetterEdit(this, getCoverLetterText())
    }

    override fun showError(text: String) {
        val button = requireView().findViewById<SCLoaderButton>(ViewIds.applyButtonSendingVariant)
        // The text is set in a runnable posted to the button's text view, so it is applied on that
        // view's message queue and not right away.
        button.buttonText.post {
            button.buttonText.text = text
        }
    }

    override fun setSubmitEnabled(shouldEnable: Boolean) {
        // Only true changes the header title. false leaves the current title in place.
        if (shouldEnable) {
            requireView().findViewById<ApplyHeader>(ViewIds.header).setTitleText(
                resources.getString(StringResources.apply_step_1_title))
        }
    }

    override fun dismiss() {
        // Ends the CV upload state, then redraws the CV row from the presenter's current
        // documents.
        resetCvUpload()
        updateCvRow()
    }

    override fun showSaving() {
        // Same reset as dismiss, but the CV row is re-enabled and not redrawn.
        resetCvUpload()
        requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first matching branch wins. For example, requestCode 38 with RESULT_OK reloads user
        // info, and requestCode 44 with any result code runs onApplyCompleted.
        when {
            isProfileResult(requestCode, resultCode) -> {
                updateUserInfoDetails()
            }
            isCvResult(resultCode, requestCode, data) -> {
                // The CV row stays disabled while the presenter opens the picked document.
                // showTitle and showSaving enable it again.
                view?.findViewById<ApplyNativeRow>(ViewIds.cvRow)?.isEnabled = false
                data?.data?.let { nativePresenter.openDocument(it) }
            }
            // The permission-code check ignores the result code, so a cancelled file manager also
            // triggers showProgress.
            isDocumentsRequest(requestCode) || isOtherDocumentsResult(requestCode, resultCode) -> {
                onApplyCompleted()
            }
            isCoverLetterResult(requestCode, resultCode, data) -> {
                // If the intent has no cover letter extra, the previous letter stays. The row is
                // redrawn either way.
                data?.getStringExtra(KEY_COVER_LETTER_PARAM)?.let { coverLetterHolder.set(it) }
                updateCoverLetterRow(coverLetterHolder.get())
            }
        }
    }

    private fun setupViews() {
        // Only ATSI details switch the header to the step-one title here.
        if (applyTypeDetails is SCAtsiApplyTypeDetails) {
            requireView().findViewById<ApplyHeader>(ViewIds.header).setTitleText(
                resources.getString(StringResources.apply_step_1_title))
        }

        updateRowsVisibility()

        // Active details disable the sheet component and keep the header enabled.
        if (applyTypeDetails.isActive) {
            requireView().findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView).isEnabled = false
            requireView().findViewById<ApplyHeader>(ViewIds.header).isEnabled = true
        }

        bindRowClicks()
        // The presenter must be attached before hideRow and getUserInfo are called on it below.
        nativePresenter.attachView(this)
        nativePresenter.hideRow(applyTypeDetails.listing)
        // User info is cached only when the presenter already has it. Otherwise the holder waits
        // for populateUserInfo.
        nativePresenter.getUserInfo()?.let { userInfoHolder.set(it) }

        // When the cover letter is not optional, the row gets the specific cover-letter title.
        if (!applyNativeConfiguration.isOptionalCoverLetter) {
            requireView().findViewById<ApplyNativeRow>(ViewIds.coverLetterRow).setTitle(
                getString(StringResources.apply_native_form_cover_letter_title))
        }
        // Passing null makes the row fall back to the trimmed profile summary, or to the empty
        // prompt.
        updateCoverLetterRow(null)

        // The listener removes itself at the first layout pass, so onApplyCompleted and
        // onApplyDetailsRequested run only once for each setupViews call.
        requireView().findViewById<View>(ViewIds.applyBottomSheetView).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                onApplyCompleted()
                listener?.onApplyDetailsRequested()
            }
        })
    }

    private fun onApplyCompleted() {
        nativePresenter.showProgress()
    }

    /**
     * Every row is rebuilt from the held user info and the presenter's documents. A null user info
     * gives the empty prompt on the personal-info and profile-details rows.
     */
    private fun refreshRows() {
        val userInfoModel = userInfoHolder.get()
        requireView().findViewById<ApplyNativeRow>(ViewIds.personalInfoRow).run {
            enableAnimations()
            // The full name is shown only when it is filled. The email is added as a description
            // only when personal info is not editable. If isFullNameFilled is false, the empty
            // prompt shows even when an email exists.
            if (userInfoModel != null && userInfoModel.isFullNameFilled) {
                setSubtitle(userInfoModel.fullName)
                if (!applyNativeConfiguration.isPersonalInfoEditable) {
                    setDescription(userInfoModel.email)
                    setDescriptionVisible(true)
                }
            } else {
                showEmptyPrompt()
            }
        }

        requireView().findViewById<ApplyNativeRow>(ViewIds.profileDetailsRow).run {
            enableAnimations()
            // The profile row shows the shared filled-cell text only when the questionnaire is
            // completed.
            if (userInfoModel != null && userInfoModel.isQuestionnaireCompleted) {
                setSubtitle(context.getString(StringResources.apply_native_form_filled_cell_text))
            } else {
                showEmptyPrompt()
            }
        }

        requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).run {
            enableAnimations()
            // The size description is set and the row state reset before updateCvRow picks either
            // the CV label or the empty prompt.
            setDescription(fileFormatStringProvider.getApplyFileSizeDescription())
            resetState()
        }
        updateCvRow()

        requireView().findViewById<ApplyNativeRow>(ViewIds.otherDocumentsRow).run {
            enableAnimations()
            // Same order as the CV row: description, reset, then updateOtherDocumentsRow.
            setDescription(fileFormatStringProvider.getApplyFileSizeDescription())
            resetState()
        }
        updateOtherDocumentsRow()
    }

    /**
     * Each of these four rows is shown or gone according to its configuration flag. The
     * personal-info row is not touched here.
     */
    private fun updateRowsVisibility() {
        requireView().findViewById<ApplyNativeRow>(ViewIds.profileDetailsRow)
            .setVisibility(applyNativeConfiguration.isRegistrationQuestionnaireShown.toVisibleOrGone())
        requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow)
            .setVisibility(applyNativeConfiguration.shouldManageCv.toVisibleOrGone())
        requireView().findViewById<ApplyNativeRow>(ViewIds.otherDocumentsRow)
            .setVisibility(applyNativeConfiguration.shouldManageOtherDocs.toVisibleOrGone())
        requireView().findViewById<ApplyNativeRow>(ViewIds.coverLetterRow)
            .setVisibility(applyNativeConfiguration.isCoverLetterEnabled.toVisibleOrGone())
    }

    private fun bindRowClicks() {
        // Tapping outside the sheet closes it through the same path as the back button.
        requireView().findViewById<View>(ViewIds.applyOutsideBottomSheetView).setClickAction {
            onBackRequested()
        }

        // When personal info is not editable, the row only becomes non-clickable and gets no click
        // action.
        if (applyNativeConfiguration.isPersonalInfoEditable) {
            requireView().findViewById<View>(ViewIds.personalInfoRow).setClickAction {
                updateRowSubtitle(ApplyRowType.PERSONAL_INFO_ROW)
            }
        } else {
            requireView().findViewById<ApplyNativeRow>(ViewIds.personalInfoRow).isClickable = false
        }

        // Each row click hands its row type and the held user info to the presenter through
        // updateRowSubtitle.
        requireView().findViewById<View>(ViewIds.profileDetailsRow).setClickAction {
            updateRowSubtitle(ApplyRowType.PROFILE_DETAILS_ROW)
        }

        requireView().findViewById<View>(ViewIds.cvRow).setClickAction {
            updateRowSubtitle(ApplyRowType.CV_ROW)
        }

        requireView().findViewById<View>(ViewIds.otherDocumentsRow).setClickAction {
            updateRowSubtitle(ApplyRowType.OTHER_DOCUMENTS_ROW)
        }

        requireView().findViewById<View>(ViewIds.coverLetterRow).setClickAction {
            updateRowSubtitle(ApplyRowType.COVER_LETTER)
        }

        requireView().findViewById<View>(ViewIds.applyButton).setClickAction {
            submitApplication(applyTypeDetails.listing)
        }
    }

    private fun canSubmitApplication(): Boolean {
        // The presenter decides, given the held user info and the current cover letter text.
        // Either of these can be null.
        return nativePresenter.isCoverLetterValid(userInfoHolder.get(), getCoverLetterText())
    }

    /**
     * When the presenter rejects the application, nothing happens. With screening questions, the
     * presenter shows the document step. Without them, the application is sent and the sheet
     * enters the sending state. The sheet is deselected in both accepted cases.
     */
    private fun submitApplication(listing: ListingModel) {
        if (canSubmitApplication()) {
            if (isScreeningQuestionsAvailable) {
                nativePresenter.showDocumentRow(listing)
            } else {
                nativePresenter.showRowValue(listing, getCoverLetterText())
                setLoading(false)
            }
            requireView().findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView).isSelected = false
        }
    }

    /**
     * The held cover letter wins over the profile summary, and the result is null when both are
     * absent. No trimming happens here: a held "  " is returned as is, while updateCoverLetterRow
     * trims it to "" and shows the empty prompt.
     */
    private fun getCoverLetterText() = coverLetterHolder.get() ?: userInfoHolder.get()?.profileSummary

    private fun updateCoverLetterRow(coverLetter: String?) {
        // A non-null argument blocks the fallback even when it is blank. For example, "" gives the
        // empty prompt, while null with a profile summary of " Hi " gives "Hi" and the filled
        // text.
        val coverLetterText = coverLetter?.trim() ?: userInfoHolder.get()?.profileSummary?.trim()

        if (coverLetterText.isNullOrEmpty()) {
            requireView().findViewById<ApplyNativeRow>(ViewIds.coverLetterRow).showEmptyPrompt()
        } else {
            requireView().findViewById<ApplyNativeRow>(ViewIds.coverLetterRow).setSubtitle(
                getString(StringResources.apply_native_form_filled_cell_text))
        }
    }

    private fun updateCvRow() {
        // Only the first attachment of type "CV" is used. With none, the row shows the empty
        // prompt and the size description.
        val cv = nativePresenter.getDocuments().find {
            it.userAttachmentModel.type == DOCUMENT_TYPE_CV
        }
        if (cv != null) {
            requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).run {
                setSubtitle(cv.userAttachmentModel.label)
                setDescriptionVisible(false)
            }
        } else {
            requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).run {
                showEmptyPrompt()
                setDescriptionVisible(true)
            }
        }
    }

    private fun updateOtherDocumentsRow() {
        // Collects all "OTHER" attachments. The row shows the empty prompt and the description
        // when there are none, and the joined labels otherwise.
        val selectedDocuments = nativePresenter.getDocuments().filter { it.userAttachmentModel.type == DOCUMENT_TYPE_OTHER }
        val isEmpty = selectedDocuments.isEmpty()
        if (isEmpty) {
            requireView().findViewById<ApplyNativeRow>(ViewIds.otherDocumentsRow).run {
                showEmptyPrompt()
                setDescriptionVisible(true)
            }
        } else {
            requireView().findViewById<ApplyNativeRow>(ViewIds.otherDocumentsRow).run {
                setSubtitle(joinDocumentNames(selectedDocuments))
                setDescriptionVisible(false)
            }
        }
    }

    private fun joinDocumentNames(selectedDocuments: List<SCFileInfoPresentationModel>): String {
        // For example, labels "a.pdf" and "b.pdf" become "a.pdf, b.pdf".
        return selectedDocuments.joinToString(separator = ", ") { it.userAttachmentModel.label }
    }

    /**
     * false puts the sheet into the sending state: the spinner button replaces the apply button,
     * the overlay blocks the sheet, and back presses are swallowed. true restores the buttons,
     * hides the overlay and disables backPressedCallback.
     */
    private fun setLoading(state: Boolean) {
        // The sheet and the outside view are disabled while sending and enabled again afterwards.
        requireView().findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView).isEnabled = state
        requireView().findViewById<FrameLayout>(ViewIds.applyOutsideBottomSheetView).isEnabled = state
        if (!state) {
            requireView().findViewById<SCLoaderButton>(ViewIds.applyButtonSendingVariant).visibility = View.VISIBLE
            requireView().findViewById<SCLoaderButton>(ViewIds.applyButtonSendingVariant).showProgress()
            requireView().findViewById<MaterialButton>(ViewIds.applyButton).visibility = View.INVISIBLE
            requireView().findViewById<View>(ViewIds.applyBottomSheetOverlayView).visibility = View.VISIBLE
            backPressedCallback.isEnabled = true
        } else {
            requireView().findViewById<MaterialButton>(ViewIds.applyButton).visibility = View.VISIBLE
            requireView().findViewById<SCLoaderButton>(ViewIds.applyButtonSendingVariant).hideProgress()
            requireView().findViewById<SCLoaderButton>(ViewIds.applyButtonSendingVariant).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.applyBottomSheetOverlayView).visibility = View.GONE
            backPressedCallback.isEnabled = false
        }
        // Layout transitions are on in the normal state and off while sending.
        setLayoutAnimated(state)
    }

    /**
     * setLoading(false) shows the overlay without setting its color. It therefore keeps whichever
     * background was last set here or in hideOverlay.
     */
    private fun showOverlay() {
        backPressedCallback.isEnabled = true
        // Tints the overlay with ColorResources.sc_black_30_opacity.
        requireView().findViewById<View>(ViewIds.applyBottomSheetOverlayView).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                ColorResources.sc_black_30_opacity
            )
        )
        requireView().findViewById<View>(ViewIds.applyBottomSheetOverlayView).visibility = View.VISIBLE
    }

    private fun hideOverlay() {
        // The background goes transparent before the overlay is hidden, and back presses then
        // reach collapseBackCallback again.
        requireView().findViewById<View>(ViewIds.applyBottomSheetOverlayView).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        requireView().findViewById<View>(ViewIds.applyBottomSheetOverlayView).visibility = View.GONE
        backPressedCallback.isEnabled = false
    }

    private fun resetCvUpload() {
        // The CV row shows success, and the overlay from showNextStep is removed.
        requireView().findViewById<ApplyNativeRow>(ViewIds.cvRow).showSuccess()
        hideOverlay()
    }

    private fun setLayoutAnimated(animated: Boolean) {
        if (animated) {
            // Each call installs a new LayoutTransition and then enables change animations on it.
            // false removes it, so layout changes happen without animation.
            requireView().findViewById<CoordinatorLayout>(ViewIds.applyFragmentParentLayout).layoutTransition = LayoutTransition()
            requireView().findViewById<ViewGroup>(ViewIds.applyFragmentParentLayout).enableChangeTransition()
        } else {
            requireView().findViewById<CoordinatorLayout>(ViewIds.applyFragmentParentLayout).layoutTransition = null
        }
    }

    private fun expandBottomSheet() {
        // Passed as a callback to the transition animator, which decides when the sheet's layouts
        // slide.
        requireView().findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView).slideLayouts()
    }

    private fun isFirstLaunch(savedInstanceState: Bundle?) =
        savedInstanceState == null

    private fun animateIn() {
        transitionAnimator.installExitCallback(this)
    }

    private fun observeBottomSheet(savedInstanceState: Bundle?) {
        // A fresh launch expands the sheet. A restored one shrinks it. Both pass expandBottomSheet
        // as the callback.
        if (isFirstLaunch(savedInstanceState)) {
            transitionAnimator.expandBottomSheet(this, ::expandBottomSheet)
        } else {
            transitionAnimator.shrinkBottomSheet(this, ::expandBottomSheet)
        }
    }

    private fun updateRowSubtitle(rowType: ApplyRowType) {
        // The presenter receives the tapped row type and the held user info, which may be null.
        nativePresenter.updateUserInfo(rowType, userInfoHolder.get())
    }

    /**
     * Needs RESULT_OK together with the profile-details request code.
     */
    private fun isProfileResult(requestCode: Int, resultCode: Int) =
        requestCode == REQUEST_CODE_PROFILE_DETAILS && resultCode == Activity.RESULT_OK

    /**
     * Needs RESULT_OK, the resume request code and a non-null intent, because the document Uri is
     * read from it.
     */
    private fun isCvResult(resultCode: Int, requestCode: Int, data: Intent?) =
        resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RESUME && data != null

    /**
     * This check compares against the custom result code, not RESULT_OK.
     */
    private fun isOtherDocumentsResult(requestCode: Int, resultCode: Int) =
        requestCode == REQUEST_CODE_OTHER_DOCUMENTS && resultCode == RESULT_CODE_OTHER_DOCS

    // the file managers are started with their permission request codes
    private fun isDocumentsRequest(requestCode: Int) =
        requestCode == PERMISSION_CV_FILE_MANAGER_CODE || requestCode == PERMISSION_OTHER_DOCS_MANAGER_CODE

    /**
     * The intent must be present because the cover letter is read from its extras.
     */
    private fun isCoverLetterResult(requestCode: Int, resultCode: Int, data: Intent?) =
        requestCode == COVER_LETTER_REQUEST_CODE && resultCode == COVER_LETTER_RESULT_CODE && data != null

    private fun updateUserInfoDetails() {
        // User info is reloaded only when some is already held. A null holder makes this a no-op.
        val userInfo = userInfoHolder.get()
        if (userInfo != null) nativePresenter.showUserInfo(userInfo)
    }

    /**
     * This private overload takes an SCMessage. The override showMessage(String) handles
     * permission codes instead.
     */
    private fun showMessage(message: SCMessage) {
        notificationUtil.showMessage(message, 0)
    }

    /**
     * When no permission is passed, it defaults to READ_EXTERNAL_STORAGE. Every model carries the
     * same file-permission rationale text.
     */
    private fun createPermissionModel(permission: String = Manifest.permission.READ_EXTERNAL_STORAGE, requestCode: Int) =
        PermissionModel(permission, requestCode, StringResources.generic_grant_permission_files_message)

    private fun registerBackCallback() {
        // The dispatcher tries the most recently added enabled callback first. backPressedCallback
        // is added last, so when enabled it takes back presses ahead of collapseBackCallback.
        // Nothing is registered when the fragment has no activity.
        activity?.also {
            it.onBackPressedDispatcher.addCallback(collapseBackCallback)
            it.onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    private fun disableBackCallback() {
        // Removes the callback from the dispatcher. Its enabled flag stays as it was for the next
        // registration.
        backPressedCallback.remove()
    }

    private fun disableCollapseCallback() {
        collapseBackCallback.remove()
    }

    private fun bindBottomSheetDevices() {
        applyViewModifierToTabletDevices.applyTabletLayout(this, requireView().findViewById(ViewIds.applyBottomSheetView))
    }

    /**
     * Public so the activity can close the sheet too. Layout transitions are turned off first. The
     * navigator runs only after the expand animation ends, with null visual adjustments when there
     * are no arguments.
     */
    fun onBackRequested() {
        setLayoutAnimated(false)
        transitionAnimator.animateExpand(this) {
            applyFormsNavigator.navigateToPreparingStateAndClose(applyTypeDetails, arguments?.getBottomSheetVisualAdjustments())
        }
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // Each granted request code opens its own screen. Unknown codes are ignored.
        when (permissionModel.requestCode) {
            PERMISSION_FILE_PICKER_CODE -> navigator.startFilePicker(this)
            PERMISSION_OTHER_DOCS_MANAGER_CODE -> navigator.startOtherDocsFileManager(this)
            PERMISSION_CV_FILE_MANAGER_CODE -> navigator.startCvFileManager(this)
            else -> { /*no-op*/
            }
        }
    }

    /**
     * Each RESULT_CODE_* string is the decimal text of the PERMISSION_* code of the same file
     * type, which showMessage relies on. INSTANCE_COVER_LETTER_KEY and KEY_COVER_LETTER_PARAM
     * share the same text but are read from different bundles: saved state and the result intent.
     */
    private companion object {
        private const val INSTANCE_COVER_LETTER_KEY = "coverLetter"

        const val KEY_COVER_LETTER_PARAM = "coverLetter"

        const val KEY_APPLY_TYPE_DETAILS = "applyTypeDetails"

        const val KEY_APPLY_SCREENING_QUESTIONS = "screeningQuestionsAvailable"

        const val DOCUMENT_TYPE_CV = "CV"

        const val DOCUMENT_TYPE_OTHER = "OTHER"

        const val REQUEST_CODE_RESUME = 23

        const val REQUEST_CODE_OTHER_DOCUMENTS = 30

        const val REQUEST_CODE_PROFILE_DETAILS = 38

        const val RESULT_CODE_OTHER_DOCS = 1004

        const val COVER_LETTER_REQUEST_CODE = 21

        const val COVER_LETTER_RESULT_CODE = 1011

        const val PERMISSION_FILE_PICKER_CODE = 15

        const val PERMISSION_CV_FILE_MANAGER_CODE = 44

        const val PERMISSION_OTHER_DOCS_MANAGER_CODE = 43

        const val RESULT_CODE_CV = "44"
        const val RESULT_CODE_OTHER_DOCS_PERMISSION = "43"
        const val RESULT_CODE_PATH = "15"
    }
}
