package app.transform

import com.stepstone.base.util.rx.NoOpCompletableObserver
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

interface CompletableExecutor<Params> {
    /**
     * Same job as [execute] but without scheduling the rx chain or managing disposables. This method is for exclusive usage inside some other use case
     * for which this use case is a part of bigger transformation. If an error is thrown, it will be passed down the chain, which will invoke onError(e) method.
     */
    fun buildCompletable(params: Params?): Completable

    /**
     * methods for executing the completable, the default value of observer is [NoOpCompletableObserver], params argument might be null
     */
    fun execute(observer: DisposableCompletableObserver = NoOpCompletableObserver(), params: Params? = null)
}
