/*
 * Completion callback; NO_OP is a default that ignores the call.
 */
package app.task;

public interface ExecutorListener {
    ExecutorListener NO_OP = new ExecutorListener() {
        @Override
        public void onComplete() {
        }
    };

    void onComplete();
}
