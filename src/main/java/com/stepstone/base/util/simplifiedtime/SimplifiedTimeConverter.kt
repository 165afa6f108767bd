/*
 * Turns a non-negative millisecond duration into a single quantity and unit by trying minutes,
 * hours, days, weeks, months and years in turn. Each unit is derived from the one before it with
 * integer division, so every value is rounded down.
 */
package com.stepstone.base.util.simplifiedtime

import java.util.concurrent.TimeUnit

import toothpick.InjectConstructor

@InjectConstructor
class SimplifiedTimeConverter {
    /**
     * Picks the first unit whose truncated count stays under its limit. For example, 5,400,000 ms
     * is 90 minutes, which fails the first range, but 1 hour is under 24, so the result is (1,
     * HOURS).
     */
    fun toSimplifiedTime(milliseconds: Long): wd.SimplifiedTime {
        return when {
            // Any negative input becomes the quantity -1 with the ERROR unit. This also makes the
            // 0 lower bound of the next range always hold.
            milliseconds < 0 -> wd.SimplifiedTime(-1, wd.TimeUnit.ERROR)
            TimeUnit.MILLISECONDS.toMinutes(milliseconds) in 0..59 ->
                wd.SimplifiedTime(
                    TimeUnit.MILLISECONDS.toMinutes(
                        milliseconds
                    ).toInt(), wd.TimeUnit.MINUTES
                )
            TimeUnit.MILLISECONDS.toHours(milliseconds) < 24 ->
                wd.SimplifiedTime(
                    TimeUnit.MILLISECONDS.toHours(milliseconds).toInt(),
                    wd.TimeUnit.HOURS
                )
            TimeUnit.MILLISECONDS.toDays(milliseconds) < 7 ->
                wd.SimplifiedTime(
                    TimeUnit.MILLISECONDS.toDays(milliseconds).toInt(),
                    wd.TimeUnit.DAYS
                )
            TimeUnit.MILLISECONDS.toWeeks(milliseconds) < 4 ->
                wd.SimplifiedTime(
                    TimeUnit.MILLISECONDS.toWeeks(milliseconds).toInt(),
                    wd.TimeUnit.WEEKS
                )
            TimeUnit.MILLISECONDS.toMonths(milliseconds) < 12 ->
                wd.SimplifiedTime(
                    TimeUnit.MILLISECONDS.toMonths(milliseconds).toInt(),
                    wd.TimeUnit.MONTHS
                )
            else -> wd.SimplifiedTime(
                TimeUnit.MILLISECONDS.toYears(milliseconds).toInt(),
                wd.TimeUnit.YEARS
            )
        }
    }

    /**
     * Twelve four-week months make a year of 336 days. So 400 days gives 57 weeks and 14 months,
     * and the result is 1 year.
     */
    private fun TimeUnit.toYears(milliseconds: Long): Long {
        return toMonths(milliseconds) / 12
    }

    /**
     * A month here is always exactly 4 weeks (28 days), not a calendar month.
     */
    private fun TimeUnit.toMonths(milliseconds: Long): Long {
        return toWeeks(milliseconds) / 4
    }

    /**
     * Weeks are truncated days divided by 7, so 13 days gives 1 week.
     */
    private fun TimeUnit.toWeeks(milliseconds: Long): Long {
        return this.toDays(milliseconds) / 7
    }
}
