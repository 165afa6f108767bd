/*
 * Lets callers outside the form reach the current QuestionnaireFormFragment through a stored
 * provider lambda, which is called again on every request.
 */
package com.stepstone.questionnaire.presentation.form

import androidx.fragment.app.Fragment

import app.questionnaire.FilledQuestionnaireModel
import app.scope2.ScreenScope

import javax.inject.Singleton

@ScreenScope
@Singleton
class QuestionnaireFormProxy {

  private var fragmentProvider: (() -> Fragment?)? = null

  /**
   * Needs a provider set beforehand that returns a QuestionnaireFormFragment; otherwise the !! or
   * the cast throws.
   */
  private fun getFragment(): QuestionnaireFormFragment =
    fragmentProvider!!() as QuestionnaireFormFragment

  fun getFilledQuestionnaire(): FilledQuestionnaireModel = getFragment().collectFilledQuestionnaire()

  fun setFragmentProvider(provider: (() -> Fragment?)?) {
    fragmentProvider = provider
  }

  fun highlightInvalidFields(invalidQuestionIds: List<String>) {
    getFragment().highlightInvalidFields(invalidQuestionIds)
  }
}
