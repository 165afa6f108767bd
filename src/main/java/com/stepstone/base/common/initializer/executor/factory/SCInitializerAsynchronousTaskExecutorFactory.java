/*
 * Hands out a new TaskExecutor on each createExecutor call, while this factory itself is a
 * singleton.
 */
package com.stepstone.base.common.initializer.executor.factory;

import app.task.TaskExecutor;

import javax.inject.Singleton;

@Singleton
public class SCInitializerAsynchronousTaskExecutorFactory {

    public TaskExecutor createExecutor(){
        return new TaskExecutor();
    }

}
