package salary

import app.salary.SalaryRange

// Salaries inside these ranges are accepted but flagged for a second look.
private val lowSalaryRange = SalaryRange(min = 1, max = 15000)
/**
 * Both bounds are inclusive. The high max equals the hard upper limit in GrossSalaryRule, so the
 * two have to change together.
 */
private val highSalaryRange = SalaryRange(min = 400001, max = 1_000_000)

fun getHighSalaryRange() = highSalaryRange

fun getLowSalaryRange() = lowSalaryRange
