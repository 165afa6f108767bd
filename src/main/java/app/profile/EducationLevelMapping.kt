/*
 * Converts survey answer responses into education Answer objects and classifies ids and codes by
 * level. School-level slugs become SchoolLevel objects and higher-degree slugs become
 * EducationLevel objects. The helpers test which group an id or slug belongs to.
 */
package app.profile

import app.survey4.AnswerResponse
import app.answer.Answer
import app.answer.AnswerId

/**
 * Only EducationLevel subtypes pass this check, so every SchoolLevel id gives false, including
 * SchoolLevel.Mba.
 */
fun Answer.isEducationLevel(): Boolean = id is EducationLevel

/**
 * A null receiver gives false. The seven codes are exactly the slugs that toEducationLevels maps
 * to SchoolLevel.
 */
fun String?.isSchoolLevelCode(): Boolean = when (this) {
    "EDU_NONE", "EDU_HIGH", "EDU_MID", "EDU_COLLEGE",
    "EDU_ABITUR", "EDU_TRAINEE", "EDU_MBA" -> true
    else -> false
}

internal fun List<AnswerResponse>.toEducationLevels(): List<Answer> {
    // Any unmatched slug, such as "EDU_X", becomes EducationLevel.Promotion. The output keeps the
    // input's order and size.
    return map { response ->
        val id: AnswerId = when (response.slug) {
            "EDU_NONE" -> SchoolLevel.NoEducation
            "EDU_HIGH" -> SchoolLevel.HighSchool
            "EDU_MID" -> SchoolLevel.MidSchool
            "EDU_COLLEGE" -> SchoolLevel.College
            "EDU_ABITUR" -> SchoolLevel.Abitur
            "EDU_TRAINEE" -> SchoolLevel.Trainee
            "EDU_MBA" -> SchoolLevel.Mba
            "EDU_STAAT_1" -> EducationLevel.StateExamOne
            "EDU_STAAT_2" -> EducationLevel.StateExamTwo
            "EDU_MASTER" -> EducationLevel.Master
            "EDU_UNI" -> EducationLevel.University
            "EDU_BACH" -> EducationLevel.Bachelor
            "EDU_TECH_COL" -> EducationLevel.TechnicalCollege
            "EDU_MAGISTER" -> EducationLevel.Magister
            "EDU_APPROBATION" -> EducationLevel.Approbation
            else -> EducationLevel.Promotion
        }
        // Only the id depends on the slug, and the text is taken from the response unchanged.
        Answer(id = id, text = response.text)
    }
}
