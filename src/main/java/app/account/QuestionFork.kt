package app.account

/**
 * Shows or hides the related question for the given answers of the question that holds it.
 */
data class QuestionFork(
    val relatedQuestion: String,
    val hideFor: List<String>,
    val showFor: List<String>
)
