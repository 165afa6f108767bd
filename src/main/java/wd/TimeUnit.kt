/*
 * The real units run from smallest to largest, so their ordinal order is their size order, with
 * ERROR last.
 */
package wd

enum class TimeUnit {
    /**
     * ERROR marks a value that could not be turned into a unit.
     */
    MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS, ERROR
}
