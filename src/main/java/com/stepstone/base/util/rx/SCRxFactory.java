/*
 * Wraps RxJava's scheduler sources behind instance methods: the Android main thread, the shared IO
 * pool, and a scheduler that runs tasks on a given Executor.
 */
package com.stepstone.base.util.rx;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class SCRxFactory {

    public Scheduler getMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public Scheduler getExecutorScheduler(Executor executor) {
        return Schedulers.from(executor);
    }

}
