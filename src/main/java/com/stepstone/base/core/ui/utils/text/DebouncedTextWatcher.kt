/*
 * Delays a text callback until typing pauses. Each afterTextChanged cancels the pending Timer and
 * schedules inputAction with the latest text after delayMillis, which defaults to 2000 ms. Typing
 * "a" and then "ab" within that window delivers only "ab", on the timer's background thread.
 */
package com.stepstone.base.core.ui.utils.text

import android.text.Editable
import java.util.Timer
import java.util.TimerTask

class DebouncedTextWatcher(
    private val delayMillis: Long = 2000L,
    val inputAction: (value: String) -> Unit
) : TextWatcherWithDefaults {

    private var timer = Timer()

    companion object {
        private var debounceDisabled = false
    }

    override fun afterTextChanged(editable: Editable?) {
        val input = editable?.toString().orEmpty()

        if (debounceDisabled) {
            inputAction(input)
        } else {
            scheduleAction {
                inputAction(input)
            }
        }
    }

    private fun scheduleAction(action: () -> Unit) {
        timer.cancel()
        // A cancelled java.util.Timer throws on any later schedule call, so each edit needs a
        // fresh Timer.
        timer = Timer()
        timer.schedule(DebounceTask(action), delayMillis)
    }

    private class DebounceTask(private val action: () -> Unit) : TimerTask() {
        override fun run() {
            action()
        }
    }
}
