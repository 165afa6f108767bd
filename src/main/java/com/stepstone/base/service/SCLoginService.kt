/*
 * Runs login token refresh tasks one after another and publishes their results on a shared
 * subject. login enqueues a refresh task unless a task of the same class is already in the set,
 * then returns the subject. Each task runs on a single-thread executor. Its Single's success
 * value, or a Error result built from its failure, is pushed to the subject. After the Single
 * terminates, taskFinished removes the task and starts the next one, or calls stopSync.
 */
package com.stepstone.base.service

import android.content.Intent
import android.os.Binder
import com.stepstone.base.service.login.task.LoginBaseTask
import com.stepstone.base.service.login.task.SCRefreshTokenTask
import app.contracts.RefreshTokenResult
import io.reactivex.subjects.Subject
import io.reactivex.subjects.PublishSubject
import logging.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import io.reactivex.Observable
import storage.exception.FileSaveException

class SCLoginService() : SCService() {

    inner class LoginBinder2 : Binder() {

        fun login() : Observable<RefreshTokenResult> {
            enqueueTask(SCRefreshTokenTask())
            // The subject is returned even when the enqueue was skipped, so the caller sees the
            // refresh already in progress. Because it is a PublishSubject, results emitted before
            // the caller subscribes are not replayed.
            return resultSubject
        }
    }

    private var executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * mutableSetOf keeps insertion order, so first() is the oldest queued task.
     */
    val tasks = mutableSetOf<LoginBaseTask>()

    private val resultSubject: Subject<RefreshTokenResult> = PublishSubject.create()

    // Only one task of each type may be queued at a time
    private fun enqueueTask(task: LoginBaseTask) = synchronized(this) {
        when {
            // There is no other branch, so a duplicate request is dropped without being logged.
            tasks.none { it::class == task::class } -> {
                Logger.instance.log("Number of tasks currently in queue: ${tasks.size}. Adding task: $task")
                tasks.add(task)
                if (tasks.size == 1) {
                    startTask(tasks.first())
                }
            }
        }
    }

    private fun startTask(task: LoginBaseTask) {
        startSync(this, Intent(this, SCLoginService::class.java), "synchronizeLogin")
        executor.submit {
            runTask(task, this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    fun taskFinished(loginTask: LoginBaseTask) = synchronized(this) {
        tasks.remove(loginTask)
        Logger.instance.log("Number of tasks currently in queue: ${tasks.size}. Task finished: $loginTask")
        if (tasks.isEmpty()) {
            stopSync()
        } else {
            startTask(tasks.first())
        }
    }

    override fun onBind(intent: Intent): LoginBinder2 {
        return binder
    }

    private val binderLazy = lazy { LoginBinder2() }

    val binder by binderLazy

    companion object {

        private fun runTask(task: LoginBaseTask, service: SCLoginService) {
            // doAfterTerminate runs after the success or error callback, so the result reaches the
            // subject before the next task is started.
            task.createSingle()
                    .doAfterTerminate { onTaskFinished(service, task) }
                    .subscribe({ result -> onResult(service, result) },
                            { error ->
                                Logger.instance.log("Task failed: $task, error: $error")
                                // Only FileSaveException is kept; any other error becomes an Error
                                // with a null cause.
                                onResult(service, RefreshTokenResult.Error(error as? FileSaveException))
                            })
        }

        private fun onTaskFinished(service: SCLoginService, task: LoginBaseTask) {
            service.taskFinished(task)
        }

        private fun onResult(service: SCLoginService, result: RefreshTokenResult) {
            service.resultSubject.onNext(result)
        }
    }
}
