/*
 * One question's type, key and required flag, with forks that show or hide related questions per
 * answer.
 */
package app.account

data class QuestionResponse(
    val type: String,
    val key: String,
    val required: Boolean,
    val forks: List<QuestionFork>
)
