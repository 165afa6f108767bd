package com.stepstone.base.util.rx;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import ioschedulers.IoSchedulers;
import rxcore.RxScheduler;
import schedulers.SchedulersFacade;

/**
 * Central place for obtaining schedulers, so they can be swapped by binding a different instance.
 */
@Singleton
public class SCRxFactory {

    public RxScheduler getMainThreadScheduler() {
        return SchedulersFacade.mainThread();
    }

    public RxScheduler getIoScheduler() {
        return IoSchedulers.io();
    }

    /**
     * Each call wraps the given executor in a new scheduler.
     */
    public RxScheduler getExecutorScheduler(Executor executor) {
        return SchedulersFacade.from(executor);
    }

}
