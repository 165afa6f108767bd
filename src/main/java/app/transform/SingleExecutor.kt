package app.transform

import com.stepstone.base.util.rx.NoOpSingleObserver
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

interface SingleExecutor <Results, Params> {
    /**
     * Same job as [execute] but without scheduling the rx chain or managing disposables. This method is for exclusive usage inside some other use case
     * for which this use case is a part of bigger transformation. If an error is thrown, it will be passed down the chain, which will invoke onError(e) method.
     */
    fun executeChainable(params: Params? = null): Single<Results>

    /**
     * method for executing the Single, the default value of observer is [NoOpSingleObserver], params argument might be null
     */
    fun execute(observer: DisposableSingleObserver<Results> = NoOpSingleObserver(), params: Params? = null)
}
