/*
 * How a value was matched; each constant holds its own name as text.
 */
package com.stepstone.base.api

enum class MatchType(private val type: String) {
    EXACT("EXACT"),
    PREDICTED("PREDICTED")
}
