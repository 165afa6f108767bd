package com.stepstone.base.common.event;

import javax.inject.Singleton;

import wp.c_2;

@Singleton
public class SCEventBusProvider {

    /**
     * Each call returns whatever c_2.c() yields; nothing is cached here.
     */
    public c_2 provideEventBus() {
        return c_2.c();
    }
}
