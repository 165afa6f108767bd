/*
 * finishTask follows super.startTrace, so the trace has already started when the task reports
 * itself finished.
 */
package startup

import app.task.StartupTask

/**
 * First task of the parallel start-up phase: it has no work of its own, so it completes as soon
 * as it is started, and its trace marks the start of the phase.
 */
class SCStartupTask : StartupTask() {

    override fun startTrace() {
        super.startTrace()
        finishTask()
    }
}
