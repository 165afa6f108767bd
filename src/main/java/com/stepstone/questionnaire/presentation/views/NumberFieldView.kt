/*
 * An integer question field. It shows the model's title and stored answer in a text input and
 * reads the answer back by parsing that text. Parsing uses toIntOrNull, so empty, non-numeric or
 * out-of-range text gives an answer with a null value. Saved state keeps only the parsed integer,
 * and the child views' own state is not frozen. setModel must run before getAnswer or
 * getQuestionId, because model is lateinit.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.questionnaire.AnswerNumberModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import app.scope2.ScopeManager
import questionnaire.R

class NumberFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeNumberModel, AnswerNumberModel> {

    private lateinit var title: TextView
    private lateinit var numberInput: TextInputEditText
    private lateinit var inputContainer: TextInputLayout
    private lateinit var model: FieldTypeNumberModel

    override fun getQuestionId(): String = model.questionId

    constructor(context: Context, id: Int) : super(context) {
        initViews()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        // Injection needs the hosting Activity, so only an Activity context works here.
        ScopeManager.injectActivity(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        bindViews()
        configureLayout()
    }

    private fun configureLayout() {
        orientation = LinearLayout.VERTICAL
        // LayoutTransition animates layout changes, such as error text appearing or disappearing.
        layoutTransition = LayoutTransition()
    }

    private fun bindViews() {
        title = findViewById(R.id.component_number_title)
        numberInput = findViewById(R.id.component_number_input)
        inputContainer = findViewById(R.id.component_number_layout)
    }

    private fun setUpQuestion(model: FieldTypeNumberModel) {
        title.text = model.title
        // A null answerValue clears the input.
        setNumberValue(model.answerValue)
    }

    override fun showError(show: Boolean) {
        // Sets or clears the error only on the caller's flag; the current text is not checked.
        inputContainer.error = if (show) context.getString(R.string.generic_validation_required_field) else null
    }

    /**
     * Never null for callers: unparsable or empty text gives an answer with a null value.
     */
    override fun getAnswer(): AnswerNumberModel = buildAnswer() ?: defaultAnswer()

    // Only this view's own state is kept; the children are restored through SavedState.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val saveState = SavedState(super.onSaveInstanceState())
        // Stores the parsed value rather than the raw text: "12a" and "" both save as null and
        // restore as an empty field, while "007" restores as "7".
        saveState.numberValue = getNumberValue()
        return saveState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        val savedState = state as SavedState
        // Unlike getAnswer, restoring does not read model, so it also works before setModel.
        setNumberValue(savedState.numberValue)
    }

    override fun setModel(model: FieldTypeNumberModel) {
        this.model = model
        applyModel(model)
    }

    private fun applyModel(model: FieldTypeNumberModel) {
        setUpQuestion(model)
    }

    private fun buildAnswer(): AnswerNumberModel? = getNumberValue()?.let { value ->
        AnswerNumberModel(model.questionId, value)
    }

    private fun defaultAnswer(): AnswerNumberModel = AnswerNumberModel(model.questionId, null)

    /**
     * Example: "42" gives 42, "-5" gives -5, and "3000000000" gives null because it exceeds Int
     * range.
     */
    private fun getNumberValue(): Int? = numberInput.text?.toString()?.toIntOrNull()

    private fun setNumberValue(newValue: Int?) {
        numberInput.setText(newValue?.toString() ?: "")
    }

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    private val layoutIdRes: Int
        get() = R.layout.component_questionnaire_number_field_view


    /**
     * Carries the parsed number through a Parcel alongside the base view state.
     */
    class SavedState : BaseSavedState {

        var numberValue: Int? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(`in`: Parcel) : super(`in`) {
            // readValue mirrors writeValue, so a null number survives the round trip.
            numberValue = `in`.readValue(Int::class.java.classLoader) as Int?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(numberValue)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                // The Parcelable framework calls this to rebuild SavedState from a Parcel.
                override fun createFromParcel(`in`: Parcel): SavedState = SavedState(`in`)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
