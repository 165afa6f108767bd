package app.transform

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.scope2.ScopeManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.NoOpMaybeObserver
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Maybe
import io.reactivex.observers.DisposableMaybeObserver

/**
 * Base class to handle any action that may or may not succeed. That eliminates the need of checking for null responses.
 * This one is very similar to [SingleUseCase], the difference is that it may not return any result, so onSuccess is being called only
 * when the result exists. If the result does not exist then onComplete() is being called, like in [CompletableUseCase].
 */
abstract class MaybeUseCase<Results, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Exactly one of onSuccess, onComplete or onError runs; a null errorAction means errors are
     * silently dropped.
     */
    class MaybeCallback<Results>(private val successAction: (Results) -> Unit,
                                 private val errorAction: ((Throwable) -> Unit)?,
                                 private val completeAction: () -> Unit) : NoOpMaybeObserver<Results>() {
        override fun onError(throwable: Throwable) {
            errorAction?.invoke(throwable)
        }

        override fun onComplete() {
            completeAction()
        }

        override fun onSuccess(t: Results & Any) {
            successAction(t)
        }
    }

    abstract fun buildUseCaseMaybe(params: Params?): Maybe<Results>

    private fun createMaybe(params: Params?): Maybe<Results> =
        buildUseCaseMaybe(params)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

    /**
     * A debug log line is recorded before subscribing, and the resulting subscription is tracked
     * until a() disposes it.
     */
    open fun execute(observer: DisposableMaybeObserver<Results>, params: Params?) {
        ScopeManager.getApplicationInstance(SCTrackerManager::class.java)
            .trackLogMessage("Executing: " + this.javaClass.simpleName)
        val disposable = createMaybe(params).subscribeWith(observer)
        addDisposable(disposable)
    }

    /**
     * Use this when a missing result matters, since completeAction runs only when there is no
     * value.
     */
    fun executeWithCallbacks(params: Params?, successAction: (Results) -> Unit, errorAction: ((Throwable) -> Unit)?, completeAction: () -> Unit) {
        execute(MaybeCallback(successAction, errorAction, completeAction), params)
    }
}
