/*
 * Base class for states: attach stores the context, reading stateContext before attach throws, and
 * detach does nothing.
 */
package app.mvp

@Suppress("unused")
abstract class BaseState<STATE_CONTEXT : Any> {

    protected lateinit var stateContext: STATE_CONTEXT

    open fun attach(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    open fun detach(stateContext: STATE_CONTEXT) {

    }
}
