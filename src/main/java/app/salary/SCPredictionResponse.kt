/*
 * Carries three salary figures: a minimum, a predicted value and a maximum.
 */
package app.salary

data class SCPredictionResponse(
    val minimumSalary: Int,
    val predictedSalary: Int,
    val maximumSalary: Int)
