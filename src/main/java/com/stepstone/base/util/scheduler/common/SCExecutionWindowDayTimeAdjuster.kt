/*
 * Uses the device's time zone. Hour 9 falls inside the window and hour 21 does not.
 */
package com.stepstone.base.util.scheduler.common

import java.util.Calendar
import javax.inject.Singleton

/**
 * Moves a scheduled run into the daytime window: a delay whose run would fall in the night is
 * stretched to the next morning's start of the window. Returns the delay to use.
 */
@Singleton
class SCExecutionWindowDayTimeAdjuster {

    fun adjustExecutionWindow(delay: Long, currentTimeMillis: Long): Long {
        val runAt = Calendar.getInstance().apply { timeInMillis = currentTimeMillis + delay }
        val hour = runAt.get(Calendar.HOUR_OF_DAY)
        if (hour in WINDOW_START_HOUR until WINDOW_END_HOUR) {
            return delay
        }
        // A run after the window moves to the next day's start, and a run before it moves to the
        // same day's start. With now at 20:00 and a 2-hour delay, the run lands at 22:00, so the
        // result is 13 hours. A run at 03:00 moves to 09:00 that same day.
        if (hour >= WINDOW_END_HOUR) {
            runAt.add(Calendar.DAY_OF_YEAR, 1)
        }
        runAt.set(Calendar.HOUR_OF_DAY, WINDOW_START_HOUR)
        runAt.set(Calendar.MINUTE, 0)
        runAt.set(Calendar.SECOND, 0)
        runAt.set(Calendar.MILLISECOND, 0)
        return runAt.timeInMillis - currentTimeMillis
    }

    private companion object {
        const val WINDOW_START_HOUR = 9
        const val WINDOW_END_HOUR = 21
    }
}
