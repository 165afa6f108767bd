/*
 * Holds a month and year choice as LiveData and keeps it within a minimum and maximum date.
 * monthData and yearData feed selectedDate, the first day of the chosen month. An observer
 * registered forever clamps each new date against minDateLimit and maxDateLimit. If clamping
 * changed the date, it posts the limit's month and year back into monthData and yearData.
 * initialize must run once to set the start value and limits, getSelectedMonthYear then reads the
 * clamped result, and onCleared detaches the observer.
 */
package com.stepstone.base.common.component.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.extension.combineLatestMap
import com.stepstone.base.core.common.extension.getMonth
import com.stepstone.base.core.common.extension.getYear
import com.stepstone.base.util.DateRangeHelper
import com.stepstone.base.util.SCTimeUtil
import java.util.Calendar
import kotlin.properties.Delegates
import org.joda.time.LocalDate
import toothpick.InjectConstructor

/**
 * View model for [SCDateDialog].
 *
 * Contains logic for data manipulation, displays and updates data emitted from live data.
 */
@InjectConstructor
internal class SCDateDialogViewModel(
    timeUtil: SCTimeUtil
) : ViewModel() {
    val monthNames: MutableLiveData<Array<String>> = MutableLiveData(timeUtil.getMonthNames())

    val yearData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val monthData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Updates minimum year value in [minYearData] LiveData
     */
    var minDateLimit: LocalDate? by Delegates.observable<LocalDate?>(null) { _, _, newValue ->
        minYearData.value = newValue?.year
    }

    /**
     * Updates maximum year value in [maxYearData] LiveData
     */
    var maxDateLimit: LocalDate? by Delegates.observable<LocalDate?>(null) { _, _, newValue ->
        maxYearData.value = newValue?.year
    }

    val minYearData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val maxYearData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val selectedDate: LiveData<LocalDate>

    /**
     * Declared above the init block because property initializers and init run in textual order;
     * declared below it, observeForever would receive null.
     */
    private val dateObserver = Observer<LocalDate> { applyDate(resolveDate(it)) }

    /**
     * When called on the main thread, the start month and year are posted and arrive only after
     * the limits, set synchronously here, are in place, so the first emission is already clamped.
     */
    fun initialize(date: Calendar, minDate: Calendar, maxDate: Calendar) {
        setSelectedDate(date)
        setMinDate(minDate)
        setMaxDate(maxDate)
    }

    fun getSelectedMonthYear(): Pair<Int, Int> {
        // Throws if called before a posted month and year have produced a value. Clamping again
        // covers a correction that is still waiting to be delivered.
        val selectedDateUntrimmed = selectedDate.value!!
        val resolvedDate = resolveDate(selectedDateUntrimmed)

        return DateRangeHelper.toMonthYear(resolvedDate)
    }

    /**
     * With a minimum of 2020-03-01, a selected 2020-01-01 resolves to 2020-03-01; a null limit
     * never clamps.
     */
    private fun resolveDate(selected: LocalDate): LocalDate {
        return when {
            isBeforeMinDate(selected) -> minDateLimit!!
            isAfterMaxDate(selected) -> maxDateLimit!!
            else -> selected
        }
    }

    private fun applyDate(date: LocalDate) {
        // Posting only when the clamped date differs keeps the observer from re-posting the value
        // it just received.
        if (!date.isEqual(selectedDate.value)) {
            val (month, year) = DateRangeHelper.toMonthYear(date)
            setMonthAndYear(month, year)
        }
    }

    override fun onCleared() {
        super.onCleared()
        selectedDate.removeObserver(dateObserver)
    }

    private fun setSelectedDate(calendar: Calendar) {
        val year = calendar.getYear()
        val month = calendar.getMonth()
        setMonthAndYear(month, year)
    }

    private fun setMonthAndYear(month: Int, year: Int) {
        monthData.postValue(month)
        yearData.postValue(year)
    }

    private fun isBeforeMinDate(date: LocalDate): Boolean = minDateLimit?.let(date::isBefore) ?: false

    private fun isAfterMaxDate(date: LocalDate): Boolean = maxDateLimit?.let(date::isAfter) ?: false

    private fun setMinDate(calendar: Calendar) {
        minDateLimit = LocalDate(calendar)
    }

    private fun setMaxDate(calendar: Calendar) {
        maxDateLimit = LocalDate(calendar)
    }

    init {
        selectedDate = combineLatestMap(monthData, yearData) { month, year ->
            DateRangeHelper.firstDayOfMonth(year, month)
        }.also { latest ->
            latest.observeForever(dateObserver)
        }
    }

}
