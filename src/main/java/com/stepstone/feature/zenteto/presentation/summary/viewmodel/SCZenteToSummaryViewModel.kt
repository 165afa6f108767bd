/*
 * Drives a salary survey summary screen. It loads the user's saved survey response and the current
 * salary prediction, and fills the summary and survey state holders. Loading is chained:
 * SummaryObserver stores the survey response before it requests all available answers, so
 * AnswersObserver can read the user's answers from summaryLiveData. Edits go through answerEditor,
 * which calls back into updatePrediction to ask for a new estimate. The last responses are kept in
 * private LiveData so refreshSummary can reapply them without another request. Saving a search
 * emits a one-shot event carrying the stored search id.
 */
package com.stepstone.feature.zenteto.presentation.summary.viewmodel

import androidx.lifecycle.MutableLiveData
import app.survey4.AnswerType
import app.survey4.AnswersResponse
import app.survey4.JobTitleAnswerResponse
import com.stepstone.base.domain.interactor.SCCreateOrUpdateRecentSearchInDatabaseUseCase
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.zenteto.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAllAnswers
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetJobTitleAnswersUseCase
import com.stepstone.feature.zenteto.domain.places.interactor.SCGetGooglePlacesUseCase
import com.stepstone.feature.zenteto.domain.prediction.interactor.SCGetPredictionUseCase
import com.stepstone.feature.zenteto.domain.prediction.interactor.SCUpdatePredictionUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase
import app.lifecycle2.SingleLiveEvent
import timber.log.Timber
import app.model.SCAutoSuggestModel
import app.model.RecentSearchModel
import app.model.SCSearchCriteriaModel
import app.answer.Answer
import app.places.GooglePlace
import app.salary.SCPredictionResponse
import repository.AppPreferences
import app.survey2.SCSurveyResponseData
import app.survey3.SalaryPredictionState
import app.survey3.SCSurveyAnswers as SalarySurveyAnswers
import app.survey3.SCSurveyAvailableAnswers as SalarySurveyAvailableAnswers
import app.survey3.SCPredictionUpdate as SurveyEditor
import app.survey.SCGooglePlaceAnswer
import app.survey.SCJobTitleAnswer
import app.account.SurveyResponse
import toothpick.InjectConstructor
import tracking.PageViewTrackingRepository

