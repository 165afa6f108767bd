/*
 * A startup state that branches on the stored first-launch flag. On a first launch it moves to the
 * supported-countries check; otherwise it goes straight to clearing the recent-search notification
 * tasks.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

import app.scope2.ScopeManager;

import repository.AppPreferences;

import javax.inject.Inject;

public class SCCheckFirstStartState extends SCApplicationInitializerState {

    @Inject
    AppPreferences preferencesRepository;

    @Override
    public void attach(SCApplicationInitializerExecutor context) {
        super.attach(context);
        // Injection has to happen before isFirstStart runs, because preferencesRepository is null
        // until then.
        ScopeManager.injectApplication(this);
        if(isFirstStart()){
            stateContext.transitionTo(new SCCheckSupportedCountriesState());
            // The early return stops the non-first-launch transition from also running.
            return;
        }

        stateContext.transitionTo(new SCClearRecentSearchNotificationTasksState());
    }

    /**
     * Reads the flag directly from the preferences on each call; the flag is only cleared
     * elsewhere, once the parallel startup tasks complete.
     */
    private boolean isFirstStart(){
        return preferencesRepository.isFirstLaunch();
    }
}
