package app.transform

import executor.PostExecutionThread
import executor.ThreadExecutor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : Disposable {
    /**
     * Work is subscribed on a scheduler built from the thread executor, and results are delivered
     * on the post execution thread's scheduler.
     */
    protected val subscribeScheduler: Scheduler = rxFactory.getExecutorScheduler(threadExecutor)
    protected val observeScheduler: Scheduler = postExecutionThread.scheduler

    private var disposables: CompositeDisposable = CompositeDisposable()

    // Disposes all tracked subscriptions unless that already happened
    override fun dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
    }

    /**
     * Each execute call registers its subscription here so that dispose() can cancel all of them at
     * once.
     */
    protected fun addDisposable(disposable: Disposable) {
        // a disposed container accepts nothing more, so start a fresh one
        if (disposables.isDisposed()) {
            disposables = CompositeDisposable()
        }
        disposables.add(disposable)
    }

    // Whether the tracked subscriptions are disposed
    override fun isDisposed(): Boolean {
        return disposables.isDisposed()
    }
}
