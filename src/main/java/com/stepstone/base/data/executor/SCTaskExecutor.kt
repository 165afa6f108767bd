/*
 * Runs submitted tasks on a shared fixed pool of three threads; tasks beyond three wait in the
 * pool's queue, so completion order is not guaranteed.
 */
package com.stepstone.base.data.executor

import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton
import executor.ThreadExecutor

@Singleton
internal class SCTaskExecutor @Inject constructor(
        executorFactory: SCExecutorFactory
) : ThreadExecutor {

    /**
     * Lazy, so no threads are started until the first execute call.
     */
    private val executor: Executor by lazy {
        executorFactory.createFixedThreadPool(THREAD_POOL_SIZE)
    }
    override fun execute(runnable: Runnable) = executor.execute(runnable)

    companion object {
        private const val THREAD_POOL_SIZE = 3
    }
}
