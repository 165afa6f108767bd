/*
 * Completion is reported through the callback, not a return value, and InitParams selects the kind
 * of run.
 */
package startup

import callback.AppInitializationCallback

/**
 * Runs the application's start-up steps and tells the listener when they are done.
 */
interface ApplicationInitializer {
    fun initialize(listener: AppInitializationCallback, configuration: InitParams)
}
