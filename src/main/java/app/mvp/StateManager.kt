/*
 * Drives State objects with one fixed context. The unchecked casts let a context of type Any reach
 * each State's typed hooks, and the context's type is not checked here.
 */
package app.mvp

/**
 * Holds the current state of one view: the old state is exited before the new one is entered.
 */
class StateManager<STATE : State<*>>(private val stateContext: Any) {

    var currentState: STATE? = null
        private set

    fun getState(): STATE? = currentState

    @Suppress("UNCHECKED_CAST")
    fun setState(newState: STATE) {
        (currentState as State<Any>?)?.onExit(stateContext)
        // Assigned before onEnter, so getState already returns the new state while it is being
        // entered. On the first call the old state is null and onExit is skipped. Setting the same
        // state again exits it and then enters it.
        currentState = newState
        (newState as State<Any>).onEnter(stateContext)
    }

    /**
     * Only an alias; it behaves exactly like setState.
     */
    fun changeState(newState: STATE) = setState(newState)
}
