package repository

/**
 * Callbacks for start and stop events.
 */
interface LifecycleCallbacks {

    /** Called on start. */
    fun onStart()

    /** Called on stop. */
    fun onStop()
}
