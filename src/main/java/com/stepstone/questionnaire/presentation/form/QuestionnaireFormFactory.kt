/*
 * Builds the form fragment for a list of questions and hands the questions over as fragment
 * arguments.
 */
package com.stepstone.questionnaire.presentation.form

import android.os.Bundle
import android.os.Parcelable

import com.stepstone.questionnaire.domain.model.form.QuestionModel

import javax.inject.Singleton

@Singleton
class QuestionnaireFormFactory {

  @Suppress("UNCHECKED_CAST")
  fun createFormFragment(questions: List<QuestionModel>): QuestionnaireFormFragment {
    return ScreeningFormFragment().apply {
      arguments = Bundle().apply {
        // Stored under ARG_QUESTIONS, the key the fragment reads its questions from.
        putParcelableArray(
          QuestionnaireFormFragment.ARG_QUESTIONS,
          questions.toTypedArray() as Array<Parcelable>
        )
      }
    }
  }

}
