/*
 * Computes facts about a listing's dates from posted and expiration timestamps in milliseconds.
 * Each result is measured against a fresh "today" calendar from SCTimeUtil. Day counts come from
 * timeUtil.daysInclusive and daysBetween, and results that could go negative are clamped at 0.
 */
package com.stepstone.base.util

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCListingDateCalculator @Inject constructor(private val timeUtil: SCTimeUtil) {

    fun getRemainingDaysInRange(expirationDate: Long, postedDate: Long): Int {
        val cal = timeUtil.createCalendar(postedDate)
        val expirationCalendar = timeUtil.createCalendar(expirationDate)
        // range is the inclusive day count from posting to expiration. The result is the inclusive
        // count from posting to today minus range: with counts of 10 and 7 it is 3, and while
        // today is still inside the range it clamps to 0.
        val range = timeUtil.daysInclusive(expirationCalendar, cal)
        val remainingDays = today.let { today ->
            timeUtil.daysInclusive(today, cal)
        } - range
        return remainingDays.coerceAtLeast(0)
    }

    /**
     * This is recomputed on every read, so each call sees the current time.
     */
    private val today: Calendar
        get() = timeUtil.createCalendar()

    fun getAgeInMillis(postedDate: Long): Long {
        return today.timeInMillis - postedDate
    }

    fun getDaysUntilExpiry(expirationDate: Long): Int {
        return timeUtil.daysBetween(
            timeUtil.createCalendar(expirationDate),
            today
        ).coerceAtLeast(0)
    }

    fun getDaysSincePosted(postedDate: Long): Int {
        // Subtracting 1 turns the inclusive count into elapsed days, and the result never drops
        // below 0.
        return (timeUtil.daysInclusive(today, timeUtil.createCalendar(postedDate)) - 1)
            .coerceAtLeast(0)
    }

    fun isExpiring(expirationDate: Long, postedDate: Long): Boolean {
        val posting日 = timeUtil.createCalendar(postedDate)
        val expirationDate1 = timeUtil.createCalendar(expirationDate)
        val postedDays = timeUtil.daysInclusive(expirationDate1, posting日)
        val daysSincePosted = timeUtil.daysInclusive(today, posting日)
        // Listings spanning at most one day are always expiring. Otherwise the integer half
        // applies: a range of 7 needs daysSincePosted >= 3.
        return postedDays <= 1 || daysSincePosted >= postedDays / 2
    }

    fun isExpired(expirationDate: Long): Boolean {
        // A zero timestamp counts as expired, as does any expiration earlier than now.
        return expirationDate == 0L || expirationDate < today.timeInMillis
    }

    /**
     * This and isPostedBeforeToday both return true only when the date falls on the same calendar
     * day as today, as decided by timeUtil.isSameDay.
     */
    fun isOriginalDateInPast(originalDate: Long) =
        timeUtil.isSameDay(timeUtil.createCalendar(originalDate), today)

    fun isPostedBeforeToday(postedDate: Long): Boolean =
        timeUtil.isSameDay(timeUtil.createCalendar(postedDate), today)

}
