/*
 * Marks a deep-link cid as opened in the cid repository. The cid comes from a small Params
 * wrapper. The Completable from markCidOpened is returned as is, so its errors reach the
 * subscriber unchanged.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import repository.CidRepository

class UserEventEmitDeepLinkCidUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val userEventRepository: CidRepository
) : CompletableUseCase<UserEventEmitDeepLinkCidUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Null params complete at once via Completable.complete() without emitting anything, unlike the other use
     * cases here, which fail.
     */
    override fun buildUseCaseCompletable(params: Params?) = params?.let { notNullParams ->
        val cid = notNullParams.cid
        // The repository Completable is returned directly. Whatever markCidOpened does happens
        // within the chain that runs this use case.
        userEventRepository.markCidOpened(cid)
    } ?: Completable.complete()

    /**
     * Wraps the single cid string so the base class can take one typed params object.
     */
    data class Params(val cid: String)
}
