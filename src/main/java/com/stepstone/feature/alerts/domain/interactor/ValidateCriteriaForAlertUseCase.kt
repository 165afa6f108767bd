/*
 * Turns the criteria validation result for an alert into a Boolean: Valid gives true, Invalid
 * gives false.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.transform.Transformer
import com.stepstone.base.domain.model.SCAlertModel
import toothpick.InjectConstructor

@InjectConstructor
class ValidateCriteriaForAlertUseCase(
    private val interactor: CriteriaValidationInteractor
) : Transformer<Boolean, SCAlertModel> {

    override fun transform(params: SCAlertModel?): Boolean =
        when (interactor.validate(params?.searchCriteriaModel)) {
            CriteriaValidationInteractor.ValidationResult.Invalid -> false
            CriteriaValidationInteractor.ValidationResult.Valid -> true
        }
}
