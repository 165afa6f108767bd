/*
 * Checks WorkExperienceDateMapper both ways: parsing a full date string into a MonthYearDateModel,
 * and formatting a model back into a string. One mapper, built over a DateFormatter on the
 * Robolectric Application, serves every test. The plain Application in @Config keeps the app's own
 * Application from starting.
 */
package com.stepstone.feature.workexperience.presentation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.ui.model.MonthYearDateModel;
import com.stepstone.base.util.DateFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The work experience form keeps dates as month/year and sends them as yyyy-MM-dd.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkExperienceDateMapperTest {

    private final WorkExperienceDateMapper mapper =
            new WorkExperienceDateMapper(new DateFormatter(RuntimeEnvironment.getApplication()));

    @Test
    public void blankDateHasNoMonthYear() {
        // Whitespace alone counts as no date, so the result is null.
        assertNull(mapper.toYearMonth(" "));
    }

    @Test
    public void isoDateGivesItsMonthAndYear() {
        MonthYearDateModel model = mapper.toYearMonth("2021-03-15");
        assertEquals(3, model.getMonth());
        assertEquals(2021, model.getYear());
    }

    @Test
    public void monthYearIsSentAsFirstDayOfMonth() {
        assertEquals("2021-03-01", mapper.formatYearMonth(new MonthYearDateModel(3, 2021)));
        // A null model formats to an empty string, not to null.
        assertEquals("", mapper.formatYearMonth(null));
    }
}
