/*
 * Builds the salary range by truncating each figure toward zero, e.g. 41999.9 becomes 41999.
 */
package galtavan

import app.salary.SCPredictionResponse

fun SCPredictionResponseData.toSalaryRange(): SCPredictionResponse = SCPredictionResponse(minimumSalary.toInt(), predictedSalary.toInt(), maximumSalary.toInt())
