/*
 * Exposes keyOf as a static method that Java callers can use.
 */
package app.answer

object AnswerOptionKeys {

    /**
     * The slug of the answer's id, as the survey service stores it.
     */
    @JvmStatic
    fun keyOf(answer: Answer): String = answer.keyOf()
}
