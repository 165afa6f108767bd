/*
 * Builds UserDataSynchronisationWorker instances as a ChildWorkerFactory. Toothpick injects the
 * four use cases into this class through its constructor, and createWorker hands them to each new
 * worker along with the context and parameters it is given.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.EmitUseCaseContract
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract
import toothpick.InjectConstructor
import worker.ChildWorkerFactory

@InjectConstructor // toothpick
class UserDataSynchronisationWorkerFactory constructor(
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val skillsSynchronisationUseCase: ShouldShowAppRatingPromptUseCaseContract,
    private val obveNexSynchronizeUseCase: EmitUseCaseContract
) : ChildWorkerFactory {

    /**
     * Each call creates a new worker, but every worker from one factory shares the same injected
     * use case instances.
     */
    override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
        return UserDataSynchronisationWorker(
            appContext,
            params,
            refreshOAuthTokensIfExpiredUseCase,
            refreshUserInfoUseCase,
            skillsSynchronisationUseCase,
            obveNexSynchronizeUseCase
        )
    }
}
