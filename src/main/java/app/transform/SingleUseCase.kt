/*
 * Base class for use cases that produce one result or an error. execute logs the class name,
 * passes the subclass's Single through createCustomComposer, subscribes the given observer and
 * registers the subscription for dispose(). executeChainable logs the same message and returns the
 * Single unscheduled, for embedding in another chain. The default composer subscribes on the
 * executor scheduler and observes on the post-execution scheduler. executeWithActions and
 * executeWithSuccessAction adapt lambdas through SingleCallback.
 */
package app.transform

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.scope2.ScopeManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.SingleTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.observers.DisposableSingleObserver

/**
 * Base class for the use case that may ends up just with an error or returns a single result of type [Results]
 */
abstract class SingleUseCase<Results, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory), SingleExecutor<Results, Params> {

    /**
     * With a null errorAction, this callback does nothing on error.
     */
    class SingleCallback<Results>(private val successAction: (Results) -> Unit,
                                  private val errorAction: ((Throwable) -> Unit)?) : NoOpSingleObserver<Results>() {
        override fun onError(throwable: Throwable) {
            errorAction?.invoke(throwable)
        }

        override fun onSuccess(t: Results & Any) {
            successAction(t)
        }
    }

    abstract fun buildUseCaseSingle(params: Params?): Single<Results>

    /**
     * An override replaces the default scheduling entirely; because transformSingle is private,
     * the override must apply its own schedulers or the Single runs on the subscribing thread.
     */
    protected open fun createCustomComposer(): SingleTransformer<Results, Results> = SingleTransformer { transformSingle(it) }

    private fun createSingle(params: Params?): Single<Results> =
        buildUseCaseSingle(params)
            .compose(createCustomComposer())

    private fun transformSingle(single: Single<Results>): SingleSource<Results> =
        single
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

   /**
    * Unlike execute, no composer is applied here, so the threading comes from the enclosing chain.
    */
   override fun executeChainable(params: Params?): Single<Results> {
       ScopeManager.getApplicationInstance(SCTrackerManager::class.java)
           .trackLogMessage("Executing: " + this.javaClass.simpleName)
       return buildUseCaseSingle(params)
   }

    override fun execute(observer: DisposableSingleObserver<Results>, params: Params?) {
        ScopeManager.getApplicationInstance(SCTrackerManager::class.java)
            .trackLogMessage("Executing: " + this.javaClass.simpleName)
        // subscribeWith returns the observer itself, which is the Disposable tracked for
        // dispose().
        val disposable = createSingle(params).subscribeWith(observer)
        addDisposable(disposable)
    }

    fun executeWithActions(params: Params? = null, successAction: (Results) -> Unit, errorAction: ((Throwable) -> Unit)?) {
        execute(SingleCallback(successAction, errorAction), params)
    }

    /**
     * The error action is null, so a failure reaches no caller code.
     */
    fun executeWithSuccessAction(params: Params? = null, successAction: (Results) -> Unit) {
        executeWithActions(params, successAction, null)
    }
}
