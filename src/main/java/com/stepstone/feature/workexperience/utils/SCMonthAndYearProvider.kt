/*
 * Builds the current month and year from the injected date provider's clock rather than from the
 * system clock, so the result follows whatever time that provider reports.
 */
package com.stepstone.feature.workexperience.utils

import app.ui.model.MonthYearDateModel
import com.stepstone.base.core.common.extension.getMonth
import com.stepstone.base.core.common.extension.getYear
import com.stepstone.base.core.common.os.SCDateProvider
import java.util.Calendar
import toothpick.InjectConstructor

@InjectConstructor
class SCMonthAndYearProvider(private val dateProvider: SCDateProvider) {

    fun currentYearMonth(): MonthYearDateModel {
        // Calendar.getInstance uses the device's default time zone, so near midnight at a month's
        // end the month depends on that zone.
        val currentCalendar = Calendar.getInstance().apply {
            timeInMillis = dateProvider.getCurrentTimeMillis()
        }
        val year = currentCalendar.getYear()
        // Calendar months are zero-based
        val month = currentCalendar.getMonth() + 1
        // Month goes first in the constructor, then year.
        return MonthYearDateModel(month, year)
    }

}
