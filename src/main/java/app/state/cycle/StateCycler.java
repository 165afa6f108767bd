package app.state.cycle;

import app.mvp.ErrorHandlingPresenter;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds references to all available states and hands out the next one on each call.
 */
public abstract class StateCycler<STATE extends ErrorHandlingPresenter> {

	private LinkedList<STATE> states = new LinkedList<>(createStates());
	private int index = -1;

	protected abstract List<STATE> createStates();

	public STATE next() {
		// Starts at -1 so the first call returns index 0; each call advances once, and the call
		// after the last state returns the first one again.
		final int nextIndex = index = (index + 1) % states.size();
		return states.get(nextIndex);
	}
}
