/*
 * Checks the birth year list for one fixed year: its length, its first two entries and its last
 * entry.
 */
package app.profile.gender;

import static org.junit.Assert.assertEquals;

import app.answer.Answer;
import app.answer.AnswerId;
import java.util.List;
import org.junit.Test;
import zenteto.ZenteToTracking;

/** The birth year options: from 17 to 90 years before the current year, newest first. */
public class BirthYearsTest {

    @Test
    public void optionsRunFromYoungestToOldestAllowedAge() {
        // With 2024 passed in, the first option is 2024 - 17 = 2007 and the last 2024 - 90 = 1934;
        // both ends are included, so 90 - 17 + 1 = 74 entries, each with the same text as id and
        // label.
        List<Answer> options = BirthYears.BirthYearGenerator.getBirthYearOptions(new ZenteToTracking(2024));

        assertEquals(74, options.size());
        assertEquals(new Answer(new AnswerId("2007"), "2007"), options.get(0));
        assertEquals(new Answer(new AnswerId("2006"), "2006"), options.get(1));
        assertEquals(new Answer(new AnswerId("1934"), "1934"), options.get(73));
    }
}
