/*
 * An input field that takes focus as soon as it is attached and keeps the soft keyboard in step
 * with its focus. The keyboard is shown when the field gains focus and hidden when it loses it.
 */
package com.stepstone.base.core.ui.utils.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

class FocusedEditText : TextInputEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * HIDE_NOT_ALWAYS leaves in place a keyboard that was opened with SHOW_FORCED.
     */
    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Focus is requested before the listener is installed, so the explicit check shows the first
     * keyboard. On every attach the listener replaces any focus listener set earlier on this view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()
        if (hasFocus() && showSoftInputOnFocus) {
            showKeyboard()
        }
        this.onFocusChangeListener = OnFocusChangeListener { view: View, hasFocus: Boolean ->
            onFocusChanged(
                this,
                view,
                hasFocus
            )
        }
    }

    private fun onFocusChanged(editText: FocusedEditText, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.showKeyboard()
        } else {
            editText.hideKeyboard()
        }
    }
}
