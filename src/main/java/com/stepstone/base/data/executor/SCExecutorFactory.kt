/*
 * Creates the JDK executors that the task executors wrap; every call returns a new executor with
 * its own threads.
 */
package com.stepstone.base.data.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton

@Singleton
internal class SCExecutorFactory {

    fun createFixedThreadPool(pool: Int): Executor = Executors.newFixedThreadPool(pool)

    fun createSingleThreadExecutor(): Executor = Executors.newSingleThreadExecutor()

}
