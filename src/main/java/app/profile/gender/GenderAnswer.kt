/*
 * Fixed gender answer ids, each a singleton AnswerId carrying its slug.
 */
package app.profile.gender

import app.answer.AnswerId

sealed class GenderAnswer(gender: String) : AnswerId(gender) {
    object FemaleAnswer : GenderAnswer("SCT_GENDER_ANSWER_0")
    object MaleAnswer : GenderAnswer("SCT_GENDER_ANSWER_1")
}
