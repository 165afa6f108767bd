/*
 * Converts survey answer responses into Answer objects backed by StudyField ids. It keeps each
 * response's text and the list's order and size.
 */
package app.profile

import app.survey4.AnswerResponse
import app.answer.Answer
import app.answer.AnswerId

fun List<AnswerResponse>.toStudyFields(): List<Answer> {
    // There is no branch for "STUDY_OTHER". It reaches the else branch together with every unknown
    // slug, such as "STUDY_X", and both become StudyField.StudyOther.
    return map { response ->
        val id: AnswerId = when (response.slug) {
            "STUDY_ARCH" -> StudyField.StudyArchitecture
            "STUDY_DSGN" -> StudyField.StudyDesign
            "STUDY_SOCIAL" -> StudyField.StudySocial
            "STUDY_EARTH" -> StudyField.StudyEarth
            "STUDY_HISTORY" -> StudyField.StudyHistory
            "STUDY_ENG" -> StudyField.StudyEngineering
            "STUDY_TEACH" -> StudyField.StudyTeaching
            "STUDY_MATH" -> StudyField.StudyMath
            "STUDY_MED" -> StudyField.StudyMedicine
            "STUDY_NATURE" -> StudyField.StudyNature
            "STUDY_PHILOSOPHY" -> StudyField.StudyPhilosophy
            "STUDY_POLITIC" -> StudyField.StudyPolitics
            "STUDY_PSYCHO" -> StudyField.StudyPsychology
            "STUDY_LAW" -> StudyField.StudyLaw
            "STUDY_VET" -> StudyField.StudyVeterinary
            "STUDY_BCS" -> StudyField.StudyComputerScience
            "STUDY_INDUSTRIAL" -> StudyField.StudyIndustrial
            "STUDY_ECONOMICS" -> StudyField.StudyEconomics
            else -> StudyField.StudyOther
        }
        // Only the id is derived from the slug, and the text shown to the user is taken from the
        // response as is.
        Answer(id = id, text = response.text)
    }
}
