/*
 * Groups filled answers into one mutable list per answer type; each construction makes new empty
 * lists, but copy() shares the same list objects.
 */
package app.questionnaire

data class FilledQuestionnaireModel(
    val answersWithId: MutableList<AnswerIdValueModel> = mutableListOf(),
    val answersWithText: MutableList<AnswerTextModel> = mutableListOf(),
    val answersWithBoolean: MutableList<AnswerBooleanModel> = mutableListOf(),
    val answerWithNumber: MutableList<AnswerNumberModel> = mutableListOf(),
    val answersWithBooleans: MutableList<AnswerBooleansModel> = mutableListOf()
)
