/*
 * Base for one startup step: startTrace begins a performance trace when traceName is set, and a
 * subclass calls finishTask when done, which stops that trace and hands the task to the state
 * observer. The observer defaults to NO_OP, so it must be assigned before the task finishes;
 * ChainedStartupTask does this and then calls resetState.
 */
package app.task

import app.scope2.ScopeManager
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace

abstract class StartupTask {

    var state: TaskObserver = TaskObserver.NO_OP

    var nextTask: StartupTask? = null
        protected set

    open var traceName: String? = null

    private val trace by lazy {
        ScopeManager.getApplicationInstance(SCIndividualTaskInitializationTrace::class.java)
    }

    open fun startTrace() {
        traceName?.let { trace.traceTask(it) }
    }

    protected fun finishTask() {
        traceName?.let { trace.stop() }
        state.onTaskEvent(this)
    }

    fun resetState() {
        state = TaskObserver.NO_OP
    }
}
