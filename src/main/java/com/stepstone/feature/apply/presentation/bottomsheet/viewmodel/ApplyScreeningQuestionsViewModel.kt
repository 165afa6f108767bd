/*
 * Validates a filled screening questionnaire and submits the job application with the composed
 * answers. It publishes two streams: one-shot ApplyState events and a LiveData ScreeningResult
 * that drives the apply button text. submitApplication either emits InvalidFields or switches the
 * button to Sending and hands the application to JobApplicationSender. SendApplicationObserver
 * handles the result. On success it marks the apply status finished through ApplyStatusChanger. On
 * failure it maps the error to an ApplyState and a ListingCallbacks call. Both paths set the
 * button back to Message.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import usecase.SingleCallback
import com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyScreenType
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator
import app.network.errors.GenericApiError
import app.network.errors.LogoutError
import javax.inject.Singleton
import app.apply.model.JobApplicationModel
import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import app.lifecycle2.SingleLiveEvent
import app.model.ApplyStatusModel
import app.model.ListingModel
import app.questionnaire.AnswerValidationModel
import app.questionnaire.FilledQuestionnaireModel
import res.R
import toothpick.InjectConstructor
import app.flow.ListingCallbacks

@Singleton
@InjectConstructor
class ApplyScreeningQuestionsViewModel(
        private val jobApplicationSender: JobApplicationSender,
        private val applyStatusChanger: ApplyStatusChanger,
        private val answerWithScreeningQuestionComposer: FilledQuestionnaireWithScreeningQuestionComposer,
        private val filledQuestionnaireValidator: FilledQuestionnaireValidator,
        private val applyEventTrackingRepository: ListingCallbacks
) : ViewModel() {

    val state = SingleLiveEvent<ApplyState>()

    /**
     * Starts as Message with the default button text, so liveData observers get a value at once.
     * It changes to Sending only while a submission is in flight.
     */
    private val screeningResult: MutableLiveData<ScreeningResult> = MutableLiveData(ScreeningResult.Message())

    /**
     * Read-only view of screeningResult. The lazy delegate returns the same object, so writes to
     * screeningResult reach its observers.
     */
    val liveData: LiveData<ScreeningResult> by lazy {
        screeningResult
    }

    /**
     * A null list counts as zero. For example, 2 uploaded attachments and null local attachments
     * give 2.
     */
    private fun countAttachments(jobApplication: JobApplicationModel) =
            (jobApplication.uploadedAttachments?.size ?: 0) +
                    (jobApplication.localAttachments?.size ?: 0)

    /**
     * Runs only after a successful submission. markFinished receives the serverId, the current
     * applyStatus and two callbacks. The first emits StatusChanged with the new status and
     * tracking data. The second emits Failure, whose tracking data has no application id. The
     * count travels as a string, so a size of 3 becomes "3".
     */
    private fun sendApplication(listingModel: ListingModel, jobApplicationId: String?, attachmentListSize: Int) {
        applyStatusChanger.markFinished(listingModel.serverId,
                listingModel.applyStatus,
                { applyStatus ->
                    state.value = ApplyState.ApplyStatusEvent.StatusChanged(applyStatus,
                            ApplyState.ApplyStatusEvent.TrackingData(
                                    attachmentListSize.toString(),
                                    jobApplicationId))
                },
                {
                    state.value = ApplyState.ApplyStatusEvent.Failure(
                            ApplyState.ApplyStatusEvent.TrackingData(attachmentListSize.toString())
                    )
                })
    }

    fun submitApplication(jobApplication: JobApplicationModel, filledQuestionnaire: FilledQuestionnaireModel) {
        // A job application without screening questions returns silently. No event is emitted and
        // the button stays in Message.
        val screeningQuestions = jobApplication.screeningQuestions ?: return
        // Each question becomes a validation rule with its id, its required flag and its maximum
        // length, so validation covers every screening question.
        val allQuestionsValidationModels = screeningQuestions
                .map {
                    AnswerValidationModel(it.questionId, it.settingsRequired, it.settingsMaxLength)
                }
        val invalidFields = filledQuestionnaireValidator.validate(filledQuestionnaire, allQuestionsValidationModels)
        // Any invalid field stops the submission. The returned strings go to InvalidFields and the
        // button never enters Sending.
        if (invalidFields.isNotEmpty()) {
            state.value = ApplyState.InvalidFields(invalidFields)
        } else {
            // Sending is set before the submit so the button shows progress. Both observer
            // callbacks set it back to Message.
            screeningResult.value = ScreeningResult.Sending
            val screeningAnswers = answerWithScreeningQuestionComposer.compose(filledQuestionnaire, screeningQuestions)
            val attachmentsOverallSize = countAttachments(jobApplication)
            // Only the copy carries the composed answers. The jobApplication argument keeps its
            // original screeningAnswers.
            jobApplicationSender.submit(jobApplication.copy(screeningAnswers = screeningAnswers),
                    resultObserver = SendApplicationObserver(jobApplication.listing, attachmentsOverallSize))
        }
    }

    inner class SendApplicationObserver(
            private val listingModel: ListingModel,
            private val attachmentListSize: Int
    ) : SingleCallback<JobApplicationSuccessfulModel>() {

        override fun onSuccess(result: JobApplicationSuccessfulModel) {
            // markFinished is started before the button text is reset.
            sendApplication(listingModel, result.id, attachmentListSize)
            screeningResult.value = ScreeningResult.Message()
        }

        override fun onError(throwable: Throwable) {
            // The button is reset first, whatever the error is.
            screeningResult.value = ScreeningResult.Message()
            // LogoutError leads to onResume and Unavailable. An already-applied GenericApiError
            // leads to onSubmit and the already-applied message. Any other throwable leads to
            // onResume and the generic sending error.
            when {
                throwable is LogoutError -> {
                    applyEventTrackingRepository.onResume()
                    state.value = ApplyState.ApplyStatusEvent.Unavailable
                }
                isAlreadyApplied(throwable) -> {
                    applyEventTrackingRepository.onSubmit()
                    state.value = ApplyState.ErrorMessage(R.string.error_sending_application_already_applied)
                }
                else -> {
                    applyEventTrackingRepository.onResume()
                    state.value = ApplyState.ErrorMessage(R.string.error_sending_application)
                }
            }
        }

        // "1001" is the API error code treated as an already sent application
        private fun isAlreadyApplied(throwable: Throwable) =
                throwable is GenericApiError && "1001" == throwable.getErrorMessage()
    }

    sealed class ApplyState {

        sealed class ApplyStatusEvent : ApplyState() {
            /**
             * jobApplicationId defaults to null. Failure events use that default because no id is
             * known on that path.
             */
            data class TrackingData(
                    val selectedDocumentsListSize: String,
                    val jobApplicationId: String? = null
            )

            class StatusChanged(val applyStatus: ApplyStatusModel, val trackingData: TrackingData) :
                    ApplyStatusEvent()

            class Failure(val trackingData: TrackingData) : ApplyStatusEvent()

            object Unavailable : ApplyStatusEvent()
        }

        class InvalidFields(val invalidFields: List<String>) : ApplyState()

        class ErrorMessage(val textResource: Int) : ApplyState()
    }

    sealed class ScreeningResult {
        /**
         * The default button text comes from the SCREENING_QUESTIONS screen type, so Message()
         * restores the normal apply label.
         */
        class Message(val buttonText: Int = ApplyScreenType.SCREENING_QUESTIONS.bottomSheetApplyButtonText) :
                ScreeningResult()

        object Sending : ScreeningResult()
    }
}
