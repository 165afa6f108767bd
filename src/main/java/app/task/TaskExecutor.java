/*
 * Runs a batch of startup tasks and reports once all of them have finished. While idle, tasks are
 * added and each is passed the shared completion observer through setState. execute stores the
 * listener, switches to running and calls startTrace on every task. Each event a task reports
 * posts onTaskFinished to the main looper, which removes the task. Once the set is empty,
 * onTaskFinished marks the executor finished and calls the listener.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import logging.Logger;
import androidx.core.util.Preconditions;

public class TaskExecutor {

    private TaskObserver completionObserver = new TaskObserver() {
        @Override
        public void onTaskEvent(final StartupTask task) {
            // Posting means onTaskFinished always runs on the main thread, whatever thread
            // reported the event.
            taskExecutorHandler.post(new Runnable() {
                @Override
                public void run() {
                    onTaskFinished(task);
                }
            });
        }
    };

    private Set<StartupTask> tasks = new HashSet<>();

    private ExecutorState state = ExecutorState.IDLE;
    private ExecutorListener listener = ExecutorListener.NO_OP;
    private Handler taskExecutorHandler = new Handler(Looper.getMainLooper());

    private void onTaskFinished(StartupTask task) {
        task.resetState();
        tasks.remove(task);
        if (tasks.isEmpty()) {
            state = ExecutorState.FINISHED;
            listener.onComplete();
        }
    }

    public void addTask(StartupTask task) {
        Preconditions.checkNotNull(task, "task cannot be NULL");
        // Only IDLE allows adding, and the state never returns to IDLE, so each executor runs a
        // single batch.
        Preconditions.checkState(state == ExecutorState.IDLE, "cannot add task while executor is running or finished");

        tasks.add(task);
        task.setState(completionObserver);
    }


    public void execute(ExecutorListener listener) {
        Logger.d("Executing asynchronous tasks on thread: %s", Thread.currentThread().toString());
        this.listener = Preconditions.checkNotNull(listener, "listener cannot be NULL");
        Preconditions.checkState(!tasks.isEmpty(), "no tasks to execute");
        Preconditions.checkState(state == ExecutorState.IDLE, "cannot execute while executor is running or finished");

        state = ExecutorState.RUNNING;
        for (StartupTask task : tasks) {
            task.startTrace();
        }

    }

    private enum ExecutorState {
        IDLE, RUNNING, FINISHED
    }
}
