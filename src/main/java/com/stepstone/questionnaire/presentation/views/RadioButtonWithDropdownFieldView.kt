/*
 * Combines a RadioButtonFieldView with a DropDownFieldView that lists the sub-options of the
 * checked radio option. On each selection change, the dropdown choice is written into the previous
 * option's item in the model, the dropdown is rebound for the new option, and
 * model.defaultAnswerId is set to the new selection. So the model tracks the current selection and
 * each option's last dropdown choice. Both children's hierarchy states are saved and restored
 * inside this view's own SavedState.
 */
package com.stepstone.questionnaire.presentation.views

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.questionnaire.AnswerIdValueModel
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.ui.utils.extensions.getChildren
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import fields.FieldMapper
import app.questionnaire.mapper.toDropdownModel
import app.resources10.LayoutIds
import app.ids.ViewIds
import app.scope2.ScopeManager

class RadioButtonWithDropdownFieldView : QuestionnaireFieldParentView,
    QuestionView<FieldTypeSingleChoiceWithDropdownModel, AnswerIdValueModel> {

    private val inflater
        get() = LayoutInflater.from(context)

    private val layoutIdRes
        get() = LayoutIds.component_questionnaire_radio_button_with_dropdown_field_view

    private lateinit var radioButtonField: RadioButtonFieldView
    private lateinit var dropdownField: DropDownFieldView
    private lateinit var model: FieldTypeSingleChoiceWithDropdownModel

    /**
     * saveSelectedItem updates defaultAnswerId only at the end of onSelectionChanged, so during
     * that call this still holds the selection before the change.
     */
    private val previouslySelectedRadioButton: Int?
        get() = model.defaultAnswerId
    /**
     * Reads the child's group directly; it is -1 when nothing is checked.
     */
    private val currentlySelectedRadioButton: Int
        get() = radioButtonField.radioGroup.checkedRadioButtonId

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    internal constructor(context: Context, viewId: Int) : super(context) {
        initView()
        id = viewId
    }

    private fun initView() {
        ScopeManager.injectActivity(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        findViews()
        setupRadioButtonField()
    }

    /**
     * Hides the radio field's own separator so it does not show between the radio buttons and the
     * dropdown.
     */
    private fun setupRadioButtonField() {
        orientation = LinearLayout.VERTICAL
        radioButtonField.hideBottomSeparator()
    }

    private fun findViews() {
        radioButtonField = findViewById(ViewIds.sc_component_radio_button_field)
        dropdownField = findViewById(ViewIds.sc_component_dropdown_field)
    }

    /**
     * Once an option is checked, the error belongs to the dropdown; otherwise it is shown on the
     * radio buttons.
     */
    override fun showError(show: Boolean) {
        if (hasRadioButtonSelected()) {
            dropdownField.showError(show)
        } else {
            radioButtonField.showError(show)
        }
    }

    /**
     * With option 5 checked, its dropdown having items and none of them picked, the result is
     * (questionId, null), the same as with no option checked.
     */
    override fun getAnswer(): AnswerIdValueModel {
        return if (hasDropdownAnswer()) {
            buildAnswer()
        } else {
            buildTextAnswer()
        }
    }

    /**
     * Each child restores from the one array; entries are keyed by the children's view ids.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        with(state as SavedState) {
            getChildren().forEach {
                it.restoreHierarchyState(hierarchyStates)
            }
        }
    }

    /**
     * Each child writes its own state into a single SparseArray held by SavedState.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        hierarchyStates = SparseArray()
        getChildren().forEach {
            it.saveHierarchyState(hierarchyStates)
        }
    }

    /**
     * setUpCheckListener replaces the group listener set by RadioButtonFieldView, so
     * onSelectionChanged clears the radio error itself; on the first call the default check made
     * while binding does not reach onSelectionChanged.
     */
    override fun setModel(model: FieldTypeSingleChoiceWithDropdownModel) {
        this.model = model
        bindRadioButtonField(model)
        setUpCheckListener()
    }

    private fun bindRadioButtonField(model: FieldTypeSingleChoiceWithDropdownModel) {
        // Binding the inner field checks the default option first, so bindDropdownField sees that
        // option as checked.
        radioButtonField.setModel(FieldMapper.toRadioButtonFieldModel(model))
        bindDropdownField()
    }

    /**
     * The dropdown always shows the items of the currently checked option; with nothing checked, or
     * an option without items, it is bound to an empty item and hidden.
     */
    private fun bindDropdownField() {
        // With nothing checked (-1), or an id missing from the model, the empty item is used.
        val selectedItem = findItemById(currentlySelectedRadioButton)
        dropdownField.visibility = selectedItem.dropdown.isNullOrEmpty().not().toVisibleOrGone()
        dropdownField.hideTitle()
        dropdownField.setModel(selectedItem.toDropdownModel())
    }

    private fun createEmptyItem() = ItemTypeSingleChoiceWithDropdownModel(-1, "", "", null, emptyList())

    /**
     * An option with no dropdown items counts as fully answered by the radio choice alone.
     */
    private fun hasDropdownAnswer() = hasRadioButtonSelected() && (dropdownField.getAnswer().answerId != null || hasNoDropdownItems())

    private fun hasNoDropdownItems() = findItemById(currentlySelectedRadioButton).dropdown.isNullOrEmpty()

    private fun hasRadioButtonSelected() = currentlySelectedRadioButton != -1

    private fun buildTextAnswer(): AnswerIdValueModel {
        return AnswerIdValueModel(model.questionId, null)
    }

    private fun buildAnswer(): AnswerIdValueModel {
        // The radio answer gains the dropdown's answer id as its sublistAnswerId.
        return radioButtonField.getAnswer().apply { sublistAnswerId = dropdownField.getAnswer().answerId }
    }

    private fun setUpCheckListener() {
        radioButtonField.radioGroup.setOnCheckedChangeListener { _, _ ->
            onSelectionChanged()
        }
    }

    /**
     * The old dropdown answer must be stored before bindDropdownField rebinds the dropdown; for
     * example, moving from option 1 with choice 7 to option 2 sets item 1's defaultSublistAnswerId
     * to 7, then defaultAnswerId to 2.
     */
    private fun onSelectionChanged() {
        clearRadioButtonError()
        clearDropdown()
        applyDropdownAnswer(previouslySelectedRadioButton)
        bindDropdownField()
        saveSelectedItem()
    }

    private fun clearRadioButtonError() {
        radioButtonField.showError(false)
    }

    private fun applyDropdownAnswer(previousSelection: Int?) {
        // A null previous selection stores nothing; an id not found in the model writes into a
        // throwaway empty item.
        previousSelection?.let { findItemById(it).defaultSublistAnswerId = dropdownField.getAnswer().answerId }
    }

    private fun findItemById(id: Int) =
        model.dropdown.find { it.answerId == id } ?: createEmptyItem()

    private fun clearDropdown() {
        dropdownField.clearError()
    }

    private fun saveSelectedItem() {
        // Becomes -1 when the group is cleared.
        model.defaultAnswerId = currentlySelectedRadioButton
    }

    // Children are saved and restored through this view's own SavedState only
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun getQuestionId() = model.questionId

    fun resetDropdown() {
        dropdownField.removeBottomMargin()
    }

    companion object

    internal class SavedState : BaseSavedState {

        /**
         * Stays null until onSaveInstanceState fills it.
         */
        internal var hierarchyStates: SparseArray<Parcelable>? = null

        internal constructor(superState: Parcelable?) : super(superState)

        /**
         * The children's states are read back with this class's loader, which knows their SavedState
         * classes.
         */
        internal constructor(`in`: Parcel) : super(`in`) {
            // The children's states are read back with this class's loader.
            hierarchyStates = `in`.readSparseArray(SavedState::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(hierarchyStates)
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
