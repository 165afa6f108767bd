/*
 * getScheduler defaults to mainThread, so implementers supply only mainThread.
 */
package executor;

import io.reactivex.Scheduler;

/**
 * Gives the scheduler on which the use cases deliver their results.
 */
public interface PostExecutionThread {

    Scheduler mainThread();

    default Scheduler getScheduler() {
        return mainThread();
    }
}
