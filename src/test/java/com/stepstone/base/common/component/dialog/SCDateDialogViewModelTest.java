/*
 * Checks how SCDateDialogViewModel initializes its month/year selection. Calendars are built with
 * clear() so only year, month and day are set, and the view model is built with a real SCTimeUtil.
 * After initialize the main looper is drained, so the selected-date LiveData holds its value
 * before the asserts. The selection is moved to the first of the month and clamped into the
 * min/max range.
 */
package com.stepstone.base.common.component.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import kotlin.Pair;

/**
 * The month/year picker of SCDateDialog: the selection is the first day of the chosen month and
 * stays within the limits.
 */
@RunWith(RobolectricTestRunner.class)
public class SCDateDialogViewModelTest {

    /**
     * clear() zeroes the time fields left over from getInstance(), so two calls with the same
     * arguments give equal dates; month is zero-based (Calendar.MAY is 4).
     */
    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static SCDateDialogViewModel initialized(Calendar date, Calendar min, Calendar max) {
        SCDateDialogViewModel viewModel = new SCDateDialogViewModel(new SCTimeUtil(new SCDateProvider()));
        viewModel.initialize(date, min, max);
        // Runs work posted to the main looper, so getSelectedDate() has a value when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void selectsFirstDayOfTheGivenMonth() {
        SCDateDialogViewModel viewModel = initialized(date(2020, Calendar.MAY, 15),
                date(2010, Calendar.JANUARY, 1), date(2030, Calendar.DECEMBER, 1));

        // Joda's LocalDate counts months from 1, so Calendar.MAY (4) shows up as month 5; the day
        // 15 becomes 1.
        assertEquals(new LocalDate(2020, 5, 1), viewModel.getSelectedDate().getValue());
        // The pair keeps Calendar's zero-based month, unlike the LocalDate above.
        assertEquals(new Pair<>(Calendar.MAY, 2020), viewModel.getSelectedMonthYear());
    }

    @Test
    public void dateOutsideTheLimitsIsMovedToTheNearestLimit() {
        // March 2005 is before the June 2010 minimum, so the selection becomes June 2010.
        SCDateDialogViewModel early = initialized(date(2005, Calendar.MARCH, 1),
                date(2010, Calendar.JUNE, 1), date(2030, Calendar.DECEMBER, 1));
        assertEquals(new Pair<>(Calendar.JUNE, 2010), early.getSelectedMonthYear());

        // March 2040 is after the December 2030 maximum, so the selection becomes December 2030.
        SCDateDialogViewModel late = initialized(date(2040, Calendar.MARCH, 1),
                date(2010, Calendar.JUNE, 1), date(2030, Calendar.DECEMBER, 1));
        assertEquals(new Pair<>(Calendar.DECEMBER, 2030), late.getSelectedMonthYear());
    }
}