@InjectConstructor
class SCZenteToSummaryViewModel(
        private val getSurveyUseCase: SCGetSurveyUseCase,
        private val getAllAnswers: SCGetAllAnswers,
        private val getGooglePlacesUseCase: SCGetGooglePlacesUseCase,
        private val getJobTitleAnswersUseCase: SCGetJobTitleAnswersUseCase,
        private val getPredictionUseCase: SCGetPredictionUseCase,
        private val updatePredictionUseCase: SCUpdatePredictionUseCase,
        private val createOrUpdateRecentSearchInDatabaseUseCase: SCCreateOrUpdateRecentSearchInDatabaseUseCase,
        private val userProvider: SCUserProvider,
        private val zenteToPageViewTrackingRepository: PageViewTrackingRepository,
        preferencesRepository: AppPreferences

) : SCLifecycleViewModel() {

    /**
     * One-shot event, so an observer that subscribes again does not get an earlier save a second
     * time.
     */
    val recentSearchEvents = SingleLiveEvent<RecentSearchState>()
    /**
     * Holds the options the user can pick from: the full answer set, job-title suggestions and
     * place results.
     */
    val surveyState = SalarySurveyAvailableAnswers()
    val summaryState = SalarySurveyAnswers()
    val predictionState = SalaryPredictionState()

    // Suppresses prediction updates while the summary is being refreshed
    private var isUpdating: Boolean = false
    /**
     * Built from the preferences repository and given updatePrediction as a callback on every
     * edit.
     */
    private val answerEditor = SurveyEditor(preferencesRepository)

    /**
     * Caches of the latest load results, read only by AnswersObserver and refreshSummary.
     */
    private val summaryLiveData = MutableLiveData<SurveyResponse>()
    private val answersLiveData = MutableLiveData<AnswersResponse>()
    private val predictionLiveData = MutableLiveData<SCPredictionResponse>()

    /**
     * Starts two independent requests, so survey and prediction results can arrive in either
     * order. The user id passed here is null when there is no user.
     */
    override fun loadInitialData() {
        super.loadInitialData()
        getSurveyUseCase.execute(SummaryObserver(), userProvider.getUser()?.id)
        getPredictionUseCase.execute(PredictionObserver())
    }

    override fun onCleared() {
        super.onCleared()
        getSurveyUseCase.dispose()
        getAllAnswers.dispose()
        getGooglePlacesUseCase.dispose()
        getJobTitleAnswersUseCase.dispose()
        getPredictionUseCase.dispose()
    }

    private fun saveRecentSearch(searchModel: SCSearchCriteriaModel) {
        createOrUpdateRecentSearchInDatabaseUseCase.execute(SaveSearchObserver(), searchModel)
    }

    /**
     * Returns without a request while isUpdating is true, so any update call made during
     * refreshSummary is dropped.
     */
    private fun updatePrediction(answers: SCSurveyResponseData) {
        if(isUpdating) return
        updatePredictionUseCase.execute(PredictionUpdateObserver(), answers)
    }

    /**
     * Missing answers become empty strings. For example, with no profession and the city Hamburg,
     * the criteria hold SCAutoSuggestModel("") and "Hamburg".
     */
    fun saveCurrentSearch() {
        val searchModel = SCSearchCriteriaModel(
                SCAutoSuggestModel(summaryState.profession.value?.name ?: ""),
                summaryState.location.value?.city ?: ""
        )
        saveRecentSearch(searchModel)
    }

    fun searchLocations(query: String) {
        getGooglePlacesUseCase.execute(PlacesObserver(), query)
    }

    fun searchJobTitles(query: String) {
        getJobTitleAnswersUseCase.execute(JobTitlesObserver(), query)
    }

    fun trackPageView() {
        zenteToPageViewTrackingRepository.trackSummary()
    }

    /**
     * Passes the edit to answerEditor along with updatePrediction, which sends a new prediction
     * request unless a refresh is in progress.
     */
    fun updateAnswer(answer: Answer, answerType: AnswerType) {
        answerEditor.updateAnswer(answer, answerType, this::updatePrediction)
    }

    fun updateJobTitle(jobTitle: SCJobTitleAnswer) {
        answerEditor.updateJobTitle(jobTitle, this::updatePrediction)
    }

    fun updateLocation(location: SCGooglePlaceAnswer) {
        answerEditor.updateLocation(location, this::updatePrediction)
    }

    /**
     * Reapplies the cached responses to the state holders. Any cache may still be null if its load
     * has not finished. The flag is raised only for the time these writes take.
     */
    fun refreshSummary() {
        isUpdating = true
        summaryState.update(summaryLiveData.value?.userAnswers, answersLiveData.value)
        predictionState.setOptionalPrediction(predictionLiveData.value)
        isUpdating = false
    }

    /**
     * Only a success starts the answers request. An error is logged, and the answers are then
     * never loaded.
     */
    inner class SummaryObserver : NoOpSingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            summaryLiveData.value = result
            getAllAnswers.execute(AnswersObserver())
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            Timber.e(throwable)
        }
    }

    /**
     * User info and selected answers are set only when the survey response has user answers. The
     * available answers go to surveyState in every case.
     */
    inner class AnswersObserver : NoOpSingleObserver<AnswersResponse>() {
        override fun onSuccess(result: AnswersResponse) {
            super.onSuccess(result)
            answersLiveData.value = result
            // Reads summaryLiveData, which SummaryObserver set before it started this request.
            summaryLiveData.value?.userAnswers?.let {
                summaryState.setUserInfo(it)
                summaryState.setSelectedAnswers(it, result)
            }
            surveyState.update(result)
        }
    }

    inner class JobTitlesObserver : NoOpSingleObserver<List<JobTitleAnswerResponse>>() {
        override fun onSuccess(result: List<JobTitleAnswerResponse>) {
            super.onSuccess(result)
            surveyState.setJobTitles(result)
        }
    }

    /**
     * Result of the initial load. It is cached so refreshSummary can restore it as the optional
     * prediction.
     */
    inner class PredictionObserver : NoOpSingleObserver<SCPredictionResponse>() {
        override fun onSuccess(result: SCPredictionResponse) {
            super.onSuccess(result)
            predictionLiveData.value = result
            predictionState.setPredictions(result)
        }
    }

    /**
     * Result of an edit-triggered update. It is not cached, so refreshSummary reapplies the
     * initial prediction instead of this one.
     */
    inner class PredictionUpdateObserver : NoOpSingleObserver<SCPredictionResponse>() {
        override fun onSuccess(result: SCPredictionResponse) {
            super.onSuccess(result)
            predictionState.setEstimatedPrediction(result)
        }
    }

    inner class PlacesObserver : NoOpSingleObserver<List<GooglePlace>>() {
        override fun onSuccess(result: List<GooglePlace>) {
            super.onSuccess(result)
            surveyState.setPlaces(result)
        }
    }

    /**
     * Turns the stored recent search into a RecentSearchSaved event carrying its searchId.
     */
    inner class SaveSearchObserver : NoOpSingleObserver<RecentSearchModel>() {
        override fun onSuccess(result: RecentSearchModel) {
            super.onSuccess(result)
            recentSearchEvents.value = RecentSearchState.RecentSearchSaved(result.searchId)
        }
    }

    /**
     * Sealed so that a `when` over the events can be exhaustive. It currently has one subtype.
     */
    sealed class RecentSearchState {
        class RecentSearchSaved(val searchId: Int) : RecentSearchState()
    }
}
