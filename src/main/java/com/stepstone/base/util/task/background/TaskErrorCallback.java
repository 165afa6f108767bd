/*
 * Receives a task's failure; SCBackgroundTask calls onError from notifyError after logging.
 */
package com.stepstone.base.util.task.background;

public interface TaskErrorCallback {

    void onError(Throwable error);
}
