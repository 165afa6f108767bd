/*
 * Implements EducationSectionNavigation by building the questionnaire intent directly and passing
 * the profile autocomplete request to the injected AutoCompleteIntentFactory.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.profile.presentation.questionnaire.view.QuestionnaireActivity
import javax.inject.Inject
import javax.inject.Singleton
import navigation.AutoCompleteIntentFactory
import navigation.EducationSectionNavigation

@Singleton
class QuestionnaireIntentFactoryImpl @Inject constructor(
        private val autoCompleteIntentFactory: AutoCompleteIntentFactory
) : EducationSectionNavigation {
    override fun createQuestionnaireIntent(context: Context) =
            Intent(context, QuestionnaireActivity::class.java)

    /**
     * Forwards every argument unchanged, including a null hint, so the extras this intent carries
     * are set by the injected factory.
     */
    override fun createProfileAutoCompleteIntent(
            context: Context,
            title: String,
            hint: String?,
            value: String) = autoCompleteIntentFactory
            .createProfileAutoCompleteIntent(context, title, hint, value)
}
