/*
 * Fetches the current user's survey from the server and publishes through surveyFound whether a
 * finished one exists. An unfinished survey and the no-survey case both post false. Errors are
 * only logged and post nothing, so observers get no value.
 */
package com.stepstone.feature.zenteto.presentation.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.zenteto.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyFromServerUseCase
import logging.Logger
import app.survey2.SurveyState
import toothpick.InjectConstructor

@InjectConstructor
class SCZenteToEntryFragmentViewModel(
    private val getSurveyUseCase: SCGetSurveyFromServerUseCase,
    private val userProvider: SCUserProvider
) : SCLifecycleViewModel() {

    val surveyFound = MutableLiveData<Boolean>()

    override fun loadInitialData() {
        super.loadInitialData()
        // The user id is null when no user is available, and the use case receives it as it is.
        getSurveyUseCase.execute(
            SurveyObserver(),
            userProvider.user?.id
        )
    }

    /**
     * An inner class so it can write to the outer surveyFound; setting value this way requires the
     * callbacks to arrive on the main thread.
     */
    inner class SurveyObserver : NoOpSingleObserver<SurveyState>() {
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            Logger.logThrowable(throwable)
        }

        override fun onSuccess(result: SurveyState) {
            super.onSuccess(result)
            when (result) {
                is SurveyState.Survey -> surveyFound.value = result.survey.finished
                is SurveyState.NoSurvey -> surveyFound.value = false
            }
        }
    }
}
