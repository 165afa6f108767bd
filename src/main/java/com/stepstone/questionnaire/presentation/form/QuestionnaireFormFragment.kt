/*
 * Turns the question models in its arguments into field views and stacks them in a LinearLayout
 * inside a NestedScrollView. onViewCreated binds both layout views, then addFieldViews sends each
 * model to an add method that takes a view from the injected factory and records it in fieldViews.
 * highlightInvalidFields and collectFilledQuestionnaire read that list, so before onViewCreated
 * runs they see no fields.
 */
package com.stepstone.questionnaire.presentation.form

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import app.resources10.LayoutIds as LayoutIds
import app.ids.ViewIds
import app.questionnaire.FilledQuestionnaireModel

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.views.CheckBoxButtonsFieldView
import com.stepstone.questionnaire.presentation.views.DropDownFieldView
import com.stepstone.questionnaire.presentation.views.NumberFieldView
import com.stepstone.questionnaire.presentation.views.ProfileAutoSuggestFieldView
import com.stepstone.questionnaire.presentation.views.QuestionView
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonWithDropdownFieldView
import com.stepstone.questionnaire.presentation.views.TextFieldView
import com.stepstone.questionnaire.presentation.views.factory.QuestionnaireFieldViewFactory

import javax.inject.Inject

abstract class QuestionnaireFormFragment : SCFragment() {

  /**
   * Field views in the order they were added, which is question order; highlightInvalidFields and
   * collectFilledQuestionnaire both iterate it.
   */
  private var fieldViews = mutableListOf<QuestionView<*, *>>()

  @Inject
  lateinit var questionnaireFieldViewFactory: QuestionnaireFieldViewFactory

  /**
   * Assigned in onViewCreated; the add methods and scrollToView read these, so they must not run
   * before the view is created.
   */
  lateinit var container: LinearLayout
  lateinit var scrollView: NestedScrollView

  /**
   * Read from the arguments on first use and cached for this fragment instance, so a recreated
   * view rebuilds from the same list.
   */
  private val questions by lazy { getQuestionsFromArguments() }
  override fun getLayoutResId(): Int =
    LayoutIds.fragment_questionnaire_form

  /**
   * Entries that are not QuestionModel are dropped; missing arguments or a missing array give an
   * empty list, which adds no fields.
   */
  private fun getQuestionsFromArguments(): List<QuestionModel> =
      arguments
        ?.getParcelableArray(ARG_QUESTIONS)
        ?.filterIsInstance<QuestionModel>()
        ?.toList()
        ?: emptyList()

  /**
   * Adds the factory's result to the container and to fieldViews, then shows the scroll view, so
   * the scroll view becomes visible only once a field exists. The other add methods follow the
   * same three steps.
   */
  private fun addSingleChoiceField(
    model: FieldTypeSingleChoiceModel,
    index: Int,
    isLastItem: Boolean
  ) {
    questionnaireFieldViewFactory.e(requireContext(), model, index, isLastItem).also { view ->
      container.addView(view)
      fieldViews.add(view)
      makeScrollViewVisible()
    }
  }

  private fun addDropdownField(
    model: FieldTypeDropdownModel,
    index: Int,
    isLastItem: Boolean
  ) {
    questionnaireFieldViewFactory.c(requireContext(), model, index, isLastItem).also { view ->
      container.addView(view)
      fieldViews.add(view)
      makeScrollViewVisible()
    }
  }

  private fun addAutosuggestField(
    model: FieldTypeAutosuggestModel,
    index: Int,
    isLastItem: Boolean
  ) {
    questionnaireFieldViewFactory.a(requireContext(), model, index, isLastItem).also { view ->
      container.addView(view)
      fieldViews.add(view)
      makeScrollViewVisible()
    }
  }

  private fun addSingleChoiceWithDropdownField(
    model: FieldTypeSingleChoiceWithDropdownModel,
    index: Int,
    isLastItem: Boolean
  ) {
    questionnaireFieldViewFactory.f(requireContext(), model, index, isLastItem).also { view ->
      container.addView(view)
      fieldViews.add(view)
      makeScrollViewVisible()
    }
  }

  private fun addConsentField(
    model: FieldTypeConsentModel,
    index: Int,
    isLastItem: Boolean
  ) {
    questionnaireFieldViewFactory.b(requireContext(), model, index, isLastItem).also { view ->
      container.addView(view)
      fieldViews.add(view)
      makeScrollViewVisible()
    }
  }

