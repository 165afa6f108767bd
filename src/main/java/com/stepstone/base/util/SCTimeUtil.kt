/*
 * Builds default-zone Calendars from SCDateProvider's current time or from a given instant, and
 * compares them by calendar day. daysBetween and daysInclusive work on copies cut to midnight by
 * startOfDay, so the callers' calendars stay unchanged.
 */
package com.stepstone.base.util

import com.stepstone.base.core.common.os.SCDateProvider
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Calendar arithmetic on whole days, in the device's time zone.
 */
@Singleton
class SCTimeUtil @Inject constructor(private val dateProvider: SCDateProvider) {

    fun createCalendar(): Calendar = createCalendar(dateProvider.getCurrentTimeMillis())

    fun createCalendar(timeInMillis: Long): Calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }

    /**
     * Calendar days from [from] to [to]; negative when [to] lies before [from].
     */
    fun daysBetween(to: Calendar, from: Calendar): Int {
        val toDay = startOfDay(to)
        val fromDay = startOfDay(from)
        // Adds the change in zone and daylight-saving offset, so a day of 23 or 25 hours still
        // counts as one day. Across a spring-forward, midnight to midnight is 82,800,000 ms, and
        // the extra 3,600,000 ms raises it to 86,400,000, which is one day instead of zero.
        val offset = (toDay.get(Calendar.ZONE_OFFSET) + toDay.get(Calendar.DST_OFFSET)) -
                (fromDay.get(Calendar.ZONE_OFFSET) + fromDay.get(Calendar.DST_OFFSET))
        // toDays truncates toward zero, so only whole days count, and a negative span is truncated
        // the same way.
        return TimeUnit.MILLISECONDS.toDays(toDay.timeInMillis - fromDay.timeInMillis + offset).toInt()
    }

    /**
     * Like [daysBetween], counting both the first and the last day.
     */
    fun daysInclusive(to: Calendar, from: Calendar): Int = daysBetween(to, from) + 1

    /**
     * Compares each calendar's own fields, so calendars in different time zones match on their own
     * local dates.
     */
    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.ERA) == second.get(Calendar.ERA) &&
                first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /**
     * True once at least [intervalMillis] have passed since [sinceMillis].
     */
    fun hasIntervalElapsed(sinceMillis: Long, intervalMillis: Long): Boolean =
        dateProvider.getCurrentTimeMillis() - sinceMillis >= intervalMillis

    /**
     * The twelve month names of the default locale, January first.
     */
    fun getMonthNames(): Array<String> = DateFormatSymbols.getInstance().months.copyOfRange(0, 12)

    private fun startOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
