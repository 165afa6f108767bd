/*
 * Runs submitted tasks one at a time, in submission order, on one worker thread from the factory.
 */
package com.stepstone.base.data.executor

import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton
import executor.ThreadExecutor

@Singleton
internal class SCSingleThreadTaskExecutor @Inject constructor(
        executorFactory: SCExecutorFactory
) : ThreadExecutor {

    /**
     * Lazy, so the thread is only created on the first execute call.
     */
    private val executor: Executor by lazy {
        executorFactory.createSingleThreadExecutor()
    }

    override fun execute(runnable: Runnable) = executor.execute(runnable)

}
