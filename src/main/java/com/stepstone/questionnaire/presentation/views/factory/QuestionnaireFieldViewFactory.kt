/*
 * Turns each question model into its matching field view. Every method builds the view with an id
 * taken from the question's index, passes the model to setModel, and for some field types adjusts
 * the last field of the form. The caller picks the method that fits the model's type; d and g take
 * no isLastItem flag.
 */
package com.stepstone.questionnaire.presentation.views.factory

import android.content.Context
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.presentation.views.CheckBoxButtonsFieldView
import com.stepstone.questionnaire.presentation.views.DropDownFieldView
import com.stepstone.questionnaire.presentation.views.NumberFieldView
import com.stepstone.questionnaire.presentation.views.ProfileAutoSuggestFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonWithDropdownFieldView
import com.stepstone.questionnaire.presentation.views.TextFieldView
import toothpick.InjectConstructor

/**
 * Builds the view of one questionnaire question from its model (QuestionnaireFormFragment calls
 * one method per field type). Each view gets an id derived from the question's index, so the same
 * form gets the same ids again and restores its state; the last field of a form shows no bottom
 * separator.
 */
@InjectConstructor
class QuestionnaireFieldViewFactory {

    /** Auto-suggest question. */
    fun a(context: Context, model: FieldTypeAutosuggestModel, index: Int, isLastItem: Boolean): ProfileAutoSuggestFieldView =
        ProfileAutoSuggestFieldView(context, viewId(index)).apply { setModel(model) }

    /** Consent question: one checkbox per answer. */
    fun b(context: Context, model: FieldTypeConsentModel, index: Int, isLastItem: Boolean): CheckBoxButtonsFieldView =
        CheckBoxButtonsFieldView(context, viewId(index)).apply {
            // The model is set first so that the answers exist as rows before the separator is
            // hidden.
            setModel(model)
            // Only the form's last field drops its separator, so no divider hangs below the final
            // question.
            if (isLastItem) hideBottomSeparator()
        }

    /** Dropdown question. */
    fun c(context: Context, model: FieldTypeDropdownModel, index: Int, isLastItem: Boolean): DropDownFieldView =
        DropDownFieldView(context, viewId(index)).apply {
            setModel(model)
            // Dropdown fields end with a margin rather than a separator, so on the last field the
            // margin is removed instead.
            if (isLastItem) removeBottomMargin()
        }

    /** Number question. */
    fun d(context: Context, model: FieldTypeNumberModel, index: Int): NumberFieldView =
        NumberFieldView(context, viewId(index)).apply { setModel(model) }

    /** Single choice question: one radio button per answer. */
    fun e(context: Context, model: FieldTypeSingleChoiceModel, index: Int, isLastItem: Boolean): RadioButtonFieldView =
        RadioButtonFieldView(context, viewId(index)).apply {
            setModel(model)
            // Same last-field rule as the consent checkboxes: the separator is kept between
            // questions and dropped after the last one.
            if (isLastItem) hideBottomSeparator()
        }

    /** Single choice whose answers each carry a dropdown. */
    fun f(context: Context, model: FieldTypeSingleChoiceWithDropdownModel, index: Int, isLastItem: Boolean): RadioButtonWithDropdownFieldView =
        RadioButtonWithDropdownFieldView(context, viewId(index)).apply { setModel(model) }

    /** Open question answered with free text. */
    fun g(context: Context, model: FieldTypeOpenQuestionModel, index: Int): TextFieldView =
        TextFieldView(context, viewId(index)).apply { setModel(model) }

    /**
     * The id is the index added to the base: index 0 gives 0x00100000 and index 3 gives
     * 0x00100003. Each field in a form therefore needs its own index to get its own id.
     */
    private fun viewId(index: Int) = FIELD_VIEW_ID_BASE + index

    private companion object {
        /**
         * All field ids are offsets from this one base, so indices must stay small enough that
         * base plus index does not reach ids used elsewhere in the layout.
         */
        const val FIELD_VIEW_ID_BASE = 0x00100000
    }
}
