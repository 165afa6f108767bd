/*
 * Profile screen that lets a user add a CV or go to login. Tapping the add-CV button checks the
 * file-read permission through the permissions delegate, and a grant opens the file manager. A
 * picked file comes back through onActivityResult and is uploaded by the view model. The view
 * model's screen state enables or disables both buttons. Its events either open login with the
 * resulting register model or show a generic error. The delegate is attached in onViewCreated and
 * released in onDestroy, so permission callbacks reach the fragment only between those two calls.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.resources10.LayoutIds as LayoutIds
import app.resources10.StringResources
import app.scope2.ScopeManager
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.viewmodel.ProfileSectionAddCvViewModel
import com.stepstone.feature.profile.presentation.section.viewmodel.ProfileSectionAddCvViewModel.ProfileEvent
import com.stepstone.feature.profile.presentation.section.viewmodel.ProfileSectionAddCvViewModel.ScreenState
import permissions.PermissionsDelegate
import profile.databinding.ProfileAddCvSectionBinding
import repository.AppPreferences
import toothpick.ktp.delegate.inject
import permissions.FileManagerView
import permissions.PermissionModel

/**
 * The constructor's only parameter has a default, so Kotlin also emits a no-argument constructor
 * for framework recreation. Every PermissionsDelegate call that is not overridden below is
 * forwarded to the application-scoped delegate.
 */
