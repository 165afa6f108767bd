/*
 * Lets the user pick, preview, remove and save attachments of one type (CVs or other documents),
 * with SCFileManagerViewModel holding the list and choosing what happens while this activity
 * renders and routes. onCreate passes the type to the view model, fills in texts and the list,
 * then observes fileInfoLiveData into the adapter and turns each events value into a message,
 * dialog, navigation step or permission request. Taps on the add row go through the permissions
 * delegate that this class also implements by delegation. The picker's result comes back in
 * onActivityResult and is handled only after the next resume. The adapter's page callbacks are
 * passed on to the view model.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCSkipLastDividerDecoration
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.extraNotNull
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.filemanager.presentation.navigation.SCFileManagerNavigator
import com.stepstone.feature.filemanager.presentation.view.list.adapter.SCFileManagerAdapter
import com.stepstone.feature.filemanager.presentation.viewmodel.SCFileManagerViewModel
import permissions.FileManagerView
import permissions.PermissionModel
import app.filemanager.FileManagerBinding
import logging.Logger
import app.model.SCFileInfoPresentationModel
import app.model.SCUserAttachmentModel
import app.navigation.PageListener
import permissions.PermissionsDelegate
import app.resources2.DrawableIds
import app.res.IntegerIds
import app.resources10.StringResources
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * permissionsDelegate is both a constructor field and the target for every PermissionsDelegate
 * member not overridden here, so attachView, checkPermission and onDestroy all reach the same
 * instance.
 */
