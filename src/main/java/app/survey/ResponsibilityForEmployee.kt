/*
 * Models the yes/no answer about responsibility for employees, pairing each code with a Boolean
 * flag.
 */
package app.survey

import app.answer.AnswerId

sealed class ResponsibilityForEmployee(
    responsibility: String,
    val responsible: Boolean
) : AnswerId(responsibility) {
    object ResponsibilityForEmployeeYes : ResponsibilityForEmployee("RESP_FOR_EMPL_YES", true)
    object ResponsibilityForEmployeeNo : ResponsibilityForEmployee("RESP_FOR_EMPL_NO", false)
}
