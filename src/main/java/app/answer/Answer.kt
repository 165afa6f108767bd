package app.answer

/**
 * One answer option of a survey question: its id and the text shown for it, either the text the
 * service sent (a String) or a string resource id (an Int).
 */
data class Answer(val id: AnswerId, val text: Any)

/**
 * The slug of the answer's id, as the survey service stores it.
 */
fun Answer.keyOf(): String = id.value
