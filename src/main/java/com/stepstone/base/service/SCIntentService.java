/*
 * Base IntentService that requests application-scope injection in onCreate, right after the
 * platform's own setup, so subclasses have their injected fields before handling work.
 */
package com.stepstone.base.service;

import android.app.IntentService;

import app.scope2.ScopeManager;

public abstract class SCIntentService extends IntentService {

    @Override
    public void onCreate() {
        super.onCreate();
        ScopeManager.injectApplication(this);
    }

    public SCIntentService(String name) {
        super(name);
    }
}
