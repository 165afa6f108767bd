/*
 * Drops any click that comes 1,000 ms or less after the same instance's last accepted click;
 * dropped clicks do not move the timer. Because lastClickTime starts at 0, the first click passes.
 */
package app.ui.clicks

import android.view.View

abstract class TimedClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (canClick()) {
            lastClickTime = currentTime()
            onTimedClick(v)
        }
    }

    /**
     * The test is strictly greater: after a click accepted at 5000, a click at 6000 is dropped and
     * one at 6001 passes.
     */
    private fun isIntervalElapsed(fromTime: Long, requestedInterval: Long): Boolean = currentTime() - fromTime > requestedInterval

    private fun canClick(): Boolean = isIntervalElapsed(lastClickTime, CLICK_INTERVAL_MS)

    fun currentTime(): Long = System.currentTimeMillis()

    abstract fun onTimedClick(v: View)

    companion object {
        private const val CLICK_INTERVAL_MS: Long = 1000
    }
}
