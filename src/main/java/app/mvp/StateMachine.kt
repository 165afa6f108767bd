/*
 * Holds one current state for a shared context and swaps it out, detaching the old state before
 * attaching the new one.
 */
package app.mvp

import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class StateMachine<STATES_CONTEXT : Any, STATE : BaseState<STATES_CONTEXT>>(private val stateContext: STATES_CONTEXT) {

    private var currentState: STATE? = null
    private var previousState: STATE? = null

    fun changeState(newState: STATE) {

        Timber.d("Changing simple state from $currentState to $newState")

        previousState = currentState
        // The ?. call skips detach on the first change, when there is no state yet; passing the
        // current state again detaches it and then reattaches it.
        currentState?.detach(stateContext)

        currentState = newState
        newState.attach(stateContext)
    }
}
