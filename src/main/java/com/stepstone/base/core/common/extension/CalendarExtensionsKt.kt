/*
 * Short Calendar field helpers; getMonth returns the zero-based Calendar.MONTH value, so January
 * is 0.
 */
package com.stepstone.base.core.common.extension

import java.util.Calendar

fun Calendar.copyCalendar(): Calendar = clone() as Calendar
fun Calendar.getMonth(): Int = get(Calendar.MONTH)
fun Calendar.getYear(): Int = get(Calendar.YEAR)
fun Calendar.setDayOfMonth(value: Int) = set(Calendar.DAY_OF_MONTH, value)
fun Calendar.setMinute(value: Int) = set(Calendar.MINUTE, value)
