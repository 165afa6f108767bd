/*
 * Checks only that the password is not blank. Whitespace-only input fails with the required-field
 * message, and any other string, even one character, is Valid.
 */
package com.stepstone.base.presentation.validation

import app.resources10.StringResources
import toothpick.InjectConstructor
import validation.ValidationResult
import validation.Validator

@InjectConstructor
class PasswordValidator : Validator {

    override fun validate(input: String): ValidationResult {
        return if (input.isBlank()) {
            ValidationResult.Invalid(StringResources.generic_required_field)
        } else {
            ValidationResult.Valid
        }
    }
}
