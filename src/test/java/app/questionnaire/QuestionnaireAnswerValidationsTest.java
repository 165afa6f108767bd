/*
 * Calls the Kotlin top-level validation functions from Java, one test per answer type; the boolean
 * argument marks the question as required and the int, where present, is the limit.
 */
package app.questionnaire;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The rules a filled profile questionnaire is checked against before it is saved. */
public class QuestionnaireAnswerValidationsTest {

    @Test
    public void requiredChoiceNeedsAnAnswerId() {
        // Without an answer id the choice fails only when required; any id, here 2, passes.
        assertFalse(AnswerIdValidationsKt.isValidAnswerId(new AnswerIdValueModel("q", null, null), true));
        assertTrue(AnswerIdValidationsKt.isValidAnswerId(new AnswerIdValueModel("q", 2, null), true));
        assertTrue(AnswerIdValidationsKt.isValidAnswerId(new AnswerIdValueModel("q", null, null), false));
    }

    @Test
    public void numberIsCheckedForPresenceAndDigitCountWithSign() {
        assertFalse(AnswerNumberValidationsKt.isValidAnswerNumber(new AnswerNumberModel("q", null), true, 3));
        assertTrue(AnswerNumberValidationsKt.isValidAnswerNumber(new AnswerNumberModel("q", null), false, 3));
        assertTrue(AnswerNumberValidationsKt.isValidAnswerNumber(new AnswerNumberModel("q", 123), true, 3));
        // The limit is 3 digits and the minus sign counts: -123 is four characters, so it fails
        // where 123 passes.
        assertFalse(AnswerNumberValidationsKt.isValidAnswerNumber(new AnswerNumberModel("q", -123), true, 3));
    }

    @Test
    public void textMustNotBeBlankWhenRequiredNorLongerThanTheLimit() {
        // Spaces alone count as blank, so a required text of three spaces fails, yet the same text
        // passes when not required.
        assertFalse(AnswerTextValidationsKt.isValidAnswerText(new AnswerTextModel("q", "   "), true, 10));
        assertTrue(AnswerTextValidationsKt.isValidAnswerText(new AnswerTextModel("q", "   "), false, 10));
        // The length limit is inclusive: five characters pass a limit of 5, six fail.
        assertTrue(AnswerTextValidationsKt.isValidAnswerText(new AnswerTextModel("q", "abcde"), true, 5));
        assertFalse(AnswerTextValidationsKt.isValidAnswerText(new AnswerTextModel("q", "abcdef"), true, 5));
    }

    @Test
    public void requiredCheckboxesNeedOneTicked() {
        // An empty list and a list of only false both fail when required; one true is enough, and
        // nothing is needed when not required.
        assertFalse(BooleansAnswerValidationsKt.isValidBooleans(new AnswerBooleansModel("q", Collections.<Boolean>emptyList()), true));
        assertFalse(BooleansAnswerValidationsKt.isValidBooleans(new AnswerBooleansModel("q", Arrays.asList(false, false)), true));
        assertTrue(BooleansAnswerValidationsKt.isValidBooleans(new AnswerBooleansModel("q", Arrays.asList(false, true)), true));
        assertTrue(BooleansAnswerValidationsKt.isValidBooleans(new AnswerBooleansModel("q", Collections.<Boolean>emptyList()), false));
    }
}
