/*
 * Validation outcome: Valid, or Invalid carrying a string resource id for its error message.
 */
package validation

import androidx.annotation.StringRes

sealed class ValidationResult {

    object Valid : ValidationResult()

    data class Invalid(@StringRes val errorMessage: Int) : ValidationResult()
}
