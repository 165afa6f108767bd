/*
 * Extends the error callback with onResult, receiving a task's successful result.
 */
package com.stepstone.base.util.task.background;

public interface TaskCallback<RESULT> extends TaskErrorCallback {

    void onResult(RESULT result);
}
