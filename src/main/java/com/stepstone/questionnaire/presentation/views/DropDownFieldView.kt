/*
 * A read-only dropdown question field. Tapping its text field opens a SingleSelectionDialog
 * listing the model's options, and the chosen item comes back as a local broadcast that this view
 * receives, shows and stores as its answer. setModel must run before the other model-reading
 * methods, because model is lateinit. The receiver is registered when the dialog opens and removed
 * after its first broadcast or on detach. The answer id and the dialogShown flag go through
 * SavedState, so a dialog still open across recreation can still deliver its pick.
 */
package com.stepstone.questionnaire.presentation.views

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.questionnaire.AnswerIdValueModel
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.core.ui.utils.text.validateNotEmpty
import com.stepstone.base.core.ui.utils.text.validateWithListener
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.presentation.views.dialog.SingleSelectionDialog
import app.scope2.ScopeManager
import javax.inject.Inject
import questionnaire.R

class DropDownFieldView : QuestionnaireFieldParentView, QuestionView<FieldTypeDropdownModel, AnswerIdValueModel> {

    internal lateinit var title: TextView
    private lateinit var inputField: TextInputLayout
    private lateinit var model: FieldTypeDropdownModel
    /**
     * A single receiver instance is kept for the view's lifetime, so the register and unregister
     * calls always refer to the same object.
     */
    private val selectionReceiver = SelectionBroadcastReceiver()
    /**
     * Null until a default answer is applied or the user picks an item; getAnswer then falls back
     * to an answer with a null id.
     */
    private var answer: AnswerIdValueModel? = null
    /**
     * True from showing the dialog until the receiver handles a broadcast; it is saved so the
     * receiver can be re-registered after a restore.
     */
    private var dialogShown = false

    override fun getQuestionId(): String = model.questionId

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    constructor(context: Context, id: Int) : super(context) {
        initViews()
        setId(id)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        // Injection needs the hosting Activity, so both constructors only work with an Activity
        // context; any other Context fails this cast.
        ScopeManager.injectActivity(this, context as Activity)
        // Attaching to this LinearLayout adds the layout's children before bindViews looks them
        // up.
        inflater.inflate(layoutIdRes, this, true)
        bindViews()
        setupClickListener()
    }

    private fun setupClickListener() {
        orientation = LinearLayout.VERTICAL
        // A null key listener blocks typing, so the text only changes through a dialog selection
        // or setModel.
        inputField.editText?.keyListener = null
        inputField.editText?.setOnClickListener {
            showDialog()
        }
    }

    /**
     * Order matters here: title and enabled state are set first, then applyModelAnswer replaces
     * any earlier answer with the model default, so calling setModel again drops a user's
     * selection.
     */
    override fun setModel(model: FieldTypeDropdownModel) {
        this.model = model
        updateTitle()
        updateInputState()
        applyModelAnswer()
    }

    private fun applyModelAnswer() {
        val defaultAnswerId = model.defaultAnswerId
        // Example: defaultAnswerId 3 with option 3 in the dropdown shows that option's text and
        // stores id 3; if no option has id 3, the text is empty but id 3 is still stored.
        answer = if (defaultAnswerId != null) {
            inputField.editText?.setText(findAnswerText(defaultAnswerId))
            AnswerIdValueModel(model.questionId, defaultAnswerId)
        } else {
            inputField.editText?.setText("")
            null
        }
    }

    override fun showError(show: Boolean) {
        // The predicate returns true for valid input, so the error appears only when show is true,
        // at least one option exists and the text is empty; a field with no options never shows
        // it.
        inputField.validateWithListener(resources.getString(R.string.generic_validation_required_field)) { textInputLayout ->
            !show || !hasSelectableOptions() || !textInputLayout.editText?.text.isNullOrEmpty()
        }
    }

    /**
     * Callers always get a non-null answer; with no selection it carries the question id and a
     * null answer id.
     */
    override fun getAnswer(): AnswerIdValueModel = answer ?: defaultAnswer()

