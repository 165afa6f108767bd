/*
 * Lists the five time spans a salary can be quoted per, from hourly to yearly.
 */
package app.model

enum class SalaryPeriod {
	HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY
}
