/*
 * Compound field view that shows a titled list of checkboxes for a consent question and reports
 * which ones are ticked. setModel must run before getAnswer, showError or getQuestionId, because
 * it sets the lateinit model and checkbox list those read. Each answer option inflates one
 * CheckBox whose view id is the option's answerId, and the answer is a list of booleans in option
 * order. Any check change clears the error state, which otherwise tints every box with the theme's
 * error color. Checked states are saved and restored through this view's own SavedState rather
 * than through each child.
 */
package com.stepstone.questionnaire.presentation.views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.questionnaire.AnswerBooleansModel
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import app.resources10.AttrIds as AttrIds
import app.resources10.LayoutIds
import app.ids.ViewIds
import app.scope2.ScopeManager

class CheckBoxButtonsFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeConsentModel, AnswerBooleansModel> {

    /**
     * The error tint is resolved from the theme's colorError attribute on first use and then
     * reused for every box.
     */
    private val checkboxTintErrorLazy = lazy { ColorStateList.valueOf(context.resolveContextColorAttr(AttrIds.colorError)) }
    private val checkboxTintError: ColorStateList get() = checkboxTintErrorLazy.value

    private lateinit var model: FieldTypeConsentModel
    private lateinit var validationError: TextView
    private lateinit var checkboxContainer: LinearLayout
    private lateinit var title: TextView
    private lateinit var checkboxList: List<CheckBox>
    /**
     * Tint of the first inflated checkbox, put back on every box when the error is hidden; null if
     * that box has no tint list.
     */
    private var defaultTintList: ColorStateList? = null
    private lateinit var bottomSeparator: View

    private val inflater
        get() = LayoutInflater.from(context)

    private val layoutIdRes: Int
        get() = LayoutIds.component_questionnaire_checkbox_button_field_view

    private val itemIdRes: Int
        get() = LayoutIds.component_questionnaire_checkbox_button_item_view

    /**
     * Builds a fresh snapshot on each read, one entry per checkbox in display order; reading it
     * before setModel throws because checkboxList is lateinit.
     */
    private val checkedValue: List<Boolean>
        get() {
            val list = mutableListOf<Boolean>()
            checkboxList.forEach {
                list += it.isChecked
            }
            return list
        }

    override fun getQuestionId(): String = model.questionId

    /**
     * Android skips state saving for views without an id, so the id assigned here is what lets
     * checked states survive.
     */
    constructor(context: Context, id: Int) : super(context) {
        initView()
        this.id = id
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The context must be an Activity; any other context, such as a wrapper, makes this cast
        // throw ClassCastException.
        ScopeManager.injectActivity(this, context as Activity)
        // Inflates the field layout into this view with attachToRoot true, so bindViews can find
        // its children here.
        inflater.inflate(layoutIdRes, this, true)
        bindViews()
        configureLayout()
    }

    private fun configureLayout() {
        orientation = VERTICAL
        // LayoutTransition animates child visibility changes such as the validation error
        // appearing or disappearing.
        layoutTransition = LayoutTransition()
    }

    private fun bindViews() {
        title = findViewById(ViewIds.component_checkbox_button_title)
        checkboxContainer = findViewById(ViewIds.component_checkbox_list)
        validationError = findViewById(ViewIds.component_checkbox_button_validation_error)
        bottomSeparator = findViewById(ViewIds.component_checkbox_group_separator)
    }

    fun hideBottomSeparator() {
        bottomSeparator.visibility = View.GONE
    }

    private fun attachCheckedListeners() {
        // One shared listener for all boxes; ticking or unticking, including programmatic changes
        // during restore, hides the error.
        val listener = CompoundButton.OnCheckedChangeListener { _, _ -> showError(false) }
        checkboxList.forEach { it.setOnCheckedChangeListener(listener) }
    }

    /**
     * Shows or hides the error text and tints every box at once, so all boxes always share one
     * error state.
     */
    override fun showError(show: Boolean) {
        validationError.visibility = show.toVisibleOrGone()
        checkboxList.forEach { updateErrorTint(it, show) }
    }

    private fun updateErrorTint(checkBox: CheckBox, showError: Boolean) {
        checkBox.buttonTintList = if (showError) checkboxTintError else defaultTintList
    }

    override fun getAnswer() = createAnswer()

    /**
     * Needs the checkboxes already built by setModel with at least as many boxes as saved values;
     * saved entry i sets checkbox i.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        val ss = state as SavedState
        ss.checkedValues.forEachIndexed { index, isChecked -> setItemChecked(index, isChecked) }
    }

    // Child checkboxes are restored from this view's own SavedState
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view is frozen; child CheckBoxes are skipped even though each carries an
        // answerId as its view id.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Saved values are indexed by position, so restoring assumes the same options in the same
     * order.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // checkedValues is written into the Parcel, so it survives the end of the process.
        return SavedState(superState).apply { checkedValues = checkedValue }
    }

    override fun setModel(model: FieldTypeConsentModel) {
        this.model = model
        bindModel(model)
    }

    private fun bindModel(model: FieldTypeConsentModel) {
        populateCheckboxes(model)
        setUpQuestion(model)
    }

    private fun setUpQuestion(model: FieldTypeConsentModel) {
        title.text = model.title
    }

    private fun populateCheckboxes(model: FieldTypeConsentModel) {
        setCheckboxButtonItems(createCheckBoxes(model.answerValues))
        attachCheckedListeners()
    }

    private fun createCheckBoxes(model: List<ItemTypeIdValueModel>): List<CheckBox> {
        val inflater = inflater
        return model.map { createCheckBox(it, inflater) }
    }

    private fun createCheckBox(model: ItemTypeIdValueModel, inflater: LayoutInflater) =
        (inflater.inflate(itemIdRes, checkboxContainer, false) as CheckBox).apply {
            id = model.answerId
            text = model.answerValue
        }

    private fun setCheckboxButtonItems(items: List<CheckBox>) {
        // Removing old boxes first means calling setModel again replaces the list instead of
        // appending to it.
        checkboxContainer.removeAllViews()
        checkboxList = items
        // first() throws NoSuchElementException when there are no answer values, so a consent
        // field needs at least one option.
        defaultTintList = items.first().buttonTintList
        items.forEach {
            checkboxContainer.addView(it, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Example: three options with only the second ticked give [false, true, false] under the
     * model's questionId.
     */
    private fun createAnswer() = AnswerBooleansModel(model.questionId, checkedValue)

    private fun setItemChecked(index: Int, isChecked: Boolean) {
        checkboxList[index].isChecked = isChecked
    }

    class SavedState : BaseSavedState {
        var checkedValues = listOf<Boolean>()

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads back the boolean array after the super state, in the order writeToParcel wrote
         * them.
         */
        constructor(`in`: Parcel) : super(`in`) {
            checkedValues = `in`.createBooleanArray()!!.toList()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeBooleanArray(checkedValues.toBooleanArray())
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
