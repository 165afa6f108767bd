/*
 * Maps a LocalDate to a picker's zero-based month and year and back. March gives month 2, and
 * firstDayOfMonth(year, 2) returns the first of March.
 */
package com.stepstone.base.util

import org.joda.time.LocalDate

/**
 * Converts between a date and the month and year a date picker shows; the month counts from 0
 * (January) like Calendar.MONTH.
 */
object DateRangeHelper {

    /**
     * The date's month and year, in that order.
     */
    fun toMonthYear(date: LocalDate): Pair<Int, Int> = Pair(date.monthOfYear - 1, date.year)

    fun firstDayOfMonth(year: Int, month: Int): LocalDate = LocalDate(year, month + 1, 1)
}
