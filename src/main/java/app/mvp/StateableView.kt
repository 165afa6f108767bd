/*
 * Generic in STATE, so each view fixes its own state type.
 */
package app.mvp

/**
 * A view whose behaviour is the state it is in.
 */
interface StateableView<STATE> {

    fun setState(state: STATE)
}
