/*
 * Toothpick module binding the questionnaire data source and server repository interfaces to their
 * data-layer implementations, so injecting either interface supplies the matching repository
 * class.
 */
package com.stepstone.questionnaire.di

import com.stepstone.questionnaire.data.repository.ProfileQuestionnaireRepositoryImpl
import com.stepstone.questionnaire.data.repository.ScreeningQuestionsRepositoryImpl
import app.questionnaire2.QuestionnaireDataSource
import app.questionnaire2.ServerRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class QuestionnaireModule : Module() {

    init {
        bind<QuestionnaireDataSource>().toClass<ProfileQuestionnaireRepositoryImpl>()
        bind<ServerRepository>().toClass<ScreeningQuestionsRepositoryImpl>()
    }
}
