/*
 * Three possible outcomes of an apply attempt, as enum constants.
 */
package app.model

enum class ApplyResult {
    SUCCESS, APPLY_NOT_POSSIBLE, USE_APPLY_FORM
}
