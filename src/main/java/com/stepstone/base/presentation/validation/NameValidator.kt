/*
 * Requires a non-blank name. Input like "" or "   " is Invalid with the required-field message,
 * and anything else is Valid.
 */
package com.stepstone.base.presentation.validation

import app.resources10.StringResources
import toothpick.InjectConstructor
import validation.ValidationResult
import validation.Validator

@InjectConstructor
class NameValidator : Validator {

    override fun validate(input: String): ValidationResult {
        return if (input.isBlank()) {
            ValidationResult.Invalid(StringResources.generic_required_field)
        } else {
            ValidationResult.Valid
        }
    }
}
