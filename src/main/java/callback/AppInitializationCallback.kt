/*
 * Default bodies chain the last steps of a run: onParallelTasksCompleted calls onInitialized,
 * which calls onIntentActionRequested and then onReloadRequested.
 */
package callback

/**
 * Listener of a start-up run (SCApplicationInitializerExecutor's states report to it). Every step
 * has an empty default, so a listener overrides only the steps it waits for.
 */
interface AppInitializationCallback {

    fun onInstallIdAvailable() {}

    fun onInstallIdGenerated() {}

    /** The last step of the run: once the parallel tasks are done the application is initialized. */
    fun onParallelTasksCompleted() {
        // An override that does not call this default also skips onInitialized and both steps it
        // chains.
        onInitialized()
    }

    /** By default an initialized application runs the caller's intent action and reloads its screen. */
    fun onInitialized() {
        onIntentActionRequested()
        onReloadRequested()
    }

    fun onIntentActionRequested() {}

    fun onReloadRequested() {}

    fun onSearchResultsUpdated() {}

    /**
     * Failure and cancellation never lead to onInitialized through these defaults.
     */
    fun onFailed() {}

    fun onCancelled() {}
}
