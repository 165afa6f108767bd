/*
 * Exercises the mapper in two steps: a candidate from the API becomes a parsing model with blanks
 * for missing values, and that model's work experiences become profile work experiences whose
 * current flag comes from the end date.
 */
package com.stepstone.base.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.stepstone.base.api.CandidateApi;
import com.stepstone.base.api.WorkExperienceApi;
import com.stepstone.base.domain.model.CvParsingModel;
import com.stepstone.base.domain.model.CvWorkExperienceModel;
import com.stepstone.base.domain.model.WorkExperienceModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Parsed-CV mapping: missing API values become blanks, and an empty end date marks a current job. */
public class CvParsingMapperTest {

    private final CvParsingMapper mapper = new CvParsingMapper();

    @Test
    public void missingValuesBecomeBlanksAndEmptyLists() {
        // Nulls fill most positions so the test sees how each missing value is defaulted; only the
        // last name, one work experience and one skill carry values.
        CandidateApi api = new CandidateApi(null, "Doe", null, null, null,
                Collections.singletonList(new WorkExperienceApi("ACME", null, "Dev", "2019", null)),
                null, null, null, null, Arrays.asList("Kotlin"), null);

        CvParsingModel model = mapper.toCvParsingModel(api);

        // A null first name comes out as an empty string, and null lists as empty lists rather
        // than null.
        assertEquals("", model.getFirstName());
        assertEquals("Doe", model.getLastName());
        assertTrue(model.getEducation().isEmpty());
        assertTrue(model.getLanguages().isEmpty());
        // The null city and end date of the nested entry become empty strings; the whole model is
        // compared through equals, so all five fields must match.
        assertEquals(new CvWorkExperienceModel("ACME", "", "Dev", "2019", ""), model.getWorkExperience().get(0));
        assertEquals("Kotlin", model.getSkills().get(0).getName());
    }

    @Test
    public void emptyEndDateMarksTheCurrentJob() {
        // The first entry has an empty end date and the second ends in "2016", so only the first
        // should be current.
        List<WorkExperienceModel> experiences = mapper.toWorkExperiences(Arrays.asList(
                new CvWorkExperienceModel("ACME", "Berlin", "Dev", "2019", ""),
                new CvWorkExperienceModel("Old", "Paris", "Intern", "2015", "2016")));

        assertEquals("Dev", experiences.get(0).getPosition());
        assertEquals("ACME", experiences.get(0).getCompanyName());
        assertTrue(experiences.get(0).isCurrent());
        assertFalse(experiences.get(1).isCurrent());
        // A non-empty end date is passed through unchanged.
        assertEquals("2016", experiences.get(1).getEndDate());
    }
}
