package flowcontrol

/**
 * The object to notice the flow control status and handle the flow control logic.
 */
interface Callbacks {
    /**
     * Only start and stop take an id.
     */
    fun onStart(id: Int)
    fun onStop(id: Int)

    var state: Int

    fun onProgress(progress: Int)
    fun onReset()
    fun onFinish()
}
