package app.salary

/**
 * A salary range; both bounds are inclusive.
 */
data class SalaryRange(val min: Int, val max: Int)