class ProfileSectionAddCvFragment(
    private val permissionsDelegate: PermissionsDelegate = ScopeManager
        .getApplicationInstance(SCSystemPermissionsInteractionDelegateImpl::class.java)
) : SCFragment(), FileManagerView, PermissionsDelegate by permissionsDelegate {

    override fun getLayoutResId(): Int =
        LayoutIds.fragment_profile_section_add_cv

    private val navigator by inject<SCProfileSectionNavigator>()
    private val notificationUtil by inject<SCNotificationUtil>()
    private val requestPermissionUtil by inject<SCRequestPermissionUtil>()
    private val resourceRepository by inject<SCResourcesRepository>()
    private val activityLifecycleExecutionDelay by inject<SCActivityLifecycleExecutionDelay>()
    private val clickableLegalTextProvider by inject<SCClickableLegalTextProvider>()
    private val preferencesRepository by inject<AppPreferences>()

    /**
     * Created on first access, which is in onCreate. It is scoped to this fragment, and the
     * factory comes from the application scope.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(ProfileSectionAddCvViewModel::class.java)
    }

    /**
     * Assigned in onCreateView, so reading it in any earlier callback throws.
     */
    private lateinit var binding: ProfileAddCvSectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any view exists, because events are observed with the activity as
        // lifecycle owner rather than the view's.
        observeViewModelActions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileAddCvSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after the fragment is destroyed, so the delegate stops calling back into it.
        permissionsDelegate.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the click listeners are set, so an add-CV tap always finds a delegate to
        // check permission with.
        permissionsDelegate.attachView(this)
        setupClickListeners()

        // The country "de" selects the updated legal label and every other value selects the
        // generic one. A tapped link opens its URL, and a null URL becomes an empty string.
        val legalText = when (preferencesRepository.getCountry()) {
            "de" -> StringResources.generic_legal_label_updated
            else -> StringResources.generic_legal_label
        }.let { textRes ->
            clickableLegalTextProvider.buildLegalText(
                textResId = textRes,
                onClickCallback = { navigator.openUrl(it.orEmpty()) }
            )
        }
        setLegalText(legalText)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so button updates stop once the binding's view is destroyed.
        viewModel.screenState.observe(viewLifecycleOwner, { state -> handleLoadingState(state) })
    }

    /**
     * Success opens login with the register model from the event, and Empty shows a generic error
     * message.
     */
    private fun handleViewState(event: ProfileEvent) = when (event) {
        is ProfileEvent.Success -> navigator.openLoginWithRegisterModel(event.userRegisterModel)
        ProfileEvent.Empty -> showMessage(SCMessage(messageResId = StringResources.generic_error))
    }.exhaustive()

    private fun handleLoadingState(state: ScreenState) {
        // Loading disables the buttons and shows progress, Idle restores them, and any other state
        // leaves the buttons unchanged.
        if (state == ScreenState.Loading) {
            setCvParsingState(binding, false)
        } else if (state == ScreenState.Idle) {
            setCvParsingState(binding, true)
        }
    }

    private fun onAddCvButtonClicked() {
        viewModel.trackAddCvClick()
        // The int code is passed as a string because requestPermission takes a String.
        // requestPermission compares it back against the same code.
        requestPermission(REQUEST_PERMISSION_READ_CODE.toString())
    }

    private fun onLoginButtonClicked() {
        viewModel.trackLoginClick()
        navigator.openLoginWithCvParsing()
    }

    /**
     * The rationale resource here is also the text shown in the settings snackbar when the
     * permission is denied.
     */
    private fun createFilePermissionModel(requestCode: Int): PermissionModel =
        PermissionModel(
            permission = Manifest.permission.READ_EXTERNAL_STORAGE,
            requestCode = requestCode,
            rationaleStringResourceId = StringResources.generic_grant_permission_files_message
        )

    private fun setCvParsingState(binding: ProfileAddCvSectionBinding, enabled: Boolean) {
        if (!enabled) {
            binding.cvButton.showProgress()
            binding.cvButton.setText(
                resourceRepository.getString(StringResources.profile_section_add_cv_btn_cv_parsing_loading_state))
        } else {
            binding.cvButton.setText(
                resourceRepository.getString(StringResources.profile_section_add_cv_btn_cv_parsing))
            binding.cvButton.hideProgress()
        }

        // Both buttons are disabled while parsing, so neither login nor a second upload can start
        // mid-request.
        binding.cvButton.isEnabled = enabled
        binding.loginButton.isEnabled = enabled
    }

    private fun setupClickListeners() {
        binding.loginButton.setClickAction(::onLoginButtonClicked)
        binding.cvButton.setClickAction(::onAddCvButtonClicked)
    }

    private fun setLegalText(string: SpannableString) {
        binding.legalText.movementMethod = LinkMovementMethod.getInstance()
        binding.legalText.text = string
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // Only grants for request code 44 open the file manager, and other grants are ignored.
        if (permissionModel.requestCode == REQUEST_PERMISSION_READ_CODE) {
            navigator.openFileManagerForCvResult(this)
        }
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        requestPermissionUtil.showSettingsSnackbar(permissionModel.rationaleStringResourceId)
    }

    override fun showPermissionRequest(permissionModel: PermissionModel) =
        permissionsDelegate.showPermissionRequest(permissionModel)

    override fun requestPermission(permission: String) {
        // Only the string "44" leads to a check, and any other permission string does nothing.
        if (permission == REQUEST_PERMISSION_READ_CODE.toString()) {
            permissionsDelegate.checkPermission(createFilePermissionModel(REQUEST_PERMISSION_READ_CODE))
        }
    }

    override fun checkPermission(permissionModel: PermissionModel) {
        permissionsDelegate.checkPermission(permissionModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only an OK result for request code 45 is handled, so a cancelled pick does nothing. The
        // message is shown even when the intent carries no URI, but the upload runs only when it
        // does.
        if (requestCode == PROFILE_SECTION_UPLOAD_CV_REQUEST && resultCode == Activity.RESULT_OK) {
            showMessage(createCvDialogMessage())
            intent?.data?.let { uri ->
                activityLifecycleExecutionDelay.executeOnNextResume {
                    viewModel.uploadCv(uri)
                }
            }
        }
    }

    private fun observeViewModelActions() {
        viewModel.events.observe(requireActivity(), { event -> handleViewState(event) })
    }

    private fun showMessage(message: SCMessage) {
        notificationUtil.onMessage(message)
    }

    /**
     * A short-duration message using the CV dialog title.
     */
    private fun createCvDialogMessage(): SCMessage =
        SCMessage(
            messageResId = StringResources.file_manager_default_cv_dialog_title,
            duration = Toast.LENGTH_SHORT
        )

}

/**
 * Request code for the file-read permission, used both as an int and as its string form "44".
 */
private const val REQUEST_PERMISSION_READ_CODE = 44

/**
 * Compared with the request code of returning activity results to recognise a picked CV file.
 */
private const val PROFILE_SECTION_UPLOAD_CV_REQUEST = 45
