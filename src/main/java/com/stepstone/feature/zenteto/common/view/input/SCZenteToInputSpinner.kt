/*
 * Labelled input with suggestions that reports typed text after a pause and restores text when
 * focus leaves. Edits flow from afterTextChanged into a BehaviorSubject, are debounced by 300 ms
 * in subscribeQuery, then posted to the UI thread, where currentInput is updated and the caller's
 * action runs. Queries are only reported once subscribeQuery has been called, and
 * disposeSubscription ends them. showError and clearError switch the field's error flag and the
 * layout's message together.
 */
package com.stepstone.feature.zenteto.common.view.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.text.TextWatcherWithDefaults
import io.reactivex.subjects.BehaviorSubject
import app.resources10.LayoutIds
import app.resources5.ResourceIds
import app.resources10.StringResources as ZenteToStrings
import app.resources10.StyleableAttrs as StyleableIds
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SCZenteToInputSpinner(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    TextWatcherWithDefaults,
    View.OnFocusChangeListener {

    private val querysubject = BehaviorSubject.create<String>()

    private var disposable: Disposable? = null

    var currentInput = ""
    /**
     * When non-empty, this takes precedence over currentInput as the text restored on focus loss.
     */
    var selectedCurrentInput = ""

    fun subscribeQuery(action: (String) -> Unit) {
        findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).addTextChangedListener(this)
        disposable = querysubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe { query -> post { notifyQueryChanged(action, query) } }
    }

    fun clearError() {
        findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).setErrorState(false)
        findViewById<TextInputLayout>(ResourceIds.spinnerInputLayout).apply {
            error = null
            isErrorEnabled = false
        }
    }

    fun showError() {
        findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).setErrorState(true)
        findViewById<TextInputLayout>(ResourceIds.spinnerInputLayout).apply {
            error = context.getString(ZenteToStrings.salary_planner_validation_error_input_empty_field)
            isErrorEnabled = true
        }
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_layout_input_spinner, this, true)

        orientation = VERTICAL

        findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).onFocusChangeListener = this

        attrs?.let {
            readAttributes(attrs)
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SCZenteToInputSpinner)
        val hint = typedArray.getString(StyleableIds.SCZenteToInputSpinner_android_hint) ?: ""
        val dropDownHeight =
            typedArray.getDimensionPixelSize(StyleableIds.SCZenteToInputSpinner_input_drop_down_height, -2)


        findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).apply {
            setHint(hint)
            setDropDownHeight(dropDownHeight)
        }
        typedArray.recycle()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Example: if selectedCurrentInput is "Berlin", leaving the field shows "Berlin"; if it is
        // empty, the last debounced text is written back instead.
        if (!hasFocus) {
            findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).setText(
                if (selectedCurrentInput.isEmpty()) {
                    currentInput
                } else {
                    selectedCurrentInput
                }
            )
        }
        // The end icon is shown only while the field is focused and has text; losing focus hides
        // it.
        val isEndIconVisible = if (hasFocus) findViewById<SCZenteToAutoCompleteTextView>(
            ResourceIds.spinnerInput
        ).text.isNotEmpty() else
            false
        findViewById<TextInputLayout>(
            ResourceIds.spinnerInputLayout
        ).setEndIconVisible(isEndIconVisible)
    }

    /**
     * Every edit, including the setText on focus loss, is pushed into the subject; only the last
     * edit within 300 ms reaches the action.
     */
    override fun afterTextChanged(editable: Editable?) = querysubject.onNext(editable.toString())

    private fun notifyQueryChanged(action: (String) -> Unit, query: String) {
        currentInput = query
        action(query)
    }

    fun disposeSubscription() {
        disposable?.dispose()
    }
}
