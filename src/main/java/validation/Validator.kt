/*
 * Checks one input string and reports Valid or Invalid with an error message resource.
 */
package validation

interface Validator {

    fun validate(input: String) : ValidationResult
}
