/*
 * Wraps an edit text and publishes each text change as a query through a BehaviorSubject. Callers
 * attach a handler with subscribeQueryChanges and release it with disposeSubscription. The
 * textChangeEnabled flag gates publishing, so text can be set from code without emitting queries
 * if it is turned off first. Pressing the keyboard's done action is reported separately through
 * setOnEditorActionDone.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.resources10.LayoutIds
import app.drawables.ViewIds
import com.stepstone.base.core.ui.utils.edit.FocusedEditText
import com.stepstone.base.core.ui.utils.text.TextWatcherWithDefaults
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class SCAutoCompleteComponent @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs), TextWatcherWithDefaults {

    private val querySubject: BehaviorSubject<String> = BehaviorSubject.create()
    private var disposable: Disposable? = null
    private var textChangeEnabled = true

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_auto_complete_query, this, true)
        // Registers this component as the edit text's watcher, which makes afterTextChanged the
        // source of every emitted query.
        findViewById<FocusedEditText>(ViewIds.autoCompleteEditText)
            .findViewById<FocusedEditText>(ViewIds.autoCompleteEditText).addTextChangedListener(this)
    }

    fun subscribeQueryChanges(action: (String) -> Unit) {
        // A BehaviorSubject replays its latest value, so a new subscriber gets the last typed
        // query at once. Only the latest disposable is kept.
        disposable = querySubject.subscribe { s -> action(s) }
    }

    fun setHintAndValue(hint: String, valueInput: String) {
        findViewById<FocusedEditText>(ViewIds.autoCompleteEditText).hint = hint
        setEditTextValue(valueInput)
    }

    /**
     * setText fires afterTextChanged, so this emits the new value as a query unless
     * textChangeEnabled is false. The cursor is moved to the end of the new text.
     */
    fun setEditTextValue(title: String) {
        with(findViewById<FocusedEditText>(ViewIds.autoCompleteEditText)) {
            setText(title)
            setSelection(title.length)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (textChangeEnabled) {
            // For a null editable, Kotlin's toString yields the string "null", and that string is
            // what gets emitted.
            querySubject.onNext(editable.toString())
        }
    }

    fun disposeSubscription() {
        disposable?.dispose()
    }

    fun setImeActionDone(isEnabled: Boolean) = apply {
        // With isEnabled false the keyboard shows no done action, so the callback from
        // setOnEditorActionDone will not be triggered by that key.
        val ime = if (isEnabled) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NONE
        findViewById<FocusedEditText>(ViewIds.autoCompleteEditText).imeOptions = ime
    }

    fun setTextChangeEnabled(enabled: Boolean) {
        textChangeEnabled = enabled
    }

    fun setOnEditorActionDone(callbackText: (String) -> Unit) {
        findViewById<FocusedEditText>(ViewIds.autoCompleteEditText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Null text is turned into an empty string before it reaches the callback.
                val text = findViewById<FocusedEditText>(ViewIds.autoCompleteEditText).text?.toString().orEmpty()
                callbackText(text)
            }
            // Returning false leaves the action unconsumed, so the platform's default handling for
            // it still runs.
            false
        }
    }
}
