/*
 * Shows a single-choice question as a title, a radio group built from the model's answer values,
 * an error message and a bottom separator. setModel must be called before getAnswer or
 * getQuestionId, because both read the lateinit model. Each radio button's view id is its
 * answerId, so the checked id reported by the RadioGroup is the answer id itself. Any check change
 * clears the error. Only the checked id is saved; the child views' own state is not.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.forEach
import app.questionnaire.AnswerIdValueModel
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import app.resources10.AttrIds
import app.resources10.LayoutIds
import app.resources10.StyleableAttrs
import app.ids.ViewIds
import app.scope2.ScopeManager

@SuppressLint("CustomViewStyleable")
class RadioButtonFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeSingleChoiceModel, AnswerIdValueModel> {

    private val inflater
        get() = LayoutInflater.from(context)

    private val itemIdRes
        get() = LayoutIds.component_questionnaire_radio_button_item_view

    private val layoutIdRes
        get() = LayoutIds.component_questionnaire_radio_button_field_view

    internal lateinit var title: TextView
    internal lateinit var radioGroup: RadioGroup
    private lateinit var validationError: TextView
    private lateinit var bottomSeparator: View
    private lateinit var model: FieldTypeSingleChoiceModel

    /**
     * Lazy, so the theme colour is resolved on first use and then reused for every later error
     * display.
     */
    private val tintColorError: ColorStateList by lazy {
        ColorStateList.valueOf(context.resolveContextColorAttr(AttrIds.colorError))
    }

    /**
     * Resolves the buttonTint of the theme's radioButtonStyle, so turning the error off restores
     * the tint a themed button normally has.
     */
    private val tintColorDefault: ColorStateList by lazy {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(AttrIds.radioButtonStyle, typedValue, true)
        val styleRes = typedValue.resourceId
        val colorAttributes = context.obtainStyledAttributes(
            styleRes,
            StyleableAttrs.MaterialRadioButton
        )
        val buttonTintId =
            colorAttributes.getResourceId(StyleableAttrs.MaterialRadioButton_buttonTint, -1)
        context.resources.getColorStateList(buttonTintId, context.theme)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * The id is set after initView; Android saves and restores the state of views that have an id.
     */
    internal constructor(context: Context, viewId: Int) : super(context) {
        initView()
        id = viewId
    }

    /**
     * Inflation must come before findViews, and findViews before setUpCheckListener, which needs
     * radioGroup.
     */
    private fun initView() {
        ScopeManager.injectActivity(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        findViews()
        setupLayout()
        setUpCheckListener()
    }

    private fun setupLayout() {
        orientation = LinearLayout.VERTICAL
        layoutTransition = LayoutTransition()
    }

    private fun findViews() {
        title = findViewById(ViewIds.sc_component_radio_button_title)
        radioGroup = findViewById(ViewIds.sc_component_radio_group)
        validationError = findViewById(ViewIds.sc_component_radio_button_validation_error)
        bottomSeparator = findViewById(ViewIds.sc_component_radio_group_separator)
    }

    /**
     * Non-RadioButton children of the group are left untouched; each RadioButton gets the error
     * tint or the default tint.
     */
    override fun showError(show: Boolean) {
        validationError.visibility = show.toVisibleOrGone()
        radioGroup.forEach {
            if (it is RadioButton) {
                it.buttonTintList = if (show) tintColorError else tintColorDefault
            }
        }
    }

    /**
     * RadioGroup keeps only one such listener, so a later setOnCheckedChangeListener on radioGroup
     * replaces this one.
     */
    private fun setUpCheckListener() {
        radioGroup.setOnCheckedChangeListener { _, _ -> showError(false) }
    }

    override fun getAnswer() = buildAnswer()

    /**
     * Re-checks the saved id; a saved -1 clears the selection through setSelectedAnswer.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        with(state as SavedState) {
            setSelectedAnswer(selectedAnswer)
        }
    }

    /**
     * Stores -1 when nothing is checked, because checkedRadioButtonId returns -1 then.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        selectedAnswer = radioGroup.checkedRadioButtonId
    }

    override fun setModel(model: FieldTypeSingleChoiceModel) {
        this.model = model
        bindModel(model)
    }

    private fun bindModel(model: FieldTypeSingleChoiceModel) {
        // Buttons must exist before setUpQuestion checks the default answer, otherwise that check
        // has no button to select.
        setUpRadioButtons(model)
        setUpQuestion(model)
    }

    private fun setUpRadioButtons(model: FieldTypeSingleChoiceModel) {
        val radioButtons = createRadioButtons(model.answerValues)
        replaceRadioButtons(radioButtons)
        setUpClearErrorListenerWhenCheckedChanged(radioButtons)
    }

    /**
     * Removing the old buttons first makes a repeated setModel replace the options instead of
     * appending them.
     */
    private fun replaceRadioButtons(radioButtons: List<RadioButton>) {
        radioGroup.removeAllViews()
        radioButtons.forEach {
            radioGroup.addView(it, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    private fun createRadioButtons(items: List<ItemTypeIdValueModel>): List<RadioButton> {
        // The inflater property calls LayoutInflater.from on every access, so it is read once and
        // reused for all items.
        val inflater = inflater
        return items.map { createRadioButton(it, inflater) }
    }

    private fun createRadioButton(
        item: ItemTypeIdValueModel,
        inflater: LayoutInflater
    ): RadioButton {
        // Inflated against radioGroup to get its layout params, but not attached yet;
        // replaceRadioButtons adds it.
        val radioButton = inflater.inflate(itemIdRes, radioGroup, false) as RadioButton
        radioButton.id = item.answerId
        radioButton.text = item.answerValue
        return radioButton
    }

    /**
     * A per-button listener also clears the error, so this still happens when a parent replaces
     * the group's listener.
     */
    private fun setUpClearErrorListenerWhenCheckedChanged(radioButtons: List<RadioButton>) {
        val clearErrorListener = CompoundButton.OnCheckedChangeListener { _, _ ->
            showError(false)
        }
        radioButtons.forEach {
            it.setOnCheckedChangeListener(clearErrorListener)
        }
    }

    private fun setUpQuestion(model: FieldTypeSingleChoiceModel) {
        title.text = model.title
        setSelectedAnswer(model.defaultAnswerId)
    }

    /**
     * RadioGroup reports -1 when no button is checked.
     */
    private fun hasCheckedRadioButton() = radioGroup.checkedRadioButtonId > -1

    /**
     * A null default answer becomes check(-1), which unchecks every button.
     */
    private fun setSelectedAnswer(answerId: Int?) {
        answerId?.let { radioGroup.check(it) } ?: radioGroup.check(-1)
    }

    /**
     * With buttons 10 and 11 and 11 checked, the result is AnswerIdValueModel(questionId, 11);
     * with none checked, the answer id is null.
     */
    private fun buildAnswer(): AnswerIdValueModel {
        val selectedAnswerId = if (hasCheckedRadioButton()) radioGroup.checkedRadioButtonId else null
        return AnswerIdValueModel(model.questionId, selectedAnswerId)
    }

    // Children are saved and restored through this view's own SavedState only
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun getQuestionId() = model.questionId

    internal fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    companion object

    /**
     * Holds the checked id; writeValue and readValue carry it as a nullable Int.
     */
    internal class SavedState : BaseSavedState {
        var selectedAnswer: Int? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(`in`: Parcel) : super(`in`) {
            selectedAnswer = `in`.readValue(Int::class.java.classLoader) as Int?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(selectedAnswer)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState = SavedState(`in`)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
