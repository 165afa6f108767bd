/*
 * Removes attachment files and then their database records as one Completable; the parameter is
 * ignored.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import io.reactivex.Completable
import repository.SCAttachmentsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCDeleteAttachmentsDirectoryUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val removeAttachmentsRepository: SCAttachmentsRepository
) : CompletableUseCase<Unit>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // andThen subscribes to the database removal only after the file removal completes, so a
        // file error skips the database step; ignoreElement drops the Single's value and keeps
        // only completion or error.
        return removeAttachmentsRepository.removeAttachments()
            .andThen(
                removeAttachmentsRepository.removeAttachmentsFromDb().ignoreElement()
            )
    }
}
