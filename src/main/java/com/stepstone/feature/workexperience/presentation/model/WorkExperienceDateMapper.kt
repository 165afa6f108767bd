/*
 * Converts work-experience dates between stored strings and MonthYearDateModel by delegating to
 * DateFormatter. A blank string becomes null, and a null model becomes an empty string, so "no
 * date" survives both directions.
 */
package com.stepstone.feature.workexperience.presentation.model

import com.stepstone.base.core.common.extension.nullIfBlank
import com.stepstone.base.util.DateFormatter
import toothpick.InjectConstructor
import app.ui.model.MonthYearDateModel

@InjectConstructor
class WorkExperienceDateMapper(
    private val dateFormatter: DateFormatter,
) {

    fun toYearMonth(date: String): MonthYearDateModel? = date.nullIfBlank()?.let {
        val pair = dateFormatter.parseYearAndMonth(it, "yyyy-MM-dd")
        // The pair is read second then first to fit the model's month-then-year constructor order.
        MonthYearDateModel(pair.second, pair.first)
    }

    fun formatYearMonth(date: MonthYearDateModel?): String = date?.let { dateFormatter.buildIsoDate(date.month, date.year) } ?: ""

    fun formatYearMonthReversed(date: MonthYearDateModel?): String = date?.let { dateFormatter.getWorkExperienceDateLabel(date.year, date.month) } ?: ""
}
