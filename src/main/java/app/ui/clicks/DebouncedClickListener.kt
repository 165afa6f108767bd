/*
 * Lets one click through, then blocks further clicks for 1,000 ms and logs each blocked one. The
 * flag lives in the companion object, so one accepted click on any instance blocks every instance.
 * The block lasts until the delayed runnable, posted on the clicked view, sets the flag back.
 */
package app.ui.clicks

import android.view.View
import logging.Logger

abstract class DebouncedClickListener : View.OnClickListener {

    /**
     * The handler runs only after the re-enable is scheduled, so an exception thrown in it still
     * does not leave clicks blocked.
     */
    final override fun onClick(v: View) {
        if (clickEnabled || bypassDebounce) {
            clickEnabled = false
            v.postDelayed(enableRunnable, 1000)
            onDebouncedClick(v)
        } else {
            Logger.instance.log("Clicking is not enabled yet.")
        }
    }

    abstract fun onDebouncedClick(view: View)

    companion object DebounceCompanion {

        private fun enableClicks() {
            clickEnabled = true
        }

        private val enableRunnable = Runnable { enableClicks() }

        private var clickEnabled = true

        private var bypassDebounce = false
    }
}