  private fun addOpenQuestionField(
    model: FieldTypeOpenQuestionModel,
    index: Int
  ) {
    questionnaireFieldViewFactory.g(requireContext(), model, index).also { view ->
      container.addView(view)
      fieldViews.add(view)
      makeScrollViewVisible()
    }
  }

  private fun addNumberField(
    model: FieldTypeNumberModel,
    index: Int
  ) {
    questionnaireFieldViewFactory.d(requireContext(), model, index).also { view ->
      container.addView(view)
      fieldViews.add(view)
      makeScrollViewVisible()
    }
  }

  private fun forEachFieldView(action: (questionView: QuestionView<*, *>) -> Unit) {
    fieldViews.forEach { field -> action(field) }
  }

  /**
   * Each field whose id is listed shows its error; lastInvalidField is overwritten on each match,
   * so only the last match in form order is scrolled to. With fields q1, q2, q3 and ids [q3, q1],
   * both show errors and the form scrolls to q3; with no match there is no scroll. The cast needs
   * each QuestionView to be a View.
   */
  fun highlightInvalidFields(invalidQuestionIds: List<String>) {
    var lastInvalidField: View? = null
    forEachFieldView { fieldView ->
      if (fieldView.getQuestionId() in invalidQuestionIds) {
        lastInvalidField = fieldView as View
        fieldView.showError()
      }
    }
    lastInvalidField?.let { scrollToView(it) }
  }

  /**
   * Sorts each field's answer into one of four lists by the view's type: id-based, text, number or
   * boolean answers; views of any other type add nothing. Within each list, answers keep form
   * order.
   */
  fun collectFilledQuestionnaire(): FilledQuestionnaireModel {
    val filledQuestionnaire = FilledQuestionnaireModel()
    forEachFieldView { fieldView ->
      when (fieldView) {
        is RadioButtonFieldView -> {
          filledQuestionnaire.answersWithId.add(fieldView.getAnswer())
        }
        is DropDownFieldView -> {
          filledQuestionnaire.answersWithId.add(fieldView.getAnswer())
        }
        is ProfileAutoSuggestFieldView -> {
          filledQuestionnaire.answersWithText.add(fieldView.getAnswer())
        }
        is RadioButtonWithDropdownFieldView -> {
          filledQuestionnaire.answersWithId.add(fieldView.getAnswer())
        }
        is TextFieldView -> {
          filledQuestionnaire.answersWithText.add(fieldView.getAnswer())
        }
        is NumberFieldView -> {
          filledQuestionnaire.answerWithNumber.add(fieldView.getAnswer())
        }
        is CheckBoxButtonsFieldView -> {
          filledQuestionnaire.answersWithBooleans.add(fieldView.getAnswer())
        }
      }
    }
    return filledQuestionnaire
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    container = view.findViewById(ViewIds.questionnaire_form_container)
    scrollView = view.findViewById(ViewIds.questionnaire_form_scroll_view)

    // Runs on every view creation; fieldViews is cleared first, so a recreated view holds only its
    // own entries.
    fieldViews.clear()
    addFieldViews()
  }

  /**
   * isLastItem is measured against the whole question list and index counts every model, so a
   * model of no listed type is skipped but still uses up its index. For example, with three
   * questions whose second has no branch, the fields get indices 0 and 2, and only index 2 is
   * last.
   */
  private fun addFieldViews() {
    questions.forEachIndexed { index, model ->
      val isLastItem = index == questions.size - 1
      when (model) {
        is FieldTypeSingleChoiceModel -> {
          addSingleChoiceField(model, index, isLastItem)
        }
        is FieldTypeDropdownModel -> {
          addDropdownField(model, index, isLastItem)
        }
        is FieldTypeAutosuggestModel -> {
          addAutosuggestField(model, index, isLastItem)
        }
        is FieldTypeSingleChoiceWithDropdownModel -> {
          addSingleChoiceWithDropdownField(model, index, isLastItem)
        }
        is FieldTypeConsentModel -> {
          addConsentField(model, index, isLastItem)
        }
        is FieldTypeOpenQuestionModel -> {
          addOpenQuestionField(model, index)
        }
        is FieldTypeNumberModel -> {
          addNumberField(model, index)
        }
      }
    }
  }

  /**
   * Scrolls vertically to the view's top edge as measured within its parent, keeping the
   * horizontal offset at 0.
   */
  private fun scrollToView(view: View) {
    scrollView.smoothScrollTo(0, view.top)
  }

  protected fun makeScrollViewVisible() {
    scrollView.visibility = View.VISIBLE
  }

  companion object {
    /**
     * Bundle key shared with QuestionnaireFormFactory, which stores the questions under it.
     */
    const val ARG_QUESTIONS = "questions"
  }

}
