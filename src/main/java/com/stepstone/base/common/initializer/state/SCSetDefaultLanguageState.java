package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import app.scope2.ScopeManager;

import javax.inject.Inject;

/**
 * Reads the value stored by earlier states to work out a language, then moves on to clearing
 * expiring-offer tasks.
 */
public class SCSetDefaultLanguageState extends SCApplicationInitializerState {

    @Inject AppPreferences preferencesRepository;
    @Inject SCLocaleUtil localeUtil;

    @Override
    public void attach(SCApplicationInitializerExecutor executor) {
        super.attach(executor);
        ScopeManager.injectApplication(this);

        String phone = preferencesRepository.getCountry();
        // The value read back through getCountry is used as the country key for the language lookup.
        String language = localeUtil.getDeviceLanguageForCountry(phone).getCode();
        preferencesRepository.setShouldCountryConfirmationMessageAppear(true);
        // The language code is stored through setLanguage; code that reads it must use the
        // matching getter.
        preferencesRepository.setLanguage(language);
        stateContext.transitionTo(new SCClearExpiringOfferNotificationTasksState());
    }
}
