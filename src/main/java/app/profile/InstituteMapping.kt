/*
 * Maps study-institute slugs to StudyInstitute ids in two ways: one code at a time, giving null
 * when unknown, or over a response list with a fallback. It also flags whether an id or code is
 * the "other" choice.
 */
package app.profile

import app.survey4.AnswerResponse
import app.answer.Answer
import app.answer.AnswerId

/** True unless this is the "other" institute choice. */
fun AnswerId.isListedInstitute(): Boolean = value != "STUD_INST_OTHER"

/**
 * Returns null for any code outside the four known slugs, whereas toInstitutes never yields a null
 * id.
 */
fun String.toInstitute(): AnswerId? {
    return when (this) {
        "STUD_INST_UNI" -> StudyInstitute.UniversityInstitute
        "STUD_INST_SCI" -> StudyInstitute.ScienceInstitute
        "STUD_INST_PRIV" -> StudyInstitute.PrivateInstitute
        "STUD_INST_OTHER" -> StudyInstitute.OtherInstitute
        else -> null
    }
}

fun List<AnswerResponse>.toInstitutes(): List<Answer> {
    // Unknown slugs fall back to OtherInstitute instead of null, and the response text is kept
    // whatever the slug.
    return map { response ->
        val id = when (response.slug) {
            "STUD_INST_UNI" -> StudyInstitute.UniversityInstitute
            "STUD_INST_SCI" -> StudyInstitute.ScienceInstitute
            "STUD_INST_PRIV" -> StudyInstitute.PrivateInstitute
            else -> StudyInstitute.OtherInstitute
        }
        Answer(id = id, text = response.text)
    }
}

/** True unless the code is the "other" institute choice. */
fun String?.isListedInstituteCode(): Boolean = this != "STUD_INST_OTHER"
