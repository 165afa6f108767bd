/*
 * Declares an RxJava stream of State values, each holding one enabled flag fixed at construction,
 * and a refresh call.
 */
package app.contracts;

import io.reactivex.Observable;

public interface StateSource {

    Observable<State> observeState();

    void refresh();

    class State {
        private final boolean enabled;

        public State(final boolean enabled) {
            this.enabled = enabled;
        }

        public boolean getEnabled() {
            return enabled;
        }
    }

}
