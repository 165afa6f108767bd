package app.math

/**
 * Rounds measured sizes (font metrics, margins) to whole pixels.
 */
object NumberRounder {

    /** Rounds half up to the nearest whole number. */
    fun round(value: Float): Int = Math.round(value)
}
