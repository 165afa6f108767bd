/*
 * Fallback initializer step that asks the locale helper for the default country, logs its code and
 * passes that code to SCSetSelectedCountryState, so the fallback ends in the same country-saving
 * step as a location match.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.SCLocaleUtil;

import app.model.locale.Country;

import logging.Logger;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCGetDefaultCountryState extends SCApplicationInitializerState {

    @Inject SCLocaleUtil localeUtil;
    public SCGetDefaultCountryState() {
    }

    @Override
    public void attach(SCApplicationInitializerExecutor executor) {
        super.attach(executor);
        ScopeManager.injectApplication(this);

        // getDefaultCountry must return a non-null Country, because its code is read with no
        // check.
        Country defaultCountry = localeUtil.getDefaultCountry();
        Logger.d("%s %s", "Default country: ", defaultCountry.getCode());
        stateContext.transitionTo(new SCSetSelectedCountryState(defaultCountry.getCode()));
    }
}
