package com.stepstone.base.common.event;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class SCEventBusProvider {

    /**
     * Each call returns whatever EventBus.getDefault() yields; nothing is cached here.
     */
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}
