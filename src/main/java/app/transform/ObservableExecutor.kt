package app.transform

import com.stepstone.base.util.rx.NoOpSubscriber
import io.reactivex.observers.DisposableObserver

interface ObservableExecutor<Results, Params> {
    /**
     * methods for executing the Observable, the default value of observer is [NoOpSubscriber], params argument might be null
     */
    fun execute(observer: DisposableObserver<Results> = NoOpSubscriber(), params: Params? = null)
}
