/*
 * Lists six survey step values; NONE is declared first, so its ordinal is 0.
 */
package app.jobdetails.section

enum class SurveyStep {
    NONE,
    CURRENT_JOB,
    SALARY,
    EXPERIENCE,
    TRAINING,
    ABOUT_YOU,
}
