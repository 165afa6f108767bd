/*
 * A validation outcome: Valid, or Invalid or Warning, each carrying an Int message.
 */
package app.state

sealed class ValidationState {
    data class Invalid(val errorMessage: Int) : ValidationState()
    data class Warning(val errorMessage: Int) : ValidationState()
    object Valid : ValidationState()
}
