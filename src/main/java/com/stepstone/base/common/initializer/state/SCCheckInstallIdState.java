/*
 * A startup state that checks whether an install id is stored. If none is stored, it moves to
 * generating one. If one is stored, it tells the environment the id is available and moves on to
 * checking that the current country is still supported.
 */
package com.stepstone.base.common.initializer.state;

import android.text.TextUtils;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

import app.scope2.ScopeManager;

import repository.AppPreferences;

import javax.inject.Inject;

public class SCCheckInstallIdState extends SCApplicationInitializerState {

    @Inject
    AppPreferences preferencesRepository;

    @Override
    public void attach(SCApplicationInitializerExecutor context) {
        super.attach(context);
        // Injection must run before preferencesRepository is read on the next line.
        ScopeManager.injectApplication(this);
        // TextUtils.isEmpty is true for both null and "", so a missing id and an empty stored id
        // both lead to generation.
        if(TextUtils.isEmpty(preferencesRepository.getInstallId())){
            stateContext.transitionTo(new SCGenerateInstallIdState());
            return;
        }

        // The environment is notified only on this path, where an id already exists; the
        // generation branch above returns before reaching it.
        stateContext.getEnvironment().onInstallIdAvailable();
        stateContext.transitionTo(new SCCheckCurrentCountryIsStillSupportedState());
    }
}
