/*
 * Initializer step that saves a country code given at construction into app preferences and then
 * moves on to SCSetDefaultLanguageState. Both the location step and the default-country step lead
 * here.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

import repository.AppPreferences;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCSetSelectedCountryState extends SCApplicationInitializerState {

    @Inject AppPreferences preferencesRepository;
    private String countryCode;

    /**
     * countryCode is saved unchanged; the location step passes only codes the locale helper
     * reports as available, and the default step passes the default country's code.
     */
    public SCSetSelectedCountryState(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void attach(SCApplicationInitializerExecutor executor) {
        super.attach(executor);
        ScopeManager.injectApplication(this);

        // The country code is stored through setCountry; whatever reads the country must use
        // the matching getter.
        preferencesRepository.setCountry(countryCode);
        stateContext.transitionTo(new SCSetDefaultLanguageState());
    }

}
