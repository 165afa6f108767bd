/*
 * Factory functions that wrap a lambda in a TextWatcher built on TextWatcherWithDefaults. One
 * forwards the Editable after each change, one passes the whole text as a String during each
 * change, and one passes the raw onTextChanged range arguments.
 */
package com.stepstone.base.core.ui.utils.text

import android.text.Editable
import android.text.TextWatcher

fun createEditableWatcher(lambda: (Editable?) -> Unit): TextWatcher =
    object : TextWatcherWithDefaults {
        override fun afterTextChanged(editable: Editable?) {
            lambda(editable)
        }
    }

fun createStringWatcher(lambda: (String) -> Unit): TextWatcher =
    object : TextWatcherWithDefaults {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            lambda(s.toString())
        }
    }

fun createRangeWatcher(lambda: (CharSequence, Int, Int, Int) -> Unit): TextWatcher =
    object : TextWatcherWithDefaults {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            lambda(s, start, before, count)
        }
    }