class SCFileManagerActivity(
    private val permissionsDelegate: PermissionsDelegate,
) : SCActivity(), PageListener, FileManagerView, PermissionsDelegate by permissionsDelegate {

    /**
     * The platform creates activities through a no-argument constructor; this one fetches the
     * delegate from the application scope.
     */
    @Suppress("unused")
    constructor() : this(
        permissionsDelegate = ScopeManager.getApplicationInstance(SCSystemPermissionsInteractionDelegateImpl::class.java),
    )

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FileManagerBinding

    /**
     * Each collaborator is looked up by class through EagerDelegateProvider rather than passed to
     * the constructor.
     */
    private val fileManagerNavigator: SCFileManagerNavigator by EagerDelegateProvider(SCFileManagerNavigator::class.java)
    private val requestPermissionUtil: SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val fileListAdapter: SCFileManagerAdapter by EagerDelegateProvider(SCFileManagerAdapter::class.java)
    private val fileFormatStringProvider: SCFileFormatStringProvider by EagerDelegateProvider(SCFileFormatStringProvider::class.java)
    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by EagerDelegateProvider(SCActivityLifecycleExecutionDelay::class.java)

    /**
     * Created on first access with the application's ViewModelFactory; ViewModelProvider returns
     * the same instance for this activity across configuration changes, so the file list survives
     * rotation.
     */
    private val viewModel: SCFileManagerViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(SCFileManagerViewModel::class.java)
    }

    /**
     * "OTHER" selects the other-documents texts in updateViews; any other value gets the CV texts.
     */
    private val attachmentType: String by extraNotNull("attachmentType")
    /**
     * Defaults to false when the extra is absent; it is handed to setSendMode at the end of
     * onCreate.
     */
    private val fromCv: Boolean by extraNotNull("FROM_CV", false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FileManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // loadFiles runs first so the view model knows the attachment type before updateViews
        // reports the initial files and before the observers attach.
        loadFiles()
        updateViews()
        observeViewModel()

        // attachView gives the delegate this activity as its FileManagerView; it is paired with
        // the delegate's onDestroy call in onDestroy.
        permissionsDelegate.attachView(this)
        viewModel.setSendMode(fromCv)
    }

    override fun onDestroy() {
        // The delegate is torn down before super.onDestroy runs.
        permissionsDelegate.onDestroy()

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result can arrive before the activity is resumed, so the work is deferred; events it
        // triggers then find a resumed activity, which openFileInfo requires.
        activityLifecycleExecutionDelay.executeOnNextResume {
            // A result counts only with RESULT_OK, request code 23 and a non-null data Uri, which
            // is what makes the two !! below hold; anything else, such as a cancelled picker, just
            // resorts the current list.
            if (isValidResult(resultCode, requestCode, data)) {
                Logger.log("Selected file Uri: ${data!!.data}")
                viewModel.onExternalUriSelected(data.data!!)
            } else {
                viewModel.resortFileInfoList()
            }
        }
    }

    private fun updateViews() {
        if ((attachmentType == "OTHER")) {
            setTitle(StringResources.profile_files_other_documents_title)
            binding.description.text = getOtherDocumentsInfoText()
        } else {
            setTitle(StringResources.profile_files_cv_title)
            binding.description.text = resources.getString(StringResources.file_manager_cv_info_select)
            binding.addNewFileBinding.title.text =
                resources.getString(StringResources.file_manager_add_new_cv_title)
        }
        // For both types the add row shows the file-size description, and a tap tracks the event,
        // then calls requestPermission(String), which builds a PermissionModel and gives it to the
        // delegate's checkPermission.
        binding.addNewFileBinding.description.setText(fileFormatStringProvider.getApplyFileSizeDescription())
        binding.addNewFileBinding.layout.setClickAction {
            viewModel.trackAttachmentClosed()
            requestPermission(permission = Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding.saveButton.setClickAction(::onSaveButtonClicked)
        // This activity receives the adapter's callbacks, which arrive as onPageOpened,
        // onPageUpdated and onPageClosed below.
        fileListAdapter.fileSettingsListener = this

        with(binding.fileList) {
            adapter = fileListAdapter
            val divider = SCSkipLastDividerDecoration(
                context,
                LinearLayout.VERTICAL
            ).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(this@with.context, DrawableIds.sc_file_list_divider)!!)
            }
            addItemDecoration(divider)
        }

        // The view model receives its own attachmentsToStore as the initial file set.
        viewModel.onInitialFilesLoaded(viewModel.attachmentsToStore)
    }

    private fun observeViewModel() {
        // Each emission replaces the adapter contents through submitList.
        viewModel.fileInfoLiveData.observe(this) {
            fileListAdapter.submitList(it)
        }
        // exhaustive() is called on the when result so that it is treated as an expression, which
        // makes the compiler check that the Event cases are covered.
        viewModel.events.observe(this) { event ->
            when (event) {
                SCFileManagerViewModel.Event.UnknownError -> {
                    onMessage(SCMessage(StringResources.generic_error))
                }
                is SCFileManagerViewModel.Event.ShowToast -> {
                    onMessage(SCMessage(event.message))
                }
                // ClearSelection leads to navigateBack, which opens the picker through pickFile,
                // while ShowEmptyState leads to clearSelection, which tracks the change and closes
                // the manager.
                SCFileManagerViewModel.Event.ClearSelection -> {
                    navigateBack()
                }
                SCFileManagerViewModel.Event.ShowEmptyState -> {
                    clearSelection()
                }
                is SCFileManagerViewModel.Event.ShowErrorDialog -> {
                    showDialog(event.errorTitle, event.errorMessage)
                }
                is SCFileManagerViewModel.Event.ShowFilePreview -> {
                    // A preview event ends the screen through finishWithResult with the
                    // attachment, whereas OpenDownloadedFile below goes to openAttachment.
                    openFile(event.fileInfoPresentationModel)
                }
                is SCFileManagerViewModel.Event.OpenDownloadedFile -> {
                    openFileInfo(event.fileInfoPresentationModel.userAttachmentModel)
                }
                is SCFileManagerViewModel.Event.RequestPermission -> {
                    requestPermission(event.permissionModel)
                }
            }.exhaustive()
        }
    }
    private fun openFileInfo(fileInfo: SCUserAttachmentModel) {
        // The request is dropped, not queued, when the activity is below RESUMED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fileManagerNavigator.openAttachment(fileInfo)
        }
    }
    private fun getOtherDocumentsInfoText(): String {
        // The maximum count comes from an integer resource and is formatted into the info string.
        val attachmentsCount = resources.getInteger(IntegerIds.sc_settings_supported_additional_attachments_max_count)
        return getString(
            StringResources.file_manager_other_documents_info_select,
            attachmentsCount,
        )
    }

    private fun isValidResult(resultCode: Int, requestCode: Int, data: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK &&
            requestCode == 23 &&
            data?.data != null
    }

    private fun loadFiles() {
        viewModel.setAttachmentType(attachmentType)
    }

    private fun onSaveButtonClicked() {
        viewModel.saveSelectedAttachments()
    }

    private fun clearSelection() {
        viewModel.trackFileSelectionChanged()
        fileManagerNavigator.close()
    }

    private fun navigateBack() {
        fileManagerNavigator.pickFile()
    }

    private fun openFile(fileInfo: SCFileInfoPresentationModel) {
        fileManagerNavigator.finishWithResult(fileInfo.userAttachmentModel)
    }

    /**
     * This goes straight to the system request without the delegate's check, using whatever
     * request code the model carries.
     */
    private fun requestPermission(permissionModel: PermissionModel) {
        requestPermissionUtil.requestPermission(permissionModel.permission, permissionModel.requestCode)
    }

    private fun showDialog(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(StringResources.generic_ok, null)
            .create()
            .show()
    }

    /**
     * Every model built here has request code 0x2A and the generic files rationale, whatever the
     * permission.
     */
    private fun buildPermissionModel(permission: String): PermissionModel {
        return PermissionModel(
            permission = permission,
            requestCode = 0x2A,
            rationaleStringResourceId = StringResources.generic_grant_permission_files_message,
        )
    }

    /**
     * The adapter's callbacks map as follows: open toggles the file's status, update asks for a
     * preview, and close removes the file.
     */
    override fun onPageOpened(fileInfoPresentationModel: SCFileInfoPresentationModel) {
        viewModel.onFileStatusToggled(fileInfoPresentationModel)
    }

    override fun onPageUpdated(fileInfoPresentationModel: SCFileInfoPresentationModel) {
        viewModel.onFilePreviewRequested(fileInfoPresentationModel)
    }

    override fun onPageClosed(fileInfoPresentationModel: SCFileInfoPresentationModel) {
        viewModel.removeFile(fileInfoPresentationModel)
    }

    /**
     * Every message shown here is sent with duration 0, whatever duration it came with; copy
     * leaves the other fields as they were.
     */
    override fun onMessage(message: SCMessage) {
        notificationUtil.onMessage(message.copy(duration = 0))
    }

    /**
     * The view model decides what follows; a RequestPermission event it emits ends in
     * requestPermission(PermissionModel) above.
     */
    override fun showPermissionRequest(permissionModel: PermissionModel) {
        viewModel.requestPermission(permissionModel)
    }

    /**
     * A grant is passed to the view model's result handler, which goes on to the file picker; a
     * denial goes back to the delegate.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        viewModel.onPermissionResult(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        permissionsDelegate.onPermissionDenied(permissionModel)
    }

    /**
     * The delegate's requestPermission(String) is replaced: the permission is wrapped in a model
     * and checked by the delegate rather than requested directly.
     */
    override fun requestPermission(permission: String) {
        permissionsDelegate.checkPermission(buildPermissionModel(permission))
    }

    /**
     * An orientation change is tracked as a page view.
     */
    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }
}
