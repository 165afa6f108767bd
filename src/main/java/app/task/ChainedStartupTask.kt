package app.task

/**
 * Runs firstTask and each task reached through nextTask one after another, then finishes itself
 * when the chain runs out.
 */
class ChainedStartupTask(private val firstTask: StartupTask) : StartupTask() {

    // Starts the given task and, once it reports back, moves on to its next task; finishes when none is left.
    private fun runChain(currentTask: StartupTask?) {
        currentTask?.run {
            // Each task gets an observer bound to this chain; its finish resets it and starts its
            // nextTask.
            state = TaskObserver { progressedTask ->
                setFollowedTask(progressedTask, this@ChainedStartupTask)
            }

            startTrace()
        } ?: finishTask()
    }

    private fun setFollowedTask(progressedTask: StartupTask, currentTask: ChainedStartupTask) {
        progressedTask.resetState()
        currentTask.runChain(progressedTask.nextTask)
    }

    /**
     * The chain's own trace starts before the first task runs.
     */
    override fun startTrace() {
        super.startTrace()
        runChain(firstTask)
    }
}
