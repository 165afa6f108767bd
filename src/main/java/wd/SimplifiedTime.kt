/*
 * Holds a time span as a count paired with its unit.
 */
package wd

data class SimplifiedTime(val quantity: Int, val timeUnit: TimeUnit)
