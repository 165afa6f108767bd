/*
 * Builds SCUserInfoModel instances that differ only in names, job title and three Integer answers,
 * and checks the two completeness flags and the joined full name.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** The profile completeness rules of SCUserInfoModel. */
public class SCUserInfoModelTest {

    /**
     * Id, e-mail, the false flag and the three nulls stay fixed across all cases.
     */
    private static SCUserInfoModel user(String firstName, String lastName, String jobTitle, Integer education, Integer range, Integer period) {
        return new SCUserInfoModel("id", firstName, lastName, "a@b.c", false, null, null, null,
                jobTitle, education, range, period, Collections.<SCUserAttachmentModel>emptyList());
    }

    @Test
    public void questionnaireIsCompletedOnlyWithAllFourAnswers() {
        assertTrue(user("A", "B", "Developer", 1, 2, 3).isQuestionnaireCompleted());
        // A job title of only spaces counts as missing, just as the null answer in the next case
        // does.
        assertFalse(user("A", "B", "   ", 1, 2, 3).isQuestionnaireCompleted());
        assertFalse(user("A", "B", "Developer", 1, null, 3).isQuestionnaireCompleted());
    }

    @Test
    public void fullNameNeedsBothNames() {
        assertTrue(user("Ada", "Lovelace", null, null, null, null).isFullNameFilled());
        assertFalse(user("Ada", "", null, null, null, null).isFullNameFilled());
        // getFullName joins the two names with a single space.
        assertEquals("Ada Lovelace", user("Ada", "Lovelace", null, null, null, null).getFullName());
    }
}
