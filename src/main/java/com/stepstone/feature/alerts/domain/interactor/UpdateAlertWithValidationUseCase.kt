/*
 * Checks an alert's search criteria before passing it on to save: buildUseCaseCompletable rejects
 * null, runs isValidAlert, and delegates to AlertModelListener.buildCompletable only on Valid;
 * otherwise it returns an error Completable and nothing is handed on.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import domain.alert.AlertModelListener
import io.reactivex.Completable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
internal class UpdateAlertWithValidationUseCase(
    private val updateAlertUseCase: AlertModelListener,
    private val validationInteractor: CriteriaValidationInteractor,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
        if (params == null) {
            // Null is reported through an error Completable, not thrown.
            return Completable.error(IllegalArgumentException("param must not be null"))
        }
        return if (params.isValidAlert()) {
            updateAlertUseCase.buildCompletable(params)
        } else {
            Completable.error(IllegalArgumentException("Alert has invalid parameter(s)!"))
        }
    }

    /**
     * Only Valid passes, so any other validation result counts as invalid.
     */
    private fun SCAlertModel.isValidAlert() =
        validationInteractor.validate(searchCriteriaModel) == CriteriaValidationInteractor.ValidationResult.Valid
}
