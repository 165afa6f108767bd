/*
 * Drives a file-attachment screen for one attachment type: it loads the stored files, adds files
 * picked from an external URI, and lets the user select files within a count limit and a size
 * limit. A picked file runs through a callback chain: read its info, add it to the list as
 * IdleState, save it locally, update its size and local URI, store it, upload it unless in send
 * mode, then set its server id and a selected or unselected state. All shared state is the list in
 * mutableFileInfoList; each change copies that list, edits the copy and publishes it as a new
 * value. In this class UploadingState marks a selected file, FailedState an unselected one and
 * IdleState a file still being processed. One-shot UI commands go out through events;
 * attachmentType stays "CV" until setAttachmentType is called, and loading, limits and tracking
 * all read it.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.extension.emptyArrayList
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.filterToArrayList
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider
import app.lifecycle2.SingleLiveEvent
import logging.Logger
import app.model.SCFileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.FileState
import app.model.SCUserAttachmentModel
import permissions.PermissionModel
import repository.AttachmentRepository
import resources.R
import toothpick.InjectConstructor
import app.upload.repository.UploadErrorListener
import app.upload.repository.UploadView

@InjectConstructor
class SCFileManagerViewModel(
        private val getFileInfoUseCase: SCGetFileInfoUseCase,
        private val saveAttachmentLocallyUseCase: SCSaveAttachmentLocallyUseCase,
        private val validateTotalFilesSizeUseCase: SCValidateTotalFilesSizeUseCase,
        private val validateFileNotEmptyUseCase: SCValidateFileNotEmptyUseCase,
        private val sendFileAndSaveServerIdUseCase: SCSendFileAndSaveServerIdUseCase,
        private val idGenerator: SCIdGenerator,
        private val fileFormatStringProvider: SCFileFormatStringProvider,
        private val fileManagerPageViewTrackingRepository: UploadErrorListener,
        private val fileManagerEventTrackingRepository: UploadView,
        private val attachmentRepository: AttachmentRepository,
        private val storeAttachmentFilesUseCase: SCStoreAttachmentFilesUseCase,
        private val storeAttachmentFileUseCase: SCStoreAttachmentFileUseCase,
        private val getAttachmentFilesWithTypeUseCase: SCGetAttachmentFilesWithTypeUseCase,
        private val removeAttachmentUseCase: SCRemoveAttachmentUseCase,
        private val fileIconProvider: SCFileIconProvider,
        private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
        private val downloadFileUseCase: GetOrDownloadFileUseCase
) : ViewModel() {

    /**
     * One-shot commands for the screen, sent through events so each is delivered once rather than
     * replayed.
     */
    sealed class Event {
        object ShowEmptyState : Event()
        class ShowFilePreview(val fileInfoPresentationModel: SCFileInfoPresentationModel) : Event()
        /**
         * message is a string resource id, not text.
         */
        class ShowToast(@StringRes val message: Int) : Event()
        object ClearSelection : Event()
        class OpenDownloadedFile(val fileInfoPresentationModel: SCFileInfoPresentationModel) : Event()
        object UnknownError : Event()
        class ShowErrorDialog(val errorTitle: String, val errorMessage: String) : Event()
        class RequestPermission(val permissionModel: PermissionModel) : Event()
    }

    /**
     * When true, sendFileAndSaveServerId skips the upload, and proceedWithSelection previews the
     * first selected file instead of showing the empty state.
     */
    private var isSendMode = false

    /**
     * Compared with the literal "CV" by isCvAttachmentType and passed to the repository to look up
     * the maximum number of selected files.
     */
    private var attachmentType = "CV"
    /**
     * Uuids of the files that were in UploadingState when handleFilesListToBeShown last ran;
     * hasSelectionChanged compares the current selection against them.
     */
    internal var initiallySelectedAttachments: List<String> = emptyList()
    /**
     * Filled by handleOtherTypeSelectedDocuments and added to the selected size in every
     * total-size check.
     */
    private var otherFilesSize: Long = 0 // Size of the files from the other attachment type.
    /**
     * Makes onInitialFilesLoaded take effect once only.
     */
    private var initialLoadDone = false

    val events = SingleLiveEvent<Event>()

    /**
     * Orders selected files first, then files in progress, then the rest, newest createdTime first
     * within each group; e.g. A(Failed, t=5), B(Idle, t=3), C(Uploading, t=1), D(Failed, t=9)
     * sorts to C, B, D, A.
     */
    private val fileInfoComparator =
            compareByDescending<SCFileInfoPresentationModel> { it.state is FileState.UploadingState }
                    .thenByDescending { it.state is FileState.IdleState }
                    .thenByDescending { it.userAttachmentModel.createdTime }

    /**
     * Starts as an empty list so that copyFileInfoList, which forces a non-null value, finds one
     * before anything is loaded.
     */
    internal val mutableFileInfoList = MutableLiveData<List<SCFileInfoPresentationModel>>().apply { value = emptyList() }
    /**
     * Read-only view of the same LiveData object for observers.
     */
    val fileInfoLiveData: LiveData<List<SCFileInfoPresentationModel>> by lazy { mutableFileInfoList }
    /**
     * Recomputed on each read: every file that has finished processing, whether selected or not;
     * files still in IdleState are left out.
     */
    val attachmentsToStore get() =
        fileInfoLiveData.value?.filterToArrayList { it.state !is FileState.IdleState } ?: emptyArrayList()

    /**
     * Disposes four of the injected use cases when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        getFileInfoUseCase.dispose()
        saveAttachmentLocallyUseCase.dispose()
        getAttachmentFilesWithTypeUseCase.dispose()
        getSelectedAttachmentFilesUseCase.dispose()
    }

    /**
     * Sets the type first, because the list loading and the other-type size calculation that
     * follow both filter by it.
     */
    fun setAttachmentType(attachmentType: String) {
        this.attachmentType = attachmentType
        refreshFilesList()
        getSelectedAttachmentFilesUseCase.executeWithSuccessAction { handleOtherTypeSelectedDocuments(it) }
    }

    /**
     * Reads the file's info asynchronously; handleFileInfoResult then either adds the file or
     * shows an error.
     */
    fun onExternalUriSelected(externalUri: Uri) {
        fileManagerEventTrackingRepository.setListVisible(isCvAttachmentType())
        getFileInfoUseCase.executeWithSuccessAction(externalUri, ::handleFileInfoResult)
    }

    /**
     * Sets the file to IdleState while the download runs, so toggles ignore it and
     * attachmentsToStore skips it; handleFilePreviewResult restores the state from the result.
     */
    fun onFilePreviewRequested(fileInfoPresentationModel: SCFileInfoPresentationModel) {
        updateFileStatusAndSave(fileInfoPresentationModel, FileState.IdleState)
        fileManagerEventTrackingRepository.setLoading(isCvAttachmentType())
        downloadFileUseCase.executeWithSuccessAction(fileInfoPresentationModel, ::handleFilePreviewResult)
    }

    fun onPermissionResult(permissionModel: PermissionModel) {
        if (permissionModel.requestCode == 42) {
            events.value = Event.ClearSelection
        }
    }

    /**
     * Only the first call has an effect, and a null list still counts as that first call.
     */
    fun onInitialFilesLoaded(list: List<SCFileInfoPresentationModel>?) {
        if (!initialLoadDone) {
            if (list != null) mutableFileInfoList.value = sortFileInfoList(list)

            initialLoadDone = true
        }
    }

    /**
     * Reads the state from the current list, not from the passed model: Idle is ignored, Uploading
     * becomes Failed (deselect), and Failed goes through applySelection, which may select the file
     * or only show an error.
     */
    fun onFileStatusToggled(fileInfoPresentationModel: SCFileInfoPresentationModel) {
        val fileInfoList = copyFileInfoList()
        val indexOfFile = indexOfAttachment(fileInfoList, fileInfoPresentationModel.userAttachmentModel.uuid)
        if (!indexOfFile.isValidIndex()) return

        when (fileInfoList[indexOfFile].state) {
            is FileState.IdleState -> return
            is FileState.UploadingState -> updateFileStatus(FileState.FailedState, fileInfoList, indexOfFile)
            is FileState.FailedState -> applySelection(fileInfoPresentationModel, fileInfoList, indexOfFile)
        }
        // Publishes the copy even when nothing changed, e.g. when a selection was refused by a
        // limit.
        mutableFileInfoList.value = fileInfoList.toList()
    }

    fun requestPermission(permissionModel: PermissionModel) {
        events.value = Event.RequestPermission(permissionModel)
    }

    /**
     * Removes the entry by equals, unlike most lookups here, which match by uuid, and then runs
     * the removal use case with the same model.
     */
    fun removeFile(fileInfoPresentationModel: SCFileInfoPresentationModel) {
        fileManagerEventTrackingRepository.setButtonEnabled(isCvAttachmentType())
        removeFileInfo(fileInfoPresentationModel)
        removeAttachmentUseCase.execute(params = fileInfoPresentationModel)
    }

    fun trackPageView() {
        fileManagerPageViewTrackingRepository.onError(attachmentType)
    }

    fun trackAttachmentClosed() {
        fileManagerEventTrackingRepository.setEmptyState(isCvAttachmentType())
    }

    /**
     * Stores every processed file, and the screen moves on only after the store action has run.
     */
    fun saveSelectedAttachments() = storeFilesThen { proceedWithSelection() }

    fun trackFileLoaded(uri: Uri) {
        fileManagerEventTrackingRepository.showPreview(uri)
    }

    /**
     * Tracks only when the set of selected uuids differs from the one recorded at load.
     */
    fun trackFileSelectionChanged() {
        if (hasSelectionChanged()) fileManagerEventTrackingRepository.setItemState(getSelectedFiles().size, isCvAttachmentType())
    }

    fun setSendMode(sendMode: Boolean) {
        isSendMode = sendMode
    }

    fun resortFileInfoList() {
        mutableFileInfoList.value = sortFileInfoList(mutableFileInfoList.value)
    }

    /**
     * Uploading starts only after the local store action has run.
     */
    fun storeNewAttachmentFile(file: SCFileInfoPresentationModel) {
        storeAttachmentFileUseCase.executeWithAction(file) {
            sendFileAndSaveServerId(file.userAttachmentModel)
        }
    }

    /**
     * Outside send mode, the upload's success passes the returned model to handleSendResult, and
     * the other callback passes the original model. In send mode handleSendResult gets the
     * original model directly, so the file still gets a final state, with its serverId unchanged.
     */
    fun sendFileAndSaveServerId(userAttachmentModel: SCUserAttachmentModel) {
        Logger.d("File stored successfully: $userAttachmentModel")
        if (!isSendMode) sendFileAndSaveServerIdUseCase.executeWithActions(userAttachmentModel, ::handleSendResult) {
            handleSendResult(userAttachmentModel)
        } else handleSendResult(userAttachmentModel)
    }

    private fun handleFileInfoResult(result: SCGetFileInfoUseCase.Result) {
        when (result) {
            is SCGetFileInfoUseCase.Result.ValidFileInfo -> handleFileLoaded(result)
            is SCGetFileInfoUseCase.Result.Failure -> handleFileInfoError(result)
        }.exhaustive()
    }

    /**
     * If the result carries a model, that model's own state replaces the IdleState set by
     * onFilePreviewRequested. On success the file opens only if no file is still IdleState; any
     * other result shows the download toast.
     */
    private fun handleFilePreviewResult(result: GetOrDownloadFileUseCase.Result) {
        with(result) {
            fileInfoModel?.also { updateFileStatusAndSave(it, it.state) }
            when (result) {
                is GetOrDownloadFileUseCase.Result.Success ->
                    if (!copyFileInfoList().any { it.state == FileState.IdleState }) {
                        events.value = Event.OpenDownloadedFile(fileInfoPresentationModel = result.fileInfoModel)
                    }
                else -> events.value = Event.ShowToast(message = R.string.file_manager_toast_message_download)
            }
        }
    }

    /**
     * The failure is tracked before the user sees it; InvalidFileSizeAndExtension is reported like
     * an extension error.
     */
    private fun handleFileInfoError(failure: SCGetFileInfoUseCase.Result.Failure) {
        fileManagerEventTrackingRepository.showErrors(failure.failReason, isCvAttachmentType())
        when (failure) {
            is SCGetFileInfoUseCase.Result.Failure.UnknownError -> showUnknownError(failure.error)

            is SCGetFileInfoUseCase.Result.Failure.InvalidFileExtension,
            is SCGetFileInfoUseCase.Result.Failure.InvalidFileSizeAndExtension -> showInvalidExtension()

            is SCGetFileInfoUseCase.Result.Failure.InvalidFileSizeToSmall -> showCorruptedFile()

            is SCGetFileInfoUseCase.Result.Failure.InvalidFileSizeToBig -> showMaxFileSizeError()

        }.exhaustive()
    }

    /**
     * Order-insensitive: initial [a, b] against current [b, c] has the same size, but a is
     * missing, so the result is true.
     */
    private fun hasSelectionChanged(): Boolean {
        val selectedFiles = fileInfoLiveData.value?.filterToArrayList { it.state is FileState.UploadingState }
                ?: emptyArrayList()
        if (initiallySelectedAttachments.size != selectedFiles.size) return true
        for (id in initiallySelectedAttachments) {
            if (indexOfAttachment(selectedFiles, id) < 0) return true
        }
        return false
    }

    /**
     * The earlier total is the selected size of this type plus otherFilesSize; e.g. a non-CV type
     * with 2 MB and 3 MB selected and 1 MB of other types passes 6 MB along with the candidate's
     * size.
     */
    private fun isTotalSizeValid(fileSize: Long): Boolean {
        return validateTotalFilesSizeUseCase.transform(SCValidateTotalFilesSizeUseCase.Params(
                totalPreviousAttachmentsSize = getSelectedFilesSize() + otherFilesSize,
                fileSize = fileSize
        ))
    }

    private fun isFileNotEmpty(fileSize: Long): Boolean {
        return validateFileNotEmptyUseCase.transform(SCValidateFileNotEmptyUseCase.Params(fileSize))
    }

    /**
     * Strict comparison: with a limit of 3 and 3 files selected, no further file can be selected.
     */
    private fun isBelowAttachmentLimit(): Boolean {
        val attachmentLimit = attachmentRepository.getMaxAttachmentCount(attachmentType)
        return getSelectedFiles().size < attachmentLimit
    }

    private fun isCvAttachmentType() = attachmentType == "CV"

    /**
     * Used when the limit is reached for a CV file: if the size check passes, the first selected
     * file is deselected and the candidate selected, so the count stays the same.
     */
    private fun applyFileSizeLimit(fileSize: Long, fileInfoList: MutableList<SCFileInfoPresentationModel>, indexOfFile: Int) {
        if (isTotalSizeValid(fileSize)) {
            // if one file is selected deselect it and select new file instead
            val selectedFile = getSelectedFiles()[0]
            val indexOfSelectedFile = indexOfAttachment(fileInfoList, selectedFile.userAttachmentModel.uuid)
            updateFileStatus(FileState.FailedState, fileInfoList, indexOfSelectedFile)
            updateFileStatus(FileState.UploadingState, fileInfoList, indexOfFile)
        } else {
            showTotalFileSizeError()
        }
    }

    /**
     * A file that fails the not-empty check is refused silently. When the limit is reached and the
     * file is not a CV, no branch matches and nothing changes. The limit and size checks read the
     * published list, not the edited copy.
     */
    private fun applySelection(fileInfo: SCFileInfoPresentationModel, fileInfoList: MutableList<SCFileInfoPresentationModel>, indexOfFile: Int) {
        val candidateFileSize = fileInfo.userAttachmentModel.size

        if (!isFileNotEmpty(candidateFileSize)) return

        when {
            isBelowAttachmentLimit() && isTotalSizeValid(candidateFileSize) -> {
                updateFileStatus(FileState.UploadingState, fileInfoList, indexOfFile)
            }
            isBelowAttachmentLimit() && !isTotalSizeValid(candidateFileSize) -> {
                showTotalFileSizeError()
            }
            !isBelowAttachmentLimit() && fileInfo.isCvType -> {
                applyFileSizeLimit(candidateFileSize, fileInfoList, indexOfFile)
            }
        }
    }

    /**
     * Replaces the element with a copy rather than changing it in place.
     */
    private fun updateFileStatus(state: FileState, fileInfoList: MutableList<SCFileInfoPresentationModel>, indexOfFile: Int) {
        fileInfoList[indexOfFile] = fileInfoList[indexOfFile].copy(state = state)
    }

    /**
     * For the CV type the selected files are not counted, so the check covers otherFilesSize plus
     * the candidate, which fits the swap done in applyFileSizeLimit.
     */
    private fun getSelectedFilesSize(): Long {
        return if (isCvAttachmentType()) 0 else getSelectedFiles().map { it.userAttachmentModel.size }.sum()
    }

    /**
     * Reads the file's own type, not the screen's attachmentType.
     */
    private val SCFileInfoPresentationModel.isCvType get() = userAttachmentModel.type == "CV"

    private fun proceedWithSelection() {
        if (!isSendMode) {
            showEmptyState()
        } else {
            getSelectedFiles().firstOrNull().let {
                if (it == null) showEmptyState() else showFilePreview(it)
            }
        }
    }

    /**
     * Looks the file up by uuid in the current list and does nothing if it is gone; "Save" here
     * only means publishing the list.
     */
    private fun updateFileStatusAndSave(fileInfo: SCFileInfoPresentationModel, fileState: FileState) {
        val indexOfFile = indexOfFile(fileInfo)
        if (!indexOfFile.isValidIndex()) return
        replaceFileInfoAt(indexOfFile, fileInfo.copy(state = fileState))
    }

    private fun replaceFileInfoAt(index: Int, fileInfo: SCFileInfoPresentationModel) {
        val fileInfoList = copyFileInfoList()
        fileInfoList[index] = fileInfo
        mutableFileInfoList.value = fileInfoList
    }

    /**
     * Runs the current list through the same filtering, icon and sorting path as a fresh load.
     */
    private fun refreshFileInfoList() = handleFilesListToBeShown(fileInfoLiveData.value!!)

    private fun removeFileInfo(fileInfo: SCFileInfoPresentationModel) {
        val fileInfoList = copyFileInfoList()
        fileInfoList.remove(fileInfo)
        mutableFileInfoList.value = fileInfoList
    }

    /**
     * An empty or null list triggers a fetch for the type; otherwise the list already held is
     * processed again.
     */
    private fun refreshFilesList() {
        if (fileInfoLiveData.value.isNullOrEmpty()) loadFilesForType() else refreshFileInfoList()
    }

    /**
     * The selected uuids are taken from the full input, before files marked as deleted are
     * removed, so a deleted but selected file still counts as initially selected. ClearSelection
     * is sent only when the input itself is empty.
     */
    private fun handleFilesListToBeShown(list: List<SCFileInfoPresentationModel>) {
        val filesWithoutDeleted = list.filterNot { it.userAttachmentModel.markedAsDeleted }
        val selectedFiles = list.filter { it.state == FileState.UploadingState }
        val selectedFileIds = selectedFiles.map { it.userAttachmentModel.uuid }
        initiallySelectedAttachments = selectedFileIds
        mutableFileInfoList.value = sortFileInfoList(withFileIcons(filesWithoutDeleted))

        if (list.isEmpty()) events.value = Event.ClearSelection
    }

    /**
     * E.g. with type "CV" and returned files CV 2 MB, Other 1 MB and Other 4 MB, otherFilesSize
     * becomes 5 MB.
     */
    private fun handleOtherTypeSelectedDocuments(list: List<SCFileInfoPresentationModel>) {
        otherFilesSize = list.filter { it.userAttachmentModel.type != attachmentType }
                .map { it.userAttachmentModel.size }
                .sum()
    }

    /**
     * The fetched list goes through handleFilesListToBeShown, like a refresh.
     */
    private fun loadFilesForType() = getAttachmentFilesWithTypeUseCase.executeWithSuccessAction(attachmentType, ::handleFilesListToBeShown)

    private fun showInvalidExtension() {
        Logger.w("Invalid file extension")
        events.value = Event.ShowErrorDialog(
                errorTitle = fileFormatStringProvider.getNotSupportedTitle(),
                errorMessage = fileFormatStringProvider.getNotSupportedMessage()
        )
    }

    private fun showCorruptedFile() {
        Logger.d("Invalid file!")
        events.value = Event.ShowToast(message = R.string.file_manager_toast_message_corrupted)
    }

    private fun showMaxFileSizeError() {
        Logger.d("Invalid max file size!")
        events.value = Event.ShowErrorDialog(
                errorTitle = fileFormatStringProvider.getFileSizeLimitTitle(),
                errorMessage = fileFormatStringProvider.getFileSizeLimitMessage()
        )
    }

    /**
     * Besides the dialog it calls close() on the event tracker, and the dialog's title comes from
     * the limit message.
     */
    private fun showTotalFileSizeError() {
        Logger.d("Invalid total file size!")
        fileManagerEventTrackingRepository.close()
        events.value = Event.ShowErrorDialog(
                errorTitle = fileFormatStringProvider.getTotalFilesSizeLimitMessage(),
                errorMessage = fileFormatStringProvider.getSelectSmallerFileMessage())
    }

    private fun showUnknownError(e: Throwable) {
        Logger.e(e, "Unknown error occurred: ${e.localizedMessage}")
        events.value = Event.UnknownError
    }

    private fun showEmptyState() {
        events.value = Event.ShowEmptyState
    }

    private fun showFilePreview(fileInfo: SCFileInfoPresentationModel) {
        events.value = Event.ShowFilePreview(fileInfo)
    }

    /**
     * The new entry gets a fresh uuid and IdleState and is added and sorted before the local save
     * starts; the save callbacks find it again by that uuid.
     */
    private fun handleFileLoaded(info: SCGetFileInfoUseCase.Result.ValidFileInfo) {
        Logger.d("About to load file: $info")
        trackFileLoaded(info.uri)

        with(info) {
            val fileInfo = createFileInfo(this)
            copyFileInfoList().also {
                it.add(fileInfo)
                mutableFileInfoList.value = sortFileInfoList(it)
            }

            saveAttachmentLocallyUseCase.executeWithSuccessAction(saveAttachmentParams(uri, fileInfo), ::handleSaveAttachmentResult)
        }
    }

    /**
     * run exposes the attachment's uuid, label and type; type was set from attachmentType by
     * createFileInfo.
     */
    private fun saveAttachmentParams(uri: Uri, info: SCFileInfoPresentationModel) = info.userAttachmentModel.run {
        with(info) {
            SCSaveAttachmentLocallyUseCase.Params(
                uri,
                uuid,
                label,
                type!!
            )
        }
    }

    private fun handleSaveAttachmentResult(result: SCSaveAttachmentLocallyUseCase.SaveResult) {
        when (result) {
            is SCSaveAttachmentLocallyUseCase.SaveResult.SaveFailure -> handleSaveError(result)
            is SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo -> onFileSaved(result)
        }.exhaustive()
    }

    /**
     * The failed file is removed by uuid before the error is shown, so the list never keeps an
     * entry that was not saved.
     */
    private fun handleSaveError(failure: SCSaveAttachmentLocallyUseCase.SaveResult.SaveFailure) {
        fileManagerEventTrackingRepository.showErrors(failure.failReason, isCvAttachmentType())
        val fileInfoList = copyFileInfoList()
        fileInfoList.removeAll { it.userAttachmentModel.uuid == failure.id }
        mutableFileInfoList.value = fileInfoList.toList()

        when (failure) {
            is SCSaveAttachmentLocallyUseCase.SaveResult.SaveFailure.InvalidFileSize -> showMaxFileSizeError()
            is SCSaveAttachmentLocallyUseCase.SaveResult.SaveFailure.General -> showUnknownError(failure.throwable)
        }.exhaustive()
    }

    /**
     * Size and local URI are replaced by the saved values, since the saved size may differ from
     * the one read at pick time. If the entry was removed in the meantime, the chain stops here.
     */
    private fun onFileSaved(savedFileInfo: SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo) {
        Logger.d("File saved successfully: $savedFileInfo")
        fileManagerEventTrackingRepository.showProgress(isCvAttachmentType())
        val fileInfoList = copyFileInfoList()
        val indexOfAttachment = indexOfAttachment(fileInfoList, savedFileInfo.id)
        if (indexOfAttachment.isValidIndex()) {
            val fileInfo = fileInfoList[indexOfAttachment]
            val newFileInfo = fileInfo.copy(
                    userAttachmentModel = buildSavedAttachment(fileInfo.userAttachmentModel, savedFileInfo)
            )
            fileInfoList[indexOfAttachment] = newFileInfo
            mutableFileInfoList.value = fileInfoList.toList()
            storeNewAttachmentFile(newFileInfo)
        }
    }

    /**
     * Only size and localUri change; the uuid stays, which the later lookups rely on.
     */
    private fun buildSavedAttachment(userAttachmentModelToCopy: SCUserAttachmentModel,
                                     savedFileInfo: SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo) =
        userAttachmentModelToCopy.copy(
            size = savedFileInfo.fileSizeInBytes,
            localUri = savedFileInfo.localUri.toString()
        )

    /**
     * Sets the server id and the final state, then re-sorts, because the state change moves the
     * file out of the in-progress group.
     */
    private fun handleSendResult(result: SCUserAttachmentModel) {
        Logger.d("File sending successful: $result")
        val fileInfoList = copyFileInfoList()
        val indexOfAttachment = indexOfAttachment(fileInfoList, result.uuid)
        if (indexOfAttachment.isValidIndex()) {
            fileInfoList[indexOfAttachment] = buildSentAttachment(fileInfoList, indexOfAttachment, result.serverId)
            mutableFileInfoList.value = sortFileInfoList(fileInfoList)
        }
    }

    /**
     * The checks run on the published list, where this file is still IdleState and so not counted.
     * E.g. with a limit of 1 and none selected the file becomes Uploading. When the limit is
     * reached it becomes Failed without any dialog; when only the size check fails, the size
     * dialog is shown as well.
     */
    private fun buildSentAttachment(mutableList: MutableList<SCFileInfoPresentationModel>,
                                    indexOfAttachment: Int,
                                    serverId: String): SCFileInfoPresentationModel {
        val fileInfo = mutableList[indexOfAttachment]
        val userAttachmentModel = fileInfo.userAttachmentModel

        val isFileLimitNotReached = isBelowAttachmentLimit()
        val isTotalSizeValid = isTotalSizeValid(userAttachmentModel.size)

        val state = when {
            isFileLimitNotReached && isTotalSizeValid -> FileState.UploadingState
            isFileLimitNotReached && !isTotalSizeValid -> {
                showTotalFileSizeError()
                FileState.FailedState
            }
            else -> FileState.FailedState
        }

        return fileInfo.copy(
                userAttachmentModel = userAttachmentModel.copy(serverId = serverId),
                state = state
        )
    }

    private fun isNotInList(mutableList: List<SCFileInfoPresentationModel>, idOfAttachment: String): Boolean {
        return !mutableList.indexOfFirst { it.userAttachmentModel.uuid != idOfAttachment }.isValidIndex()
    }

    /**
     * Files in UploadingState, i.e. the current selection, read from the published list.
     */
    private fun getSelectedFiles() = fileInfoLiveData.value?.filterToArrayList { it.state is FileState.UploadingState }
            ?: emptyArrayList()

    /**
     * Mutable copy, so edits stay off the published list until the copy is assigned back.
     */
    private fun copyFileInfoList() = mutableFileInfoList.value!!.toMutableList()

    /**
     * Returns -1 when no file has the uuid, which isValidIndex checks for.
     */
    private fun indexOfAttachment(mutableList: List<SCFileInfoPresentationModel>, savedFileInfoId: String) =
        mutableList.indexOfFirst { it.userAttachmentModel.uuid == savedFileInfoId }

    private fun indexOfFile(fileInfoPresentationModel: SCFileInfoPresentationModel) =
        indexOfAttachment(copyFileInfoList(), fileInfoPresentationModel.userAttachmentModel.uuid)

    // -1 means that no attachment was found
    private fun Int.isValidIndex() = this != -1

    /**
     * A null list passes through as null.
     */
    private fun sortFileInfoList(list: List<SCFileInfoPresentationModel>?) = list?.sortedWith(fileInfoComparator)

    /**
     * Icons are looked up by the file's label here, but by the extension in createFileInfo.
     */
    private fun withFileIcons(otherDocumentFiles: List<SCFileInfoPresentationModel>) =
        otherDocumentFiles.map { it.copy(icon = fileIconProvider.getIconForFileName(it.userAttachmentModel.label)) }

    private fun storeFilesThen(action: () -> Unit) {
        storeAttachmentFilesUseCase.executeWithAction(attachmentsToStore, action)
    }

    /**
     * A new entry has a generated uuid, an empty serverId, no local URI yet and IdleState; the
     * save and upload steps fill in the rest.
     */
    private fun createFileInfo(fileInfo: SCGetFileInfoUseCase.Result.ValidFileInfo): SCFileInfoPresentationModel {
        return SCFileInfoPresentationModel(
                userAttachmentModel = SCUserAttachmentModel(
                        uuid = idGenerator.generateId(),
                        serverId = "",
                        label = fileInfo.name,
                        type = attachmentType,
                        createdTime = fileInfo.timestamp,
                        localUri = null,
                        size = fileInfo.sizeInBytes
                ),
                state = FileState.IdleState,
                icon = fileIconProvider.getIconForExtension(fileInfo.extension)
        )
    }
}
