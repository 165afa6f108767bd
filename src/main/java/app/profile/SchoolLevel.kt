/*
 * Defines the school-level answer ids as singletons. Their slugs are exactly the codes that
 * isSchoolLevelCode accepts and that toEducationLevels maps here.
 */
package app.profile

import app.answer.AnswerId

sealed class SchoolLevel(level: String) : AnswerId(level) {

    object NoEducation : SchoolLevel("EDU_NONE")
    object HighSchool : SchoolLevel("EDU_HIGH")
    object MidSchool : SchoolLevel("EDU_MID")
    object College : SchoolLevel("EDU_COLLEGE")
    object Abitur : SchoolLevel("EDU_ABITUR")
    object Trainee : SchoolLevel("EDU_TRAINEE")
    object Mba : SchoolLevel("EDU_MBA")
}
