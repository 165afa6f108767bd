/*
 * Initializer step that creates a new install id, saves it in app preferences, tells the
 * environment the id was generated and moves on to SCCheckCurrentCountryIsStillSupportedState. All
 * of this runs synchronously inside attach.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.core.common.SCIdGenerator;

import repository.AppPreferences;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCGenerateInstallIdState extends SCApplicationInitializerState {

    @Inject SCIdGenerator idGenerator;
    @Inject AppPreferences preferencesRepository;

    @Override
    public void attach(SCApplicationInitializerExecutor executor) {
        super.attach(executor);
        // Injection must come before generateInstallId, which uses idGenerator.
        ScopeManager.injectApplication(this);

        String installId = generateInstallId();
        preferencesRepository.setInstallId(installId);
        stateContext.getEnvironment().onInstallIdGenerated();
        stateContext.transitionTo(new SCCheckCurrentCountryIsStillSupportedState());
    }

    private String generateInstallId() {
        return idGenerator.generateId();
    }
}
