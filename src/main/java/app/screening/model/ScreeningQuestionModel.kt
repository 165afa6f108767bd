/*
 * Serializable question description with ids, title, type, required flag, maximum length and
 * options; questionNumber is private.
 */
package app.screening.model

import java.io.Serializable

data class ScreeningQuestionModel(
    val questionId: String,
    val groupId: String,
    private val questionNumber: Int,
    val title: String,
    val type: ScreeningQuestionType,
    val settingsRequired: Boolean,
    val settingsMaxLength: Int,
    val values: List<QuestionOption>
) : Serializable
