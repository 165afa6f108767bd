/*
 * Shows one auto-suggest question as a title above a TextInputLayout that wraps the edit field.
 * The view is built empty, setModel fills the title, hint and stored answer, and getAnswer and
 * getQuestionId read back from the model and the current text. Editing clears any error that
 * showError put up.
 */
package com.stepstone.questionnaire.presentation.views

import android.content.Context
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.questionnaire.AnswerTextModel
import questionnaire.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel

/**
 * Auto-suggest question of the profile questionnaire: a titled text field, filled with the stored
 * answer; the typed text is the answer.
 */
class ProfileAutoSuggestFieldView(context: Context, viewId: Int) :
    QuestionnaireFieldParentView(context), QuestionView<FieldTypeAutosuggestModel, AnswerTextModel> {

    private val title = TextView(context)
    private val textInput = TextInputEditText(context)
    private val inputContainer = TextInputLayout(context)
    /**
     * lateinit: getAnswer and getQuestionId throw UninitializedPropertyAccessException if called
     * before setModel.
     */
    private lateinit var model: FieldTypeAutosuggestModel

    init {
        // A stable id lets Android save and restore the edit field's text under it.
        id = viewId
        orientation = VERTICAL
        // The edit field must sit inside the TextInputLayout for the layout's hint and error to
        // attach to it.
        inputContainer.addView(textInput)
        addView(title)
        addView(inputContainer)
        // Any edit clears a shown error.
        textInput.doAfterTextChanged { showError(false) }
    }

    override fun setModel(model: FieldTypeAutosuggestModel) {
        this.model = model
        title.text = model.title
        inputContainer.hint = model.hint
        // A null stored answer shows an empty field.
        textInput.setText(model.answerValue.orEmpty())
    }

    /**
     * A null or cleared text becomes an empty string, so the answer's value is never null.
     */
    override fun getAnswer(): AnswerTextModel = AnswerTextModel(model.questionId, textInput.text?.toString().orEmpty())

    override fun getQuestionId(): String = model.questionId

    override fun showError(isError: Boolean) {
        // Passing null removes both the error text and its error styling.
        inputContainer.error = if (isError) resources.getString(R.string.generic_validation_required_field) else null
    }
}
