/*
 * Base class for use cases that emit a stream of results. execute logs the class name, subscribes
 * the subclass's Observable on the executor scheduler, delivers on the post-execution scheduler
 * and registers the subscription so that dispose() cancels it. executeWithActions wraps onNext and
 * error lambdas in ObservableCallback.
 */
package app.transform

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.scope2.ScopeManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

abstract class ObservableUseCase<Results, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory), ObservableExecutor<Results, Params> {

    class ObservableCallback<Results>(private val onNextAction: (Results) -> Unit,
                                      private val errorAction: ((Throwable) -> Unit)?) : NoOpSubscriber<Results>() {

        override fun onError(throwable: Throwable) {
            // With no errorAction, this callback does nothing on error.
            errorAction?.invoke(throwable)
        }

        override fun onNext(t: Results & Any) {
            onNextAction(t as Results)
        }
    }

    abstract fun buildUseCaseObservable(params: Params?): Observable<Results>

    private fun createObservable(params: Params?): Observable<Results> = buildUseCaseObservable(params)
        .subscribeOn(subscribeScheduler)
        .observeOn(observeScheduler)

    /**
     * buildUseCaseObservable is called anew on every execute, so repeated calls run independent
     * streams and all of them are tracked together.
     */
    override fun execute(observer: DisposableObserver<Results>, params: Params?) {
        ScopeManager.getApplicationInstance(SCTrackerManager::class.java)
            .trackLogMessage("Executing: " + this.javaClass.simpleName)
        // subscribeWith returns the given observer, which is the Disposable added for later
        // disposal.
        val disposable = createObservable(params).subscribeWith(observer)
        addDisposable(disposable)
    }

    /**
     * Both params and errorAction default to null, so a call that passes only onNextAction runs
     * with no params and no error handling.
     */
    fun executeWithActions(params: Params? = null, onNextAction: (Results) -> Unit, errorAction: ((Throwable) -> Unit)? = null) {
        execute(ObservableCallback(onNextAction, errorAction), params)
    }
}
