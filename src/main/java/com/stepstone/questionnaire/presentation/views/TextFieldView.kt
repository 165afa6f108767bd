/*
 * A free-text question field built as a vertical layout that holds a title and a Material text
 * input. Construction injects the activity scope, inflates the layout and binds the child views.
 * It then attaches two text watchers: one shows a length counter near the limit and the other
 * clears the error on every edit. setModel fills in the title, the stored answer and the length
 * limit. getAnswer reads the text back, with blank text mapped to null, into an AnswerTextModel.
 * This view keeps its own instance state: children are not frozen, and the text travels in
 * SavedState.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import resources.DimenResources
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.resources4.ViewIds as ViewIds
import app.questionnaire.AnswerTextModel
import app.scope2.ScopeManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.extension.nullIfBlank
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel

class TextFieldView : LinearLayoutCompat, QuestionView<FieldTypeOpenQuestionModel, AnswerTextModel> {

    private lateinit var title: TextView
    private lateinit var textInput: TextInputEditText
    private lateinit var inputContainer: TextInputLayout
    private lateinit var model: FieldTypeOpenQuestionModel

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * In code the given id matters, because Android saves and restores view state only for views
     * that have an id.
     */
    constructor(context: Context, @IdRes id: Int) : super(context) {
        initView()
        this.id = id
    }

    /**
     * When isEnabled is false, the default argument also resets the counter maximum to 0.
     */
    private fun applyCounter(isEnabled: Boolean, maxLength: Int = 0) {
        inputContainer.isCounterEnabled = isEnabled
        inputContainer.counterMaxLength = maxLength
    }

    private fun initView() {

        // The view's context must be an Activity, or this cast fails.
        ScopeManager.injectActivity(this, context as Activity)

        // attachToRoot true adds the inflated layout as children of this view, so bindViews can
        // find them, and both listener setups need the bound textInput.
        inflater.inflate(getLayoutIdRes(), this, true)
        bindViews()
        setupLayout()
        setupCounterListener()
        setupErrorListener()
    }

    private fun setupLayout() {
        orientation = VERTICAL

        val contentPadding = resources.getDimension(DimenResources.sc_space_screen_content_default).toInt()
        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Only the horizontal margins come from the dimension; topMargin and bottomMargin keep
            // the values already in the new params.
            setMargins(contentPadding, topMargin, contentPadding, bottomMargin)
        }
        layoutTransition = LayoutTransition()
    }

    private fun setupCounterListener() {
        textInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // This reads model, so setModel must run before the text first changes.
            override fun afterTextChanged(editable: Editable?) {
                with(model) {
                    // Example: a limit of 50 gives a threshold of 40.0, so 40 characters turn the
                    // counter on with maximum 50, and 39 turn it off; without maxLength nothing
                    // changes.
                    maxLength?.let { limit ->

                        val textLength = editable?.length ?: textInput.length()

                        // The counter is shown once the text reaches 80% of the limit
                        if (textLength >= limit * 0.8) applyCounter(true, limit)
                        else applyCounter(isEnabled = false)
                    }
                }
            }
        })
    }

    private fun setupErrorListener() {
        textInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Any edit, including a setText from code, clears the error set by showError.
            override fun afterTextChanged(editable: Editable?) = showError(false)
        })
    }

    private fun bindViews() {
        title = findViewById(ViewIds.component_text_title)
        textInput = findViewById(ViewIds.component_text_input)
        inputContainer = findViewById(ViewIds.component_text_layout)
    }

    private fun setUpQuestion(model: FieldTypeOpenQuestionModel) {
        title.text = model.title
        // Writing the text fires both watchers, so the counter and error state follow the stored
        // answer.
        textValue = model.answerValue
        // The length filter is installed after the stored answer is written; without maxLength the
        // existing filters stay.
        model.maxLength?.let(::setInputTextCharactersLimit)
    }

    override fun getQuestionId(): String = model.questionId

    /**
     * The answer is built from the live input on each call, not cached.
     */
    override fun getAnswer() = buildAnswer()

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The cast assumes the state came from onSaveInstanceState below; setting the text runs
        // both watchers again.
        textValue = (state as SavedState).text
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState())
        .apply { text = textValue }

    override fun setModel(model: FieldTypeOpenQuestionModel) {
        this.model = model
        bindQuestion(model)
    }

    private fun bindQuestion(model: FieldTypeOpenQuestionModel) {
        setUpQuestion(model)
    }

    /**
     * A blank input becomes null in textValue and then an empty answerValue here, so "   " gives
     * "".
     */
    private fun buildAnswer() = AnswerTextModel(
        questionId = model.questionId,
        answerValue = textValue ?: ""
    )

    private val inflater get() = LayoutInflater.from(context)

    @LayoutRes
    private fun getLayoutIdRes() = LayoutIds.component_questionnaire_text_field_view

    /**
     * Blank or whitespace-only text reads as null; writing null empties the input.
     */
    private var textValue: String?
        get() = textInput.text?.toString().nullIfBlank()
        set(value) = textInput.setText(value)

    /**
     * Replaces every existing input filter with one length filter, so with maxLength 50, typing
     * stops at 50 characters.
     */
    private fun setInputTextCharactersLimit(maxLength: Int) {
        textInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun showError(isError: Boolean) {
        // false clears the error by setting null, and the error watcher calls this with false on
        // every edit.
        inputContainer.error = if(isError) context.getString(StringResources.error_message_questionnaire_input_field) else null
    }

    /**
     * Freezes only this view, so the inner input does not save its text under its own id, which
     * several field instances would share; SavedState carries the text instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)
    /**
     * On the restore side, children get no state of their own; only onRestoreInstanceState here
     * applies the saved text.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    /**
     * text is written into the Parcel after the base state, so it survives the end of the process.
     */
    class SavedState : BaseSavedState {
        // Null when the input was blank at save time, which empties the input on restore.
        var text: String? = null

        constructor(superState: Parcelable?) : super(superState)

        // Reads in the same order that writeToParcel writes: base state first, then text.
        constructor(`in`: Parcel) : super(`in`) {
            text = `in`.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {

            /**
             * JvmField exposes CREATOR as the static field that the Parcelable mechanism looks up
             * to rebuild SavedState.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState = SavedState(`in`)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
