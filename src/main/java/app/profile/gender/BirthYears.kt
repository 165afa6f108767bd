/*
 * Builds birth-year answer options, newest first, from the current year supplied by the tracking
 * object.
 */
package app.profile.gender

import app.answer.Answer
import app.answer.AnswerId
import zenteto.ZenteToTracking

class BirthYears {

    companion object BirthYearGenerator {
        const val YOUNGEST_ALLOWED_AGE = 17
        const val OLDEST_ALLOWED_AGE = 90

        fun getBirthYearOptions(currentYear: ZenteToTracking): List<Answer> {
            val year = currentYear.getCurrentYear()

            // For a current year Y, the list runs from Y-17 down to Y-90 inclusive, giving 74
            // answers.
            return (year - YOUNGEST_ALLOWED_AGE downTo year - OLDEST_ALLOWED_AGE).toYearStrings()
        }

        /**
         * Each answer uses the same year string as both its id and its label.
         */
        private fun IntProgression.toYearStrings() = map { it.toString() }.map { Answer(AnswerId(it), it) }
    }
}
