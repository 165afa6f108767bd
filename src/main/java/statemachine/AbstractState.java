/*
 * Subclasses implement execute; changeState keeps a single current state, calling onExit on the
 * old one and onEnter on the new one, with the task itself as the argument.
 */
package statemachine;

import android.content.Context;

import app.mvp.HeaderComponent;
import app.mvp.State;
import com.stepstone.base.util.message.MessageHandler;
import com.stepstone.base.util.message.SCMessage;
import timber.log.Timber;

/**
 * A task run as a state machine: it is the context of its states, and entering a new state exits
 * the current one.
 */
public abstract class AbstractState<STATE extends State> implements HeaderComponent, MessageHandler {

    private final Context context;

    private STATE currentState;

    protected AbstractState(final Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Starts the task by entering its first state.
     */
    public abstract void execute();

    @SuppressWarnings("unchecked")
    public void changeState(final STATE newState) {
        // On the first change there is no current state, so nothing is exited.
        if (currentState != null) {
            currentState.onExit(this);
        }
        // The field is set before onEnter, so a state that changes state again from its onEnter
        // has itself exited, not the earlier state.
        currentState = newState;
        newState.onEnter(this);
    }

    /**
     * The states are error-handling presenters whose context is the task; a task has no screen, so
     * their messages are only logged.
     */
    @Override
    public void onMessage(SCMessage message) {
        Timber.d("Task message: %s", message);
    }
}
