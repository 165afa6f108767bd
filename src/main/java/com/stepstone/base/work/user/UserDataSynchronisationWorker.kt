/*
 * Runs a background job that passes the input's journey point to
 * RefreshOAuthTokensIfExpiredUseCase. Only when that use case's callback receives a
 * RefreshTokenSuccessEvent does it refresh user info and run two further use cases. Because the
 * use cases arrive through the constructor, WorkManager's default reflection-based factory cannot
 * build this worker, so UserDataSynchronisationWorkerFactory creates it.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.EmitUseCaseContract
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract
import app.contracts.RefreshTokenResult

class UserDataSynchronisationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val skillsSynchronisationUseCase: ShouldShowAppRatingPromptUseCaseContract,
    private val obveNexSynchronizeUseCase: EmitUseCaseContract
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // getString returns null when the key is absent, and that null is passed on unchanged to
        // both the token refresh and the user info refresh.
        val userJourneyPoint = inputData.getString("userJourneyPoint")
        refreshOAuthTokensIfExpiredUseCase.executeWithActions(
            userJourneyPoint,
            { event: RefreshTokenResult ->
                if (event is RefreshTokenResult.RefreshTokenSuccessEvent) {
                    refreshUserInfoUseCase.execute(params = userJourneyPoint)
                    skillsSynchronisationUseCase.execute()
                    obveNexSynchronizeUseCase.execute()
                }
            }
        )
        // The result does not depend on what the callback receives.
        return Result.success()
    }
}
