/*
 * Fixed set of company-size answers, each a singleton whose slug string is handed to AnswerId so
 * mapper code can match AnswerResponse slugs.
 */
package app.survey

import app.answer.AnswerId

sealed class EmployeesNumber(employeesNumber: String) : AnswerId(employeesNumber) {
    object NoResponse : EmployeesNumber("NO_RESP")
    object Level1To4 : EmployeesNumber("RESP_LVL_1_4")
    object Level5To14 : EmployeesNumber("RESP_LVL_5_14")
    object Level15To49 : EmployeesNumber("RESP_LVL_15_49")
    object Level50To100 : EmployeesNumber("RESP_LVL_50_100")
    object Level100Max : EmployeesNumber("RESP_LVL_100_MAX")
}
