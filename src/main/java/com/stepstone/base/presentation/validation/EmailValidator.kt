/*
 * Accepts input only when the isEmail extension returns true. Any other input is Invalid and
 * carries the generic email error resource id.
 */
package com.stepstone.base.presentation.validation

import app.resources10.StringResources
import com.stepstone.base.core.common.extension.isEmail
import toothpick.InjectConstructor
import validation.ValidationResult
import validation.Validator

@InjectConstructor
class EmailValidator : Validator {

    override fun validate(input: String): ValidationResult {
        return if (input.isEmail()) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid(StringResources.generic_email_validation_error)
        }
    }
}
