/*
 * Runs a Completable that the subclass builds, in one of two ways. execute logs the class name to
 * the tracker, subscribes on the executor scheduler, observes on the post-execution scheduler and
 * registers the subscription so that dispose() can cancel it. buildCompletable logs the same
 * message and returns the unscheduled chain, for composing into another use case.
 * executeWithAction and executeWithActions wrap lambdas in CompletableCallback, so callers need no
 * observer class of their own.
 */
package app.transform

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.scope2.ScopeManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Base use case class to handle any action that does not return any result, just error. onComplete is invoked only when there are no errors.
 */
abstract class CompletableUseCase<Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory), CompletableExecutor<Params> {

    /**
     * Turns lambdas into an observer; when errorAction is null, this callback does nothing on
     * error.
     */
    class CompletableCallback(private val completeAction: () -> Unit,
                              private val errorAction: ((Throwable) -> Unit)?) : NoOpCompletableObserver() {
        override fun onError(e: Throwable) {
            errorAction?.invoke(e)
        }

        override fun onComplete() {
            completeAction()
        }
    }

    /**
     * This is called again on every execute or buildCompletable, so each call builds its own chain
     * from its own params.
     */
    abstract fun buildUseCaseCompletable(params: Params?): Completable

    private fun createCompletable(params: Params?): Completable =
        buildUseCaseCompletable(params)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * No schedulers are applied and nothing is tracked for disposal, so the enclosing chain
     * decides the threading and the lifetime.
     */
    override fun buildCompletable(params: Params?): Completable {
        ScopeManager.getApplicationInstance(SCTrackerManager::class.java)
            .trackLogMessage("Executing: " + this.javaClass.simpleName)
        return buildUseCaseCompletable(params)
    }

    override fun execute(observer: DisposableCompletableObserver, params: Params?) {
        ScopeManager.getApplicationInstance(SCTrackerManager::class.java)
            .trackLogMessage("Executing: " + this.javaClass.simpleName)
        // subscribeWith returns the observer it was given, which is itself a Disposable, so that
        // observer is what gets tracked.
        val disposable = createCompletable(params).subscribeWith(observer)
        addDisposable(disposable)
    }

    /**
     * The error action is null, so a failure reaches no caller code.
     */
    fun executeWithAction(params: Params? = null, completeAction: () -> Unit) {
        executeWithActions(params, completeAction, null)
    }

    fun executeWithActions(params: Params?, completeAction: () -> Unit, errorAction: ((Throwable) -> Unit)?) {
        execute(CompletableCallback(completeAction, errorAction), params)
    }
}
