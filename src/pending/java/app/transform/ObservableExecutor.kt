package app.transform

import com.stepstone.base.util.rx.NoOpSubscriber
import ym.c_2

interface ObservableExecutor<Results, Params> {
    /**
     * methods for executing the Observable, the default value of observer is [NoOpSubscriber], params argument might be null
     */
    fun execute(observer: c_2<Results> = NoOpSubscriber(), params: Params? = null)
}
