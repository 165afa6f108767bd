/*
 * Loads the screening questions for one listing id in two steps and publishes the outcome as a
 * one-shot state. preloadQuestions runs the preload use case with a PreloadObserver. On success
 * that observer starts the fetch use case with a QuestionsAvailabilityObserver, whatever Boolean
 * the preload returned. Each final outcome is posted to a main-thread handler and set DELAY
 * milliseconds later, so the state becomes Ready or Idle about one second after the work ends.
 * onCleared disposes both use cases.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import usecase.SingleCallback
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase
import app.lifecycle2.SingleLiveEvent
import result.CallResult
import app.screening.model.ScreeningQuestionModel
import toothpick.InjectConstructor

@InjectConstructor
class ApplyLoadingViewModel(
        private val preloadScreeningQuestionsUseCase: ScreeningQuestionsPreloadUseCase,
        private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
        private val androidObjectsFactory: SCAndroidObjectsFactory
) : ViewModel() {

    /**
     * One-shot event. Each value is set inside a delayed main-handler runnable, never directly
     * from a use-case callback.
     */
    val state = SingleLiveEvent<ApplyLoadingState>()

    public override fun onCleared() {
        super.onCleared()
        preloadScreeningQuestionsUseCase.dispose()
        getScreeningQuestionsUseCase.dispose()
    }

    /**
     * The same serverId goes into the preload params and into PreloadObserver, so the follow-up
     * fetch asks for the listing that was preloaded.
     */
    fun preloadQuestions(serverId: String) {
        preloadScreeningQuestionsUseCase.execute(PreloadObserver(serverId),
                ScreeningQuestionsPreloadUseCase.Params(serverId))
    }

    /**
     * Observer for ScreeningQuestionsPreloadUseCase.
     * Executes GetScreeningQuestionsUseCase after loading questions using ScreeningQuestionsPreloadUseCase.
     */
    inner class PreloadObserver(private val serverId: String) : SingleCallback<Boolean>() {

        override fun onSuccess(t: Boolean) {
            loadScreeningQuestions(t)
        }

        override fun onError(e: Throwable) {
            // A failed preload skips the fetch and ends in Idle, after the same 1000 ms delay as
            // the success path.
            androidObjectsFactory.createMainHandler().postDelayed({ state.value = ApplyLoadingState.Idle }, DELAY)
        }

        private fun loadScreeningQuestions(preloaded: Boolean) {
            getScreeningQuestionsUseCase.execute(QuestionsAvailabilityObserver(),
                    GetScreeningQuestionsUseCase.Params(serverId))
        }
    }

    /**
     * Observer for GetScreeningQuestionsUseCase.
     * Delays with updating view when data is fetched.
     */
    inner class QuestionsAvailabilityObserver : NoOpSubscriber<CallResult<List<ScreeningQuestionModel>>>() {

        override fun onNext(callResult: CallResult<List<ScreeningQuestionModel>>) {
            // Example: Success with three questions gives Ready(true), Success with an empty list
            // gives Ready(false), and Failure gives Idle.
            androidObjectsFactory.createMainHandler().postDelayed({
                when (callResult) {
                    is CallResult.Success -> state.value = ApplyLoadingState.Ready(callResult.data.isNotEmpty())
                    is CallResult.Failure -> state.value = ApplyLoadingState.Idle
                }.exhaustive()
            }, DELAY)
        }

        override fun onError(e: Throwable) {
        }
    }

    sealed class ApplyLoadingState {
        /**
         * questionsAvailable is true only when the fetched list is non-empty.
         */
        class Ready(val questionsAvailable: Boolean) : ApplyLoadingState()
        object Idle : ApplyLoadingState()
    }

    companion object {
        /**
         * Milliseconds passed to postDelayed on both the success and error paths.
         */
        private const val DELAY = 1000L
    }
}
