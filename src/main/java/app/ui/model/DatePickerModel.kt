/*
 * Holds an optional selected month-year plus required max and min bounds.
 */
package app.ui.model

data class DatePickerModel(
    val date: MonthYearDateModel? = null,
    val maxDate: MonthYearDateModel,
    val minDate: MonthYearDateModel
)
