/*
 * States are kept by a StateManager built with this machine as its owner, and onMessage only logs
 * the message through Timber.
 */
package statemachine

import android.content.Context
import app.mvp.HeaderComponent
import app.mvp.State
import app.mvp.StateManager
import com.stepstone.base.util.message.MessageHandler
import com.stepstone.base.util.message.SCMessage
import timber.log.Timber

/**
 * A task run as a chain of states: [load] enters the first state, each state enters the next
 * through [changeState]. The context is where the task runs.
 */
abstract class StateMachine<STATE : Any>(private val context: Context) : HeaderComponent, MessageHandler {

    private val stateManager = StateManager<State<*>>(this)

    fun getContext(): Context = context

    fun setState(state: STATE) {
        // The cast checks only that the object is a State, so passing anything else throws
        // ClassCastException here.
        stateManager.setState(state as State<*>)
    }

    /**
     * changeState does exactly what setState does.
     */
    fun changeState(state: STATE) = setState(state)

    abstract fun load()

    override fun onMessage(message: SCMessage) {
        Timber.d("State machine message: %s", message)
    }
}
