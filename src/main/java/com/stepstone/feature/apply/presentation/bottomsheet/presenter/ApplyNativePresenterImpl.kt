/*
 * Presenter for the native apply bottom sheet: it loads the user profile on attach, keeps the
 * selected documents, the listing being sent, the pending upload parameters and the screening
 * questions in Outcome holders, and reports progress and results to the attached
 * ApplyFormStepView. A picked file goes through validation, upload, storage and a reload of the
 * selected documents. Submitting splits those documents into server-known and newly added
 * attachments, builds a JobApplicationModel and passes it to JobApplicationSender with a progress
 * callback and a result observer. Several calls depend on earlier ones: getDocuments is empty
 * until showProgress has loaded documents, showDocumentRow only reacts once hideRow has fetched
 * questions, and openDocument must set the upload parameters before validation can lead to an
 * upload.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import android.net.Uri

import app.apply.form.ApplyFormRow
import app.apply.form.ApplyFormRow.COVER_LETTER
import app.apply.form.ApplyFormRow.CV_ROW
import app.apply.form.ApplyFormRow.OTHER_DOCUMENTS_ROW
import app.apply.form.ApplyFormRow.PERSONAL_INFO_ROW
import app.apply.form.ApplyFormRow.PROFILE_DETAILS_ROW
import app.apply.form.ApplyFormStepView
import app.apply.form.ApplyFormView
import app.apply.model.JobApplicationModel
import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import optional.Optional as OptionalValue
import app.contracts.FeatureFlags
import app.flow.ApplyTracker
import app.flow.ListingCallbacks
import logging.Logger
import app.model.ApplyType
import app.model.SCFileInfoPresentationModel
import app.model.ListingModel
import app.model.SCUserAttachmentModel
import app.model.SCUserInfoModel
import mvp.BasePresenter
import app.network.errors.GenericApiError
import app.network.errors.LogoutError
import com.stepstone.base.util.rx.NoOpSingleObserver as BaseSingleObserver
import res.R
import app.screening.model.ScreeningQuestionModel
import app.settings.FeatureFlag
import result.CallResult
import app.util.Outcome

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.emptyArrayList
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.increment
import com.stepstone.base.core.common.extension.toArrayList
import com.stepstone.base.domain.interactor.GetOffersUseCaseContract
import com.stepstone.base.domain.interactor.GetOffersWithParamsUseCaseContract
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase
import app.upload.model.SCAttachmentSuccessfulUploadQueueInfo
import app.upload.model.SCUploadFileParamsModel
import com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper

import toothpick.InjectConstructor

/**
 * Dependencies arrive through Toothpick constructor injection; the class both drives an
 * ApplyFormStepView and answers the ApplyFormView calls made on it.
 */
