/*
 * Clears stored job details through JobDetailsRepository when the user is logged in and the offer
 * feature flag is on. In any other case it completes at once without touching the repository. Both
 * checks run when the Completable is built, and the Unit parameter is ignored.
 */
package com.stepstone.feature.profile.domain.interactor

import app.contracts.FeatureFlags
import app.transform.CompletableUseCase
import com.stepstone.base.domain.interactor.EmitUseCaseContract
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor
import wh.JobDetailsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SynchronizeObveNexUseCase constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val obveNexRepository: JobDetailsRepository,
    private val featureResolver: FeatureFlags
) : CompletableUseCase<Unit>(
    threadExecutor, postExecutionThread, rxFactory
), EmitUseCaseContract {
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // && short-circuits, so the feature flag is not read for a logged-out user.
        return if (sessionUtil.isLoggedIn() && featureResolver.isOfferEnabled()) {
            obveNexRepository.clearJobDetails()
        } else {
            Completable.complete()
        }
    }
}
