/*
 * Gives each TextWatcher callback an empty body, so implementers override only the callbacks they
 * need.
 */
package com.stepstone.base.core.ui.utils.text

import android.text.Editable
import android.text.TextWatcher

interface TextWatcherWithDefaults : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
