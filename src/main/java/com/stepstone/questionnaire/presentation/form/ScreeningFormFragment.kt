/*
 * Screening variant of the questionnaire form that inherits QuestionnaireFormFragment without
 * adding or overriding anything.
 */
package com.stepstone.questionnaire.presentation.form

internal class ScreeningFormFragment : QuestionnaireFormFragment()
