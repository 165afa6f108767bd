/*
 * Base class for the states that StateManager switches between. onEnter stores the context in a
 * lateinit field for later use, while onExit and onViewDestroyed do nothing unless overridden.
 */
package app.mvp

/**
 * One state of a view driven by a [StateManager]; the manager enters it with the view as its
 * context and exits it when the next state comes.
 */
abstract class State<STATE_CONTEXT : Any> {

    /**
     * Set on enter; reading it before throws.
     */
    protected lateinit var stateContext: STATE_CONTEXT

    /**
     * An override must call super, or stateContext stays uninitialized and reading it throws
     * UninitializedPropertyAccessException.
     */
    open fun onEnter(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    /**
     * Does not clear stateContext, so it still holds the last context after exit.
     */
    open fun onExit(stateContext: STATE_CONTEXT) {
    }

    /**
     * Called by the view when its views are torn down while this state is current.
     */
    open fun onViewDestroyed(stateContext: STATE_CONTEXT) {
    }
}
