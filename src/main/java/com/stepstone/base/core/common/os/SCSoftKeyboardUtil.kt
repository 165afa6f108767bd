/*
 * Each method fetches the InputMethodManager from the application afresh; the View overloads act
 * on the given view, and the Activity overloads find the view themselves.
 */
package com.stepstone.base.core.common.os

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard through the input method service.
 */
class SCSoftKeyboardUtil(private val application: Application) {

    private val inputMethodManager: InputMethodManager
        get() = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Shows the keyboard for whatever view has the focus now. */
    @Suppress("DEPRECATION")
    fun showKeyboard() {
        // toggleSoftInput flips the state, so a call while the keyboard is already showing hides
        // it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun showKeyboard(view: View) {
        // The keyboard is shown only for the view that holds input focus, hence the focus request
        // first.
        view.requestFocus()
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        // A view not attached to a window has no token, and then nothing is hidden.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of the focused view, or of the window when nothing has the focus. */
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        hideKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    /** Hides the keyboard and keeps it hidden when the window gets the focus again. */
    fun hideSoftKeyboard(activity: Activity) {
        hideKeyboard(activity)
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
