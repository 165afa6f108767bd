/*
 * Startup task that calls login on the injected LoginCallbacks and ends once the callback fires.
 */
package com.stepstone.base.common.initializer.state.task.filters;

import repository.LoginCallbacks;

import app.scope2.ScopeManager;

import app.task.StartupTask;

import javax.inject.Inject;

public class SCRequestFiltersTask extends StartupTask {

    @Inject
    LoginCallbacks filtersRepository;

    @Override
    public void startTrace() {
        super.startTrace();
        ScopeManager.injectApplication(this);

        filtersRepository.login(this::onFiltersLoaded);
    }

    /**
     * The success flag is ignored, so the task finishes either way.
     */
    private void onFiltersLoaded(boolean success) {
        finishTask();
    }
}
