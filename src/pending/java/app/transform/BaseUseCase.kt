package app.transform

import executor.PostExecutionThread
import executor.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import om.u_2
import rm.b_2
import rm.c_2

abstract class BaseUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : c_2 {
    /**
     * Work is subscribed on a scheduler built from the thread executor, and results are delivered
     * on the post execution thread's scheduler.
     */
    protected val subscribeScheduler: u_2 = rxFactory.getSchedulerFromExecutor(threadExecutor)
    protected val observeScheduler: u_2 = postExecutionThread.scheduler

    private var disposables: b_2 = b_2()

    // Disposes all tracked subscriptions unless that already happened
    override fun a() {
        if (!disposables.e()) {
            disposables.a()
        }
    }

    /**
     * Each execute call registers its subscription here so that a() can cancel all of them at
     * once.
     */
    protected fun addDisposable(disposable: c_2) {
        // a disposed container accepts nothing more, so start a fresh one
        if (disposables.e()) {
            disposables = b_2()
        }
        disposables.c(disposable)
    }

    // Whether the tracked subscriptions are disposed
    override fun e(): Boolean {
        return disposables.e()
    }
}
