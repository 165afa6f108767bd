/*
 * Holds the year it is built with and returns it unchanged; this class never reads the clock
 * itself.
 */
package zenteto

/**
 * The current year as the salary planner reads it (birth year options, experience years); the
 * feature module provides it fresh from the clock on each lookup.
 */
class ZenteToTracking(private val year: Int) {

    fun getCurrentYear(): Int = year
}
