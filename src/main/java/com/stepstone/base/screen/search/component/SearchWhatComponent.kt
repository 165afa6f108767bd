/*
 * Free-text "what" field of the search form: a text input whose value travels as an auto-suggest
 * model. Setup inflates the layout and injects through the activity scope. It then attaches this
 * view to the injected behavior helper as its SearchInfoDelegate, and the helper handles the
 * auto-suggest activity result. Each text edit notifies observers, and editor actions go to the
 * container, so setContainer must come before any editor action. On save, the model is written to
 * the criteria, rebuilt from the current text if the user typed over a suggestion.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCAutoCompleteType
import repository.ConfigRepository as SCConfigRepository
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper
import app.model.SCAutoSuggestModel
import app.model.SCSearchCriteriaModel
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.resources10.ViewIds
import app.scope2.ScopeManager
import searchform.ComponentObserver
import searchform.SearchComponent
import searchform.StateContext
import toothpick.ktp.delegate.inject

class SearchWhatComponent : RelativeLayout, SearchComponent<StateContext>, SCSearchBehaviorHelper.SearchInfoDelegate {

    private val searchBehaviorHelper: SCSearchBehaviorHelper by inject()
    private val softKeyboardUtil: SCSoftKeyboardUtil by inject()
    private val configRepository: SCConfigRepository by inject()

    private var container: StateContext? = null

    lateinit var whatLayout: TextInputLayout

    lateinit var whatInput: TextInputEditText

    override val observers: ArrayList<ComponentObserver> = ArrayList()

    private var currentAutoSuggestModel: SCAutoSuggestModel = SCAutoSuggestModel()

    constructor(context: Context) : super(context) {
        setup(context)
    }

    private fun bindViews() {
        whatLayout = findViewById<TextInputLayout>(ViewIds.search_what_layout)
        whatInput = findViewById<TextInputEditText>(ViewIds.search_what_input)
    }

    private fun setup(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(LayoutIds.sc_component_search_form_what, this, true)
        if (!isInEditMode)
            ScopeManager.injectActivity(this, context as Activity)
        bindViews()
        searchBehaviorHelper.attach(this)
        whatInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                notifyChanged()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // Passes editor actions on to the container; throws IllegalStateException if no container
        // has been set yet.
        whatInput.setOnEditorActionListener { view, actionId, event ->
            getContainer().onEditorAction(view, actionId, event)
        }
    }

    /**
     * When focusType is true, the edit text loses focusability, long-click and its cursor, so it
     * cannot be typed into directly; the method returns false in every case.
     */
    override fun applyFocusType(focusType: Boolean): Boolean {
        if (focusType) {
            whatLayout.editText?.apply {
                setFocusable(false)
                setFocusableInTouchMode(false)
                isLongClickable = false
                isCursorVisible = false
            }
        }
        return false
    }

    override val autoSuggestHintResourceId: Int
        get() = StringResources.sc_lbl_form_job_search_what_hint
    override val componentType: SCAutoCompleteType
        get() = SCAutoCompleteType.What
    override val autoSuggestRequestCode: Int
        get() = 16

    /**
     * Spreads the repository's array into a new list on each read.
     */
    override val autoSuggestTypes: ArrayList<String>
        get() = arrayListOf(*configRepository.getAutoSuggestWhatInputTypes())

    override val autoSuggestModel: SCAutoSuggestModel
        get() {
            // Example: after a suggestion with description "java", typing "java dev" makes this
            // return a copy built from "java dev"; if the text is unchanged, the stored model
            // itself is returned.
            if (currentAutoSuggestModel.description != whatText) {
                return currentAutoSuggestModel.copy(whatText)
            }
            return currentAutoSuggestModel
        }

    /**
     * Stores the model before setText, because setText fires the watcher and observers should then
     * see the new model.
     */
    override fun setSearchKeyword(autoSuggestModel: SCAutoSuggestModel) {
        currentAutoSuggestModel = autoSuggestModel
        setValue(autoSuggestModel.description)
    }

    override fun setContainer(container: StateContext) {
        this.container = container
    }

    override fun getContainer(): StateContext {
        return container ?: throw IllegalStateException("Container is not initialized")
    }

    override fun saveSelectedToSearch(search: SCSearchCriteriaModel) {
        search.what = autoSuggestModel
    }

    override fun loadSelectedFromSearch(search: SCSearchCriteriaModel) {
        // Replaces the stored model before setting its text, so autoSuggestModel returns it
        // unchanged until the user edits the field.
        currentAutoSuggestModel = search.what
        setValue(search.what.description)
    }

    private fun setValue(value: String?) {
        whatInput.setText(value)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disables the TextInputLayout as well, so the wrapped field follows the same flag.
        whatLayout.isEnabled = (enabled)
    }

    override fun getView(): View = this

    override fun getTouchableView(): View {
        return whatInput
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The helper alone decides whether this result belongs to the component and was consumed.
        return searchBehaviorHelper.onActivityResult(requestCode, resultCode, data)
    }

    val whatText: String
        get() = whatInput.getText().toString()
}
