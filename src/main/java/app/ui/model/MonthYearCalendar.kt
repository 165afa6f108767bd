/*
 * Turns a nullable month-year into a Calendar on that month's first day; null gives the current
 * moment.
 */
package app.ui.model

import java.util.Calendar

fun MonthYearDateModel?.toCalendar(): Calendar {
    return (if (this != null) {
        // Calendar months count from zero, so month 3 maps to MARCH.
        Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }
    } else null) ?: Calendar.getInstance()
}
