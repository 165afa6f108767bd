/*
 * Checks how the survey mappers turn AnswerResponse slugs into Answer options, each answer keeping
 * its response's text and getting a typed id. Employee counts have two lookups: a lenient list
 * mapper that falls back to Level100Max for unknown slugs, and a strict single-slug lookup that
 * gives null. A separate helper puts a NoResponse option with a fixed string resource in front of
 * the list. Responsibility and region mappers are checked for exact, case-sensitive slug matching.
 */
package app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.answer.Answer;
import app.profile.Region;
import app.profile.RegionMappingKt;
import app.resources10.StringResources;
import app.survey4.AnswerResponse;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** How the salary survey turns the service's answer slugs into answer options. */
public class SurveyAnswerMappersTest {

    /**
     * Both ids are 1 and the text is the slug plus " text", so a test can see which response an
     * answer's text came from, e.g. "NO_RESP" gives "NO_RESP text".
     */
    private static AnswerResponse response(String slug) {
        return new AnswerResponse(1, 1, slug, slug + " text");
    }

    @Test
    public void unknownEmployeesSlugFallsBackToTheLargestGroup() {
        // Answers come back in input order, so index 1 is the unknown "NO_RESP" slug: it gets
        // Level100Max as its id but keeps its own text.
        List<Answer> answers = EmployeesNumberMapperKtKt.toEmployeeNumberAnswers(
                Arrays.asList(response("RESP_LVL_5_14"), response("NO_RESP")));

        assertSame(EmployeesNumber.Level5To14.INSTANCE, answers.get(0).getId());
        assertSame(EmployeesNumber.Level100Max.INSTANCE, answers.get(1).getId());
        assertEquals("NO_RESP text", answers.get(1).getText());
    }

    @Test
    public void strictEmployeesLookupGivesNullForUnknownSlugs() {
        // Unlike the list mapper above, this lookup gives null for the same unknown slug instead
        // of a fallback level.
        assertSame(EmployeesNumber.Level50To100.INSTANCE, EmployeesNumberMapperKtKt.toEmployeesNumber("RESP_LVL_50_100"));
        assertNull(EmployeesNumberMapperKtKt.toEmployeesNumber("NO_RESP"));
    }

    @Test
    public void noResponseOptionIsPrependedEvenToAnEmptyList() {
        // The NoResponse option always goes first, so one response gives two answers; with an
        // empty input only the NoResponse option is left (size 1).
        List<Answer> answers = EmployeesNumberMapperKtKt.withNoResponseOption(
                Collections.singletonList(response("RESP_LVL_1_4")));

        assertEquals(2, answers.size());
        assertSame(EmployeesNumber.NoResponse.INSTANCE, answers.get(0).getId());
        assertEquals(StringResources.salary_planner_people_management_none, answers.get(0).getText());
        assertSame(EmployeesNumber.Level1To4.INSTANCE, answers.get(1).getId());
        assertEquals(1, EmployeesNumberMapperKtKt.withNoResponseOption(Collections.<AnswerResponse>emptyList()).size());
    }

    @Test
    public void onlyTheExactYesSlugMeansResponsibleForEmployees() {
        // The second slug is the same word in lower case and still maps to not responsible, so the
        // match is case-sensitive; a null slug is also not yes.
        List<Answer> answers = ResponsibilityMapperKtKt.toResponsibilityAnswers(
                Arrays.asList(response("RESP_FOR_EMPL_YES"), response("resp_for_empl_yes")));

        assertTrue(((ResponsibilityForEmployee) answers.get(0).getId()).getResponsible());
        assertFalse(((ResponsibilityForEmployee) answers.get(1).getId()).getResponsible());
        assertFalse(ResponsibilityMapperKtKt.isYes(null));
    }

    @Test
    public void unknownRegionIsForeignButOnlyTheForeignCodeCountsAsForeignCode() {
        // Known slugs map to their Region object. isForeignRegion checks a mapped answer, while
        // isForeignRegionCode checks a raw slug, and only the exact foreign code counts there.
        List<Answer> regions = RegionMappingKt.toRegions(
                Arrays.asList(response("REGION_EDU_BERLIN"), response("REGION_EDU_AUSLAND")));

        assertSame(Region.Berlin.INSTANCE, regions.get(0).getId());
        assertFalse(RegionMappingKt.isForeignRegion(regions.get(0)));
        assertTrue(RegionMappingKt.isForeignRegion(regions.get(1)));
        assertTrue(RegionMappingKt.isForeignRegionCode("REGION_EDU_AUSLAND"));
        assertFalse(RegionMappingKt.isForeignRegionCode("REGION_EDU_UNKNOWN"));
    }
}
