/*
 * Serializable line and column pair compared by value.
 */
package app.lookup

import java.io.Serializable

class Position(val line: Int, val column: Int) : Serializable {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Position) return false
        return if (line != o.line) false else column == o.column
    }

    /**
     * Combines both fields, e.g. Position(2, 3) hashes to 31*2+3 = 65.
     */
    override fun hashCode(): Int {
        var result = line
        result = 31 * result + column
        return result
    }

    override fun toString(): String {
        return "Position(line=$line, column=$column)"
    }

    companion object {
        @JvmStatic
        val NO_POSITION = Position(-1, -1)
    }
}
