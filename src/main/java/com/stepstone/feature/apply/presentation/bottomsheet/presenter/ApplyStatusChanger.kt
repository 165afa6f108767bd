/*
 * Writes new apply statuses for a listing through one shared update use case. markFinished stamps
 * the current time and sets state FINISHED. markPending keeps the earlier apply date and sets
 * state PENDING. Each method wraps the caller's lambdas so the complete callback receives the
 * model that was built. Calling clear disposes the shared use case.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.model.ApplyStatusModel
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase
import toothpick.InjectConstructor

@InjectConstructor
class ApplyStatusChanger(private val updateListingApplyStatusUseCase: UpdateListingApplyStatusUseCase,
                         private val dateProvider: SCDateProvider) {

    fun markFinished(listingServerId: String,
                     applyStatus: ApplyStatusModel?,
                     completeAction: (ApplyStatusModel) -> Unit,
                     errorAction: () -> Unit) {
        // A null status counts as not finished, so the update goes ahead.
        if (applyStatus?.state != "FINISHED") {
            val currentTimeMillis = dateProvider.getCurrentTimeMillis()
            // The apply date is the millisecond clock as a decimal string, for example 12345
            // becomes "12345".
            val newApplyStatusModel = ApplyStatusModel(listingServerId, currentTimeMillis.toString(), "FINISHED")
            // The complete callback gets newApplyStatusModel, not the params object passed to the
            // use case.
            updateListingApplyStatusUseCase.executeWithActions(
                params = newApplyStatusModel.copy(),
                completeAction = FinishedStatusAction(completeAction, newApplyStatusModel),
                errorAction = ErrorForwarder(errorAction)
            )
        }
    }

    // Keeps the previous apply date; does nothing when the status is already pending or finished
    fun markPending(listingServerId: String,
                    applyStatus: ApplyStatusModel?,
                    completeAction: (ApplyStatusModel) -> Unit) {

        // With a null status the new model has a null dateApplied.
        if (applyStatus?.state != "PENDING" && applyStatus?.state != "FINISHED") {
            val newApplyStatusModel = ApplyStatusModel(
                listingServerId = listingServerId,
                dateApplied = applyStatus?.dateApplied,
                state = "PENDING"
            )
            // No error action is passed, so a failed pending update reports nothing to the caller.
            updateListingApplyStatusUseCase.executeWithAction(
                params = newApplyStatusModel.copy(),
                completeAction = PendingStatusAction(completeAction, newApplyStatusModel)
            )
        }
    }

    fun clear() {
        updateListingApplyStatusUseCase.dispose()
    }

    /**
     * Turns the caller's one-argument callback into the no-argument action the use case expects by
     * binding the built model.
     */
    private class FinishedStatusAction(private val completeAction: (ApplyStatusModel) -> Unit,
                                       private val newApplyStatusModel: ApplyStatusModel) : () -> Unit {

        override fun invoke() = completeAction(newApplyStatusModel)
    }

    private class PendingStatusAction(private val completeAction: (ApplyStatusModel) -> Unit,
                                      private val newApplyStatusModel: ApplyStatusModel) : () -> Unit {
        override fun invoke() = completeAction(newApplyStatusModel)
    }

    /**
     * Drops the Throwable and runs the caller's no-argument error action.
     */
    private class ErrorForwarder(private val errorAction: () -> Unit) : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) = errorAction()
    }
}
