/*
 * Emits the stored cid value only if its timestamp is at most seven days old; otherwise the Maybe
 * completes empty.
 */
package com.stepstone.base.domain.interactor

import app.transform.MaybeUseCase
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Maybe
import repository.CidRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class GetLatestNotExpiredCidValueUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userEventRepository: CidRepository,
    private val dateProvider: SCDateProvider
) : MaybeUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Each event pairs a value with a millisecond timestamp. With a timestamp of 1,000 the value
     * is kept until the clock reads 604,801,000 inclusive and dropped one millisecond later.
     */
    override fun buildUseCaseMaybe(params: Unit?): Maybe<String> =
            userEventRepository.observeUserEvents()
                    .filter { it.second.toLong() + SEVEN_DAYS_IN_MILLIS >= dateProvider.getCurrentTimeMillis() }
                    .map { it.first }

    companion object {
        /**
         * 604,800,000 milliseconds.
         */
        private const val SEVEN_DAYS_IN_MILLIS: Long = 1000L * 60L * 60L * 24L * 7L
    }
}
