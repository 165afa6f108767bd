package galtavan

import app.salary.SalaryPrediction

/**
 * toInt drops the fraction instead of rounding, so 45999.9 becomes 45999.
 */
fun SCPredictionResponseData.toSalaryRange(): SalaryPrediction = SalaryPrediction(minimumSalary.toInt(), predictedSalary.toInt(), maximumSalary.toInt())
