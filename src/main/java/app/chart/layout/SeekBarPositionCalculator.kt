/*
 * Pure number helpers for placing seek-bar values and their labels. They shift years, round up to
 * chart ticks, enforce lower bounds, clamp values to the view edges and work out label x positions
 * that stay inside the view width.
 */
package app.chart.layout

/**
 * This class encapsulates pure number transformation logic.
 */
class SeekBarPositionCalculator {

    // Values from 2000 on are shifted up by 2000.
    fun normalizeYear(value: Int): Int {
        return if (value >= 2000) {
            value + 2000
        } else {
            value
        }
    }

    // First tick above the value, starting at 100000 and stepping by 25000.
    fun nextTickAbove(value: Int): Int {
        var result = 100000
        // A value equal to a tick still moves past it, so 100000 gives 125000 and 99999 gives
        // 100000.
        while (value >= result) {
            result += 25000
        }
        return result
    }

    fun atLeast(value: Int, offset: Int): Int =
        if (value <= offset) offset else value

    /**
     * A value at or beyond width maps to width minus rightOffset rather than width; with width 500
     * and rightOffset 20, an input of 600 gives 480.
     */
    fun clampToBounds(value: Int, width: Int, leftOffset: Int, rightOffset: Int): Int =
        if (value >= width) width - rightOffset else if (value <= leftOffset) leftOffset else value

    fun leftLabelPosition(leftBound: Int, textWidth: Float, leftOffset: Int): Float {
        val leftLabelPosition = (leftBound - leftOffset) - textWidth / 2
        // If the centred label would start at or left of leftOffset, it is pinned to leftOffset;
        // otherwise it is centred on leftBound.
        return if (leftLabelPosition <= 0) leftOffset.toFloat() else leftBound - textWidth / 2
    }

    /**
     * The label is centred on rightBound unless its right half would reach width; then it is
     * right-aligned at width minus textWidth minus rightOffset.
     */
    fun labelXPosition(rightBound: Int, width: Int, textWidth: Float, rightOffset: Int): Float =
        if (rightBound + textWidth / 2 >= width) width - textWidth - rightOffset else rightBound - textWidth / 2

}