    // Only this view's own state is kept; the children are restored through SavedState.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    private fun updateInputState() {
        // An empty option list disables the input, which matches showError skipping the required
        // check in that case.
        inputField.isEnabled = model.dropdown.isNotEmpty()
        model.hint?.let {
            inputField.editText?.hint = it
        }
    }

    private fun updateTitle() {
        with(title) {
            // Visibility depends on questionId, not on whether the title is blank.
            visibility = model.questionId.isNotBlank().toVisibleOrGone()
            text = model.title
        }
    }

    private fun bindViews() {
        title = findViewById(R.id.sc_component_drop_down_title)
        inputField = findViewById(R.id.component_drop_down_layout)
    }

    private fun showDialog() {
        // Registered before the dialog is shown so its result broadcast has a listener.
        registerSelectionReceiver()
        // Copied into an ArrayList to fit newInstance's parameter.
        val selectionList = ArrayList(model.dropdown)
        val fragmentDialog = SingleSelectionDialog
                .newInstance(selectionList,
                        answer?.answerId ?: model.defaultAnswerId ?: -1,
                        model.title)
        // Needs the context to be an SCActivity to reach its fragment manager.
        fragmentDialog.show((context as SCActivity).supportFragmentManager, "")
        dialogShown = true
    }

    private fun registerSelectionReceiver() {
        val filter = IntentFilter()
        filter.addAction(DROP_DOWN_CHANGED_EVENT)
        androidObjectsFactory.getLocalBroadcastManager(context).registerReceiver(selectionReceiver, filter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterSelectionReceiver()
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // The cast holds for state produced by onSaveInstanceState, which always returns a
        // SavedState.
        val savedState = state as SavedState
        // Rebuilds both the answer and the text through showSelection; this reads model, so
        // setModel must have run first.
        savedState.answerId?.let {
            showSelection(ItemTypeIdValueModel(it, findAnswerText(it)))
        }
        dialogShown = savedState.dialogShown
        // The dialog is still open across recreation, so the receiver is registered again to catch
        // its pick.
        if (savedState.dialogShown) {
            registerSelectionReceiver()
        }
    }

    public override fun onSaveInstanceState(): Parcelable {
        // Only the id and the flag are saved; the option text is looked up again from the model on
        // restore.
        val saveState = SavedState(super.onSaveInstanceState())
        saveState.answerId = answer?.answerId
        saveState.dialogShown = dialogShown
        return saveState
    }

    private fun showSelection(item: ItemTypeIdValueModel) {
        answer = AnswerIdValueModel(model.questionId, item.answerId, null)
        inputField.editText?.setText(item.answerValue)
        // Runs the not-empty validation against the text that was just set.
        inputField.validateNotEmpty(resources.getString(R.string.generic_validation_required_field))
    }

    private fun findAnswerText(answerId: Int): String =
            model.dropdown.firstOrNull { it.answerId == answerId }?.answerValue ?: ""

    private fun hasSelectableOptions(): Boolean = model.dropdown.isNotEmpty()

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    private fun defaultAnswer(): AnswerIdValueModel = AnswerIdValueModel(model.questionId, null)

    private val layoutIdRes: Int
        get() = R.layout.component_questionnaire_drop_down_field_view

    fun clearError() {
        // Uses a predicate that accepts any content, unlike showError's.
        inputField.validateWithListener { true }
    }

    fun hideTitle() {
        title.visibility = GONE
    }

    fun removeBottomMargin() {
        // Assumes the parent gives MarginLayoutParams; reassigning them makes the change take
        // effect.
        val params = inputField.layoutParams as MarginLayoutParams
        params.bottomMargin = 0
        inputField.layoutParams = params
    }

    private fun unregisterSelectionReceiver() {
        androidObjectsFactory.getLocalBroadcastManager(context).unregisterReceiver(selectionReceiver)
    }

    /**
     * Holds the selected answer id and the dialog flag. The read order in the Parcel constructor
     * must match the write order in writeToParcel.
     */
    class SavedState : BaseSavedState {

        var answerId: Int? = null
        var dialogShown: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(`in`: Parcel) : super(`in`) {
            // writeValue/readValue keep a null id as null; the flag travels as the int 1 or 0.
            answerId = `in`.readValue(Int::class.java.classLoader) as Int?
            dialogShown = `in`.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(answerId)
            out.writeInt(if (dialogShown) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState = SavedState(`in`)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * An inner class, so it can update this view's answer and text directly.
     */
    inner class SelectionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Whatever the intent carries, the receiver unregisters and clears the flag
            // afterwards, so one dialog delivers at most one selection.
            if (intent.hasExtra(SELECTED_ITEM)) {
                val item: ItemTypeIdValueModel? = intent.getParcelableExtra(SELECTED_ITEM)
                item?.let {
                    showSelection(it)
                }
            }
            unregisterSelectionReceiver()
            dialogShown = false
        }

    }

    companion object {
        /**
         * The action the receiver filters on, together with the extra key it reads.
         */
        private const val DROP_DOWN_CHANGED_EVENT = "com.stepstone.base.DROP_DOWN_CHANGED_EVENT"
        private const val SELECTED_ITEM = "selectedItem"
    }
}
