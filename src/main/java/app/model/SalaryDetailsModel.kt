/*
 * Salary range with currency, period and type, made java.io.Serializable for Java serialization.
 */
package app.model

import java.io.Serializable

data class SalaryDetailsModel(
		val min: Double,
		val max: Double,
		val currency: String,
		val period: SalaryPeriod,
		val type: SalaryType
) : Serializable
