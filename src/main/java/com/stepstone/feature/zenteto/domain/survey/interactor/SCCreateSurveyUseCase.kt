/*
 * Asks the survey repository to create a survey for a user in the device's default language. It
 * reports only completion or failure, never a value.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor

import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import java.util.Locale
import app.account.SurveyConfig
import app.survey.api2.SurveyRepository
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class SCCreateSurveyUseCase(
    private val surveyRepository: SurveyRepository,
    private val localeUtil: SCLocaleUtil,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        if (params == null) {
            // A null user id ends as an errored Completable, so neither the locale nor the
            // repository is touched.
            return Completable.error(IllegalArgumentException("Expected a non-null user id"))
        }
        val surveyConfig = SurveyConfig(userId = params)
        // The code is lower-cased with a fixed UK locale rather than the device locale, so
        // locale-specific casing rules cannot change the letters. For example, "DE" becomes "de".
        val languageCode = localeUtil.defaultLanguageCode.toLowerCase(Locale.UK)
        return surveyRepository.createSurvey(surveyConfig, languageCode)
    }
}