@InjectConstructor
class ApplyNativePresenterImpl(
        private val applyStatusChanger: ApplyStatusChanger,
        private val jobApplicationSender: JobApplicationSender,
        private val applyEventTrackingRepository: ListingCallbacks,
        private val fileFormatStringProvider: SCFileFormatStringProvider,
        private val attachmentProvider: ApplyAttachmentsProvider,
        private val storeAttachmentFilesUseCaseInterface: GetOffersUseCaseContract,
        private val applyNativeConfiguration: ApplyNativeConfiguration,
        private val resourcesRepository: SCResourcesRepository,
        private val validateFileUseCase: SCValidateFileUseCase,
        private val applyPageViewTrackingRepository: ApplyTracker,
        private val sendFileUseCase: SCSendFileUseCase,
        private val getSelectedAttachmentFilesUseCase: GetOffersWithParamsUseCaseContract,
        private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
        private val getUpdatedUserProfileUseCase: SCGetUpdatedProfileUseCase,
        private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
        private val screeningQuestionFieldMapper: ScreeningQuestionsFieldMapper,
        private val featureResolver: FeatureFlags
) : BasePresenter<ApplyFormStepView>(), ApplyFormView {

    /**
     * Set in showRowValue before submission, read by the progress callback to pick the button
     * label, and completed by SendApplicationObserver on both success and error.
     */
    private var listingOutcome: Outcome<ListingModel> = Outcome()
    /**
     * Filled only by SelectedDocumentsObserver; until then getDocuments falls back to an empty
     * list, so every document check sees no documents.
     */
    private var documentsOutcome: Outcome<ArrayList<SCFileInfoPresentationModel>> = Outcome()
    /**
     * Written by openDocument just before validation and read by sendFilesForUpload on the valid
     * path.
     */
    private var uploadFileParamsOutcome: Outcome<SCUploadFileParamsModel> = Outcome()
    /**
     * Filled by ScreeningQuestionsObserver; showDocumentRow observes it to show the questions.
     */
    private var screeningQuestionsOutcome: Outcome<List<ScreeningQuestionModel>> = Outcome()

    // Runs the action of every met condition; true when no condition is met.
    private fun Array<out Pair<Boolean, () -> Unit>>.runConditions() = this
            .map { (requirementValue, requirementAction) ->
                if (requirementValue) {
                    // map is used rather than any so that every met condition runs its action,
                    // even after an earlier one has matched.
                    requirementAction()
                }
                // Example: pairs (false, a) and (true, b) run only b, give [false, true] and so
                // return false; an empty array returns true.
                requirementValue
            }
            .let { it.isEmpty() || !it.any { value -> value } }

    /**
     * The Pair is (existing, added) in that order, and both destructuring call sites rely on it.
     */
    private fun ArrayList<SCFileInfoPresentationModel>.splitDocumentsByContent(): Pair<List<SCUserAttachmentModel>, List<SCUserAttachmentModel>> {
        val attachments = map { it.userAttachmentModel }
        val addedAttachments = mutableListOf<SCUserAttachmentModel>()
        val existingAttachments = mutableListOf<SCUserAttachmentModel>()

        attachments.forEach {
            // A non-empty serverId marks an attachment the server already knows; an empty one
            // marks a new file. For serverIds "a" and "" the first goes to existing and the second
            // to added.
            if (it.serverId.isNotEmpty()) {
                existingAttachments.add(it)
            } else {
                addedAttachments.add(it)
            }
        }

        return Pair(existingAttachments, addedAttachments)
    }

    /**
     * Only ValidResult continues to the upload; every other result just shows a title, and nothing
     * happens when no view is attached. The exhaustive call makes the when cover each
     * ValidationResult subtype.
     */
    private fun handleFileValidation(result: SCValidateFileUseCase.ValidationResult) {
        view?.run {
            when (result) {
                is SCValidateFileUseCase.ValidationResult.ValidResult -> sendFilesForUpload()
                is SCValidateFileUseCase.ValidationResult.InvalidNameResult -> showTitle(fileFormatStringProvider.getNotSupportedFullMessage())
                is SCValidateFileUseCase.ValidationResult.FileTooLargeResult -> showTitle(fileFormatStringProvider.getFileSizeLimitFullMessage())
                is SCValidateFileUseCase.ValidationResult.TotalSizeExceededResult -> {
                    // Of the failure branches, only the total-size one also reports a tracking
                    // event.
                    applyEventTrackingRepository.onEnd()
                    showTitle(fileFormatStringProvider.getTotalFilesSizeLimitMessage())
                }
                is SCValidateFileUseCase.ValidationResult.UnknownError -> showTitle(null)
            }.exhaustive()
        }
    }

    /**
     * Registers a tracking callback on the stored upload parameters, advances the view, then
     * uploads them; AttachmentObserver stores the uploaded file on success.
     */
    private fun sendFilesForUpload() {
        uploadFileParamsOutcome.observe { applyEventTrackingRepository.onError(it.attachmentType) }
        view?.showNextStep()
        sendFileUseCase.execute(AttachmentObserver(), uploadFileParamsOutcome.value)
    }

    /**
     * A size of zero or below counts as empty; an empty list gives false.
     */
    private fun List<SCUserAttachmentModel>.containsEmptyDocument(): Boolean {
        return any { it.size <= 0 }
    }

    /**
     * Completed rows get their details hidden and incomplete rows get them shown; both helpers do
     * nothing when no view is attached.
     */
    private fun showRowsAsCompleted(vararg row: ApplyFormRow) = row.forEach { view?.hideRowDetails(it) }
    private fun showRowsAsIncomplete(vararg row: ApplyFormRow) = row.forEach { view?.showRowDetails(it) }

    /**
     * A null letter, or one holding only whitespace (for example "  ", which trims to ""), counts
     * as missing, but only when the cover letter is enabled and not optional.
     */
    private fun isCoverLetterMissing(newestCoverLetter: String?): Boolean =
            newestCoverLetter?.trim().isNullOrEmpty() &&
                    applyNativeConfiguration.isCoverLetterEnabled &&
                    !applyNativeConfiguration.isOptionalCoverLetter

    /**
     * The current document count, as a string, is passed as this to whichever callback
     * markFinished invokes. With three documents, "3" is passed along with the application id.
     */
    private fun openApplicationSuccess(listingModel: ListingModel, jobApplicationId: String?) = getDocuments()
            .size
            .toString()
            .apply {
                applyStatusChanger.markFinished(listingModel.serverId,
                        listingModel.applyStatus,
                        { view?.showFileSaved(it, this, jobApplicationId) },
                        { view?.showDialog(this, jobApplicationId) })
            }

    private fun trackCoverLetterClick() {
        applyEventTrackingRepository.onFinish()
        view?.showEmptyState()
    }

    /**
     * The tracking event depends on whether a CV is among the documents, and a feature flag picks
     * which message id the view gets.
     */
    private fun trackCvClick() {
        if (getDocuments().hasCv()) applyEventTrackingRepository.onHide() else applyEventTrackingRepository.onShow()
        val messageId = if (featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER)) "44" else "15"
        view?.showMessage(messageId)
    }

    /**
     * Wraps the uploaded attachment in UploadingState with a third argument of 0, stores it, shows
     * the saving state, and then reloads the selection.
     */
    private fun addAttachment(newAttachment: SCUserAttachmentModel) {
        // A new CV takes the uuid of the current CV when there is one, so the stored entry
        // replaces it. Any other attachment keeps its own uuid.
        val sourceAttachmentUuid = getDocuments().findCvAttachment()?.takeIf { newAttachment.type == it.type }?.uuid ?: newAttachment.uuid
        // copy leaves the attachment delivered by the upload unchanged and gives the stored entry
        // the chosen uuid.
        newAttachment.copy(uuid = sourceAttachmentUuid).let {
            val fileInfoModel = SCFileInfoPresentationModel(it, SCFileInfoPresentationModel.FileState.UploadingState, 0)
            storeAttachmentFilesUseCaseInterface.execute(params = arrayListOf(fileInfoModel))
            view?.showSaving()
        }
        // Reloading the selection lets documentsOutcome, and with it getDocuments, include the
        // newly stored file.
        showProgress()
    }

    private fun trackOtherDocumentsClick() {
        applyEventTrackingRepository.onCancel()
        view?.showMessage("43")
    }

    private fun trackPersonalInfoClick() {
        applyEventTrackingRepository.onLoad()
        view?.hideLoading()
    }

    private fun trackProfileDetailsClick() {
        applyEventTrackingRepository.onNext()
        view?.clearErrors()
    }

    private fun ArrayList<SCFileInfoPresentationModel>.findCvAttachment(): SCUserAttachmentModel? = attachmentProvider.findCvAttachment(map { it.userAttachmentModel })

    /**
     * A null result from the provider becomes an empty list, so containsEmptyDocument then returns
     * false.
     */
    private fun ArrayList<SCFileInfoPresentationModel>.findAttachmentsForPreview(): List<SCUserAttachmentModel> = attachmentProvider.getOtherAttachments(map { it.userAttachmentModel })
            ?: emptyArrayList()

    /**
     * While files remain, the already-uploaded count is shown one-based: 0 of 3 uploaded shows 1
     * and 3. Once the counts match, which includes 0 of 0, a sending label is shown instead.
     */
    private fun sendingApplicationProgressObserver(uploadProgress: SCAttachmentSuccessfulUploadQueueInfo) {
        if (uploadProgress.numberOfAttachmentsAlreadyUploaded < uploadProgress.totalNumberOfAttachmentsToBeUploaded) {
            view?.showError(resourcesRepository.getFormattedString(R.string.file_manager_apply_uploading_files,
                    uploadProgress.numberOfAttachmentsAlreadyUploaded.increment(),
                    uploadProgress.totalNumberOfAttachmentsToBeUploaded))
        } else {
            // With no listing stored yet, the non-ATSI label is chosen.
            val isAtsiListing = listingOutcome.value?.isAtsiListing() ?: false
            view?.showError(if (isAtsiListing) resourcesRepository.getString(R.string.apply_general_loading_button)
            else resourcesRepository.getString(R.string.apply_sending_button))
        }
    }

    /**
     * The base attach runs first so that UserInfoObserver has a view to populate or navigate back
     * from.
     */
    override fun attachView(mvpView: ApplyFormStepView) = super.attachView(mvpView)
            .apply { getUpdatedUserProfileUseCase.execute(UserInfoObserver()) }

    override fun showRowValue(listingModel: ListingModel, jobApplicationId: String?) {
        if (listingModel.isAtsiListing()) {
            applyEventTrackingRepository.onOpen(listingModel)
        } else {
            applyEventTrackingRepository.onClear()
        }

        val (existingAttachments, addedAttachments) = getDocuments().splitDocumentsByContent()
        // The listing is stored before submit and before the first progress call, because the
        // progress callback reads it to choose its label.
        listingOutcome = Outcome(listingModel)
        val job = JobApplicationModel(listingModel, jobApplicationId, existingAttachments, addedAttachments)

        jobApplicationSender.submit(job,
                ::sendingApplicationProgressObserver,
                SendApplicationObserver(listingModel))

        // Shows the starting progress at once. With no added attachments, 0 is not below 0, so the
        // sending label appears straight away.
        sendingApplicationProgressObserver(SCAttachmentSuccessfulUploadQueueInfo(numberOfAttachmentsAlreadyUploaded = 0, totalNumberOfAttachmentsToBeUploaded = addedAttachments.size))
    }

    /**
     * arrayOf evaluates every condition eagerly, and runConditions runs each matching action.
     * Example: a null user with all other checks false marks four rows completed and returns
     * false.
     */
    override fun isCoverLetterValid(userInfoModel: SCUserInfoModel?, newestCoverLetter: String?): Boolean = arrayOf(
            (userInfoModel == null) to {
                showRowsAsCompleted(PERSONAL_INFO_ROW, PROFILE_DETAILS_ROW, CV_ROW, COVER_LETTER)
            },
            shouldShowCvRequired() to { showRowsAsIncomplete(CV_ROW) },
            shouldShowOtherDocumentsRequired() to { showRowsAsIncomplete(OTHER_DOCUMENTS_ROW) },
            shouldShowPersonalInfoRequired(userInfoModel) to { showRowsAsCompleted(PERSONAL_INFO_ROW) },
            shouldShowProfileDetailsRequired(userInfoModel) to { showRowsAsCompleted(PROFILE_DETAILS_ROW) },
            shouldShowCoverLetterRequired() to { showRowsAsCompleted(ApplyFormRow.CV_ROW) },
            isCoverLetterMissing(newestCoverLetter) to { showRowsAsCompleted(ApplyFormRow.COVER_LETTER) }
    ).runConditions()

    /**
     * Questions are fetched only when the screening flag is on and the listing is not ATSI; the
     * result goes to ScreeningQuestionsObserver.
     */
    override fun hideRow(listingModel: ListingModel) {
        if (listingModel.shouldAskScreeningQuestions()) {
            getScreeningQuestionsUseCase.execute(ScreeningQuestionsObserver(), GetScreeningQuestionsUseCase.Params(listingModel.serverId))
        }
    }

    /**
     * The first matching branch wins, so a null or empty user id overrides the row type; a row
     * type not listed does nothing.
     */
    override fun updateUserInfo(rowType: ApplyFormRow, userInfoModel: SCUserInfoModel?) {
        when {
            userInfoModel?.id.isNullOrEmpty() -> showCvRequiredError()
            rowType == PERSONAL_INFO_ROW -> trackPersonalInfoClick()
            rowType == PROFILE_DETAILS_ROW -> trackProfileDetailsClick()
            rowType == CV_ROW -> trackCvClick()
            rowType == OTHER_DOCUMENTS_ROW -> trackOtherDocumentsClick()
            rowType == COVER_LETTER -> trackCoverLetterClick()
        }
    }

    /**
     * Called after a file is stored and after a send error; SelectedDocumentsObserver stores the
     * result.
     */
    override fun showProgress() = getSelectedAttachmentFilesUseCase.execute(SelectedDocumentsObserver())

    override fun showUserInfo(userInfoModel: SCUserInfoModel) {
        // The view receives a copy whose jobTitle is replaced with a fixed string.
        view?.populateUserInfo(userInfoModel.copy(jobTitle = "valid jobTitle"))
    }

    /**
     * Clears the stored values and disposes the use cases started here, then lets BasePresenter
     * finish.
     */
    override fun onDestroy() {
        documentsOutcome.clear()
        uploadFileParamsOutcome.clear()
        getSelectedAttachmentFilesUseCase.dispose()
        validateFileUseCase.dispose()
        sendFileUseCase.dispose()
        getUpdatedUserProfileUseCase.dispose()
        getScreeningQuestionsUseCase.dispose()
        screeningQuestionsOutcome.clear()
        super.onDestroy()
    }

    /**
     * Only documents of type "OTHER" count toward the size already selected. For two such files of
     * 100 and 200, the validation gets 300 together with the new uri.
     */
    override fun openDocument(uri: Uri) {
        val selectedDocuments = getDocuments()
                .filter { it.userAttachmentModel.type == "OTHER" }

        // Stored before validation because the valid path uploads exactly these parameters.
        uploadFileParamsOutcome.value = SCUploadFileParamsModel(uri)
        validateFileUseCase.executeWithSuccessAction(SCValidateFileUseCase.Params(
                selectedDocuments.map { it.userAttachmentModel.size }.sum(),
                uri
        ), ::handleFileValidation)
    }

    private fun ArrayList<SCFileInfoPresentationModel>.hasCv(): Boolean = this.findCvAttachment() != null

    /**
     * A null document means there is no attachment, not an empty one, so the CV row is flagged
     * only when a CV exists but has a size of zero or less.
     */
    private fun isAttachmentEmpty(document: SCUserAttachmentModel?) = document != null && document.size <= 0
    private fun ListingModel.isAtsiListing(): Boolean =
            this.applyType == ApplyType.ATSI_PARTIAL || this.applyType == ApplyType.ATSI

    private fun shouldShowCvRequired() = isAttachmentEmpty(getDocuments().findCvAttachment()) && applyNativeConfiguration.shouldManageCv
    private fun shouldShowOtherDocumentsRequired() = getDocuments().findAttachmentsForPreview().containsEmptyDocument()
    /**
     * A null user gives null == false, which is false, so no row is flagged. The same holds for
     * the profile details check.
     */
    private fun shouldShowPersonalInfoRequired(userInfoModel: SCUserInfoModel?) = userInfoModel?.isFullNameFilled == false

    /**
     * True when CV management is on and no CV is among the documents.
     */
    private fun shouldShowCoverLetterRequired() = !getDocuments().hasCv() && applyNativeConfiguration.shouldManageCv

    private fun shouldShowProfileDetailsRequired(userInfoModel: SCUserInfoModel?) = userInfoModel?.isQuestionnaireCompleted == false &&
            applyNativeConfiguration.isRegistrationQuestionnaireShown
    private fun showCvRequiredError() {
        view?.showDone()
    }

    /**
     * Used both to decide whether to fetch questions and whether to show them.
     */
    private fun ListingModel.shouldAskScreeningQuestions() =
            featureResolver.isFeatureEnabled(FeatureFlag.SCREENING_QUESTIONS) &&
                    !this.isAtsiListing()

    /**
     * Each time the stored questions change and are non-empty for an eligible listing, this builds
     * a job without an application id but with the questions, tracks the start of the apply, and
     * shows the mapped questions.
     */
    override fun showDocumentRow(listingModel: ListingModel) = screeningQuestionsOutcome.observe { questions ->
        if (listingModel.shouldAskScreeningQuestions() && questions.isNotEmpty()) {
            applyEventTrackingRepository.onBack()
            val (existingAttachments, addedAttachments) = getDocuments().splitDocumentsByContent()
            listingModel.let {
                val job = JobApplicationModel(listingModel, null, existingAttachments, addedAttachments, questions)
                applyPageViewTrackingRepository.trackApplyStart(it.serverId, it.companyId)
                view?.showQuestions(job, screeningQuestionFieldMapper.mapQuestions(questions))
            }
        }
    }

    inner class SendApplicationObserver(private val listingModel: ListingModel) : NoOpSingleObserver<JobApplicationSuccessfulModel>() {

        /**
         * Logs the failure, picks a message from the error kind, then reloads the documents and
         * completes the listing outcome whichever branch ran.
         */
        override fun onError(throwable: Throwable) {
            Logger.log("Sending application failed: %s, thread: %s ", throwable.localizedMessage, Thread.currentThread().toString())

            when {
                throwable is LogoutError -> {
                    applyEventTrackingRepository.onResume()
                    view?.showBack()
                }
                throwable.isAlreadyApplied() -> {
                    applyEventTrackingRepository.onSubmit()
                    view?.scrollToRow(R.string.error_sending_application_already_applied)
                }
                else -> {
                    applyEventTrackingRepository.onResume()
                    view?.scrollToRow(R.string.error_sending_application)
                }
            }
            showProgress()
            listingOutcome.complete()
        }

        /**
         * Already applied means a GenericApiError whose message equals the fixed code string.
         */
        private fun Throwable.isAlreadyApplied(): Boolean {
            return this is GenericApiError && "1001" == getErrorMessage()
        }

        /**
         * An ATSI listing with a non-empty redirect URL shows the returned model; all other cases,
         * including an empty URL, go to the success flow with the document count.
         */
        override fun onSuccess(result: JobApplicationSuccessfulModel) {
            Logger.log("Sending application was successful. ")
            listingOutcome.complete()
            when {
                listingModel.isAtsiListing() && !result.redirectUrl.isNullOrEmpty() -> {
                    applyPageViewTrackingRepository.trackPageView(listingModel)
                    view?.showAnswer(result)
                }
                else -> openApplicationSuccess(listingModel, result.id)
            }
        }
    }

    /**
     * Handles the file upload result: an error dismisses and shows a null title, and a success
     * stores the attachment through addAttachment.
     */
    inner class AttachmentObserver : BaseSingleObserver<SCUserAttachmentModel>() {
        override fun onError(e: Throwable) {
            view?.run {
                dismiss()
                showTitle(null)
            }
        }

        override fun onSuccess(userAttachmentModel: SCUserAttachmentModel) = addAttachment(userAttachmentModel)
    }

    private inner class SelectedDocumentsObserver : NoOpSingleObserver<List<SCFileInfoPresentationModel>>() {
        override fun onSuccess(result: List<SCFileInfoPresentationModel>) {
            super.onSuccess(result)
            // The list is copied into an ArrayList before it is stored, and the view is told only
            // after the store, so getDocuments already returns the new list.
            documentsOutcome.value = result.toArrayList()
            view?.showConfirmation()
        }
    }

    /**
     * Never returns null; before any load it returns a new empty list.
     */
    override fun getDocuments(): ArrayList<SCFileInfoPresentationModel> = documentsOutcome.value ?: emptyArrayList()

    inner class UserInfoObserver : NoOpSubscriber<OptionalValue<SCUserInfoModel>>() {
        // An absent profile sends the view back instead of populating it.
        override fun onNext(t: OptionalValue<SCUserInfoModel>) {
            if (t.isPresent) {
                view?.populateUserInfo(t.get())
            } else {
                view?.navigateBack()
            }
        }
    }

    inner class ScreeningQuestionsObserver : NoOpSubscriber<CallResult<List<ScreeningQuestionModel>>>() {

        override fun onNext(callResult: CallResult<List<ScreeningQuestionModel>>) {
            // On success, submit is enabled only for a non-empty list, and even an empty list is
            // stored; on failure, submit is disabled and nothing is stored.
            when (callResult) {
                is CallResult.Success -> {
                    view?.setSubmitEnabled(callResult.data.isNotEmpty())
                    screeningQuestionsOutcome.value = callResult.data
                }
                is CallResult.Failure -> view?.setSubmitEnabled(false)
            }.exhaustive
        }

        /**
         * Stream errors are ignored, leaving the submit state and the stored questions as they
         * were.
         */
        override fun onError(e: Throwable) {
        }
    }

    /**
     * Delegates to the synchronous user-info use case through transform.
     */
    override fun getUserInfo() = getUserInfoSyncUseCase.transform()
}
