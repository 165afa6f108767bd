/*
 * Lists six question kinds, including a constant named UNKNOWN.
 */
package app.screening.model

enum class ScreeningQuestionType {
    SINGLE_CHOICE, TOGGLE, OPEN_QUESTION, NUMBER, CONSENT, UNKNOWN
}
