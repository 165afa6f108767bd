/*
 * Defines the four study-institute answer ids as singletons, matching the slugs that toInstitute
 * and toInstitutes convert.
 */
package app.profile

import app.answer.AnswerId

sealed class StudyInstitute(type: String) : AnswerId(type) {

    object UniversityInstitute : StudyInstitute("STUD_INST_UNI")
    object ScienceInstitute : StudyInstitute("STUD_INST_SCI")
    object PrivateInstitute : StudyInstitute("STUD_INST_PRIV")
    object OtherInstitute : StudyInstitute("STUD_INST_OTHER")
}
