/*
 * Turns university responses into answers whose id and text both come from the response name.
 */
package app.profile

import app.survey4.UniversityResponse
import app.answer.Answer

fun List<UniversityResponse>.toUniversityInstitutes(): List<Answer> {
    return map { response ->
        val id = SCUniversityInstituteAnswer(name = response.name)
        // Two responses with the same name yield equal ids, because the data class compares them
        // by name.
        Answer(id = id, text = response.name)
    }
}
