/*
 * Single use case that looks up a listing's apply status through `ApplyStatusRepository`. The
 * listing server id is passed as the use case parameter. Threading and Rx wiring come from the
 * `SingleUseCase` base class, which calls `buildUseCaseSingle`.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.ApplyStatusModel
import io.reactivex.Single
import repository.ApplyStatusRepository
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class GetAppliedStatusUseCase(threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread,
                              rxFactory: SCRxFactory,
                              private val applyStatusRepository: ApplyStatusRepository) : SingleUseCase<ApplyStatusModel, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<ApplyStatusModel> {
        // A null id does not throw at build time; it returns a failed Single carrying
        // IllegalArgumentException, so the subscriber's error path handles it.
        val listingServerId = params ?: return Single.error(IllegalArgumentException("Listing server id cannot be null"))
        return applyStatusRepository.getApplyStatusByListing(listingServerId)
    }
}
