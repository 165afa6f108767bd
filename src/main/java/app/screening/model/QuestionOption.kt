/*
 * Serializable option that pairs a stored value with its display label.
 */
package app.screening.model

import java.io.Serializable

class QuestionOption(
    val value: String,
    val label: String
) : Serializable
