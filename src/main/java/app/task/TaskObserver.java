/*
 * Receives events about a StartupTask; NO_OP is an observer that ignores them.
 */
package app.task;

public interface TaskObserver {
    TaskObserver NO_OP = new TaskObserver() {
        @Override
        public void onTaskEvent(final StartupTask task) {
        }
    };

    void onTaskEvent(final StartupTask task);
}
