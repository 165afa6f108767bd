package com.stepstone.base.util.scheduler.common;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SCExecutionWindowDayTimeAdjusterTest {

    private final SCExecutionWindowDayTimeAdjuster adjuster = new SCExecutionWindowDayTimeAdjuster();

    private static long at(int dayOffset, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 12, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return calendar.getTimeInMillis();
    }

    @Test
    public void delayEndingInsideTheDaytimeWindowIsKept() {
        long now = at(0, 10, 0);
        long delay = TimeUnit.HOURS.toMillis(3);

        assertEquals(delay, adjuster.adjustExecutionWindow(delay, now));
    }

    @Test
    public void runInTheEveningMovesToNextMorningWindowStart() {
        long now = at(0, 20, 0);
        long delay = TimeUnit.HOURS.toMillis(2);

        assertEquals(at(1, 9, 0) - now, adjuster.adjustExecutionWindow(delay, now));
    }

    @Test
    public void runBeforeDawnMovesToTheSameMorningWindowStart() {
        long now = at(0, 2, 30);
        long delay = TimeUnit.HOURS.toMillis(1);

        assertEquals(at(0, 9, 0) - now, adjuster.adjustExecutionWindow(delay, now));
    }

    @Test
    public void windowEndHourItselfIsOutsideTheWindow() {
        long now = at(0, 20, 30);
        long delay = TimeUnit.MINUTES.toMillis(30);

        assertEquals(at(1, 9, 0) - now, adjuster.adjustExecutionWindow(delay, now));
    }
}
